// Stand-in for Minecraft's Tadpole.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Tadpole extends Mob {
	public Tadpole(EntityType<Tadpole> type, Level level) { super(type, level); }
}
