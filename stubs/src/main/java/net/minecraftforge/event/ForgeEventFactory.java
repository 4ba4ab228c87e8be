// Stand-in for Forge's ForgeEventFactory: nothing here cancels a conversion.
package net.minecraftforge.event;

import java.util.function.Consumer;
import net.minecraft.world.entity.*;

public class ForgeEventFactory {
	public static boolean canLivingConvert(LivingEntity entity, EntityType<? extends LivingEntity> outcome, Consumer<Integer> timer) { return true; }
	public static void onLivingConvert(LivingEntity entity, LivingEntity outcome) { }
}
