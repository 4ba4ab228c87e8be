// Stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	public static final Map<EntityType<?>, AttributeSupplier> MODDED = new HashMap<>();
	public static AttributeSupplier m_22297_(EntityType<?> type) {
		AttributeSupplier supplier = MODDED.get(type);
		if (supplier != null) return supplier;
		if (type == EntityType.ZOMBIE) return Zombie.createAttributes().m_22265_();
		if (type == EntityType.f_20492_) return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5).m_22268_(Attributes.f_22277_, 48).m_22265_();
		// Player attack damage stays at the default of 2 here; Minecraft sets it to 1.0.
		if (type == Player.TYPE) return LivingEntity.createLivingAttributes().m_22266_(Attributes.f_22281_).m_22265_();
		return Mob.m_21552_().m_22265_();
	}
}
