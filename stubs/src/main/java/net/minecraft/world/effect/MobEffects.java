// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19595_ = new MobEffect("hero_of_the_village");
	public static final MobEffect f_19605_ = new MobEffect("regeneration");
	public static final MobEffect f_19598_ = new MobEffect("f_19598_");
	public static final MobEffect f_19607_ = new MobEffect("f_19607_");
	public static final MobEffect f_19611_ = new MobEffect("f_19611_");
}
