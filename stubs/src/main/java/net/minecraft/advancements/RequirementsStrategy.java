// Stand-in for Minecraft's RequirementsStrategy.
package net.minecraft.advancements;

import java.util.*;

public interface RequirementsStrategy {
	RequirementsStrategy f_15979_ = names -> List.of(List.copyOf(names));
	List<List<String>> createRequirements(Collection<String> names);
}
