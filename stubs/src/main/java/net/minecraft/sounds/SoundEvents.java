// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11679_ = SoundEvent.m_262824_(ResourceLocation.withDefaultNamespace("f_11679_"));
}
