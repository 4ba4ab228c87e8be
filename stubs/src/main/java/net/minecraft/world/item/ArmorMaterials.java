// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
	LEATHER;
	public int m_266425_(ArmorItem.Type type) { return 5 * new int[]{11, 16, 15, 13}[type.ordinal()]; }
	public int m_7366_(ArmorItem.Type type) { return new int[]{1, 3, 2, 1}[type.ordinal()]; }
	public int m_6646_() { return 15; }
	/**
	 * Null here; Minecraft's leather gives its equip sound.
	 */
	public SoundEvent m_7344_() { return null; }
	public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42454_); }
	public String m_6082_() { return "leather"; }
	public float m_6651_() { return 0; }
	public float m_6649_() { return 0; }
}
