/*
 * Triples the float local stored inside VillagerHostilesSensor.isClose when the method's first
 * LivingEntity argument is a DwarfEntity whose isWarrior returns true; any other entity leaves the
 * value unchanged.
 */
package renverel.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import renverel.entity.DwarfEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.sensing.VillagerHostilesSensor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(VillagerHostilesSensor.class)
public class VillagerHostilesSensorMixin {

	/**
	 * STORE targets the float at its assignment, so the rest of isClose reads the scaled value.
	 */
	@ModifyVariable(method = "isClose", at = @At("STORE"))
	private float modifyRangeForWarrior(float distance, @Local(argsOnly = true, ordinal = 0) LivingEntity dwarf) {
		if (dwarf instanceof DwarfEntity dwarfEntity && dwarfEntity.isWarrior()) {
			return distance * 3;
		}
		return distance;
	}
}
