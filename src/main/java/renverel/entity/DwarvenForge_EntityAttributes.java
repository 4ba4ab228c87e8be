/*
 * Declares two ranged entity attributes and registers them through the shared attribute deferred
 * register. Both hold null until initEntityAttributes runs, so it must be called before anything
 * reads them.
 */
package renverel.entity;

import renverel.DwarvenForge_Registries;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.RegistryObject;

public class DwarvenForge_EntityAttributes {

	public static RegistryObject<Attribute> GENERIC_MAGIC_RESISTANCE;
	public static RegistryObject<Attribute> GENERIC_EXPLOSION_RESISTANCE;


	/**
	 * Each attribute defaults to 0 and is limited to the range 0 to 100; the suppliers are handed
	 * to the register, which decides when the instances are built.
	 */
	public static void initEntityAttributes() {
		GENERIC_MAGIC_RESISTANCE = register("generic.magic_resistance",
				() -> (new RangedAttribute("attribute.name.generic.magic_resistance", 0.0D, 0.0D, 100.0D)).m_22084_(true));
		GENERIC_EXPLOSION_RESISTANCE = register("generic.explosion_resistance",
				() -> (new RangedAttribute("attribute.name.generic.explosion_resistance", 0.0D, 0.0D, 100.0D)).m_22084_(true));

	}

	private static RegistryObject<Attribute> register(String pKey, Supplier<Attribute> pValue) {
		return DwarvenForge_Registries.ATTRIBUTES.register(pKey, pValue);
	}
}
