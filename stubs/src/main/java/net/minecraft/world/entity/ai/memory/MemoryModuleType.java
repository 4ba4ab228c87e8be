// Stand-in for Minecraft's MemoryModuleType.
package net.minecraft.world.entity.ai.memory;

import java.util.List;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * As a record, two types with the same name are equal, while Minecraft's are registry objects
 * compared by identity.
 */
public record MemoryModuleType<U>(String name) {
	public static final MemoryModuleType<GlobalPos> f_26359_ = m("home");
	public static final MemoryModuleType<GlobalPos> f_26360_ = m("job_site");
	public static final MemoryModuleType<GlobalPos> f_26361_ = m("potential_job_site");
	public static final MemoryModuleType<GlobalPos> f_26362_ = m("meeting_point");
	public static final MemoryModuleType<List<LivingEntity>> f_148204_ = m("nearest_living_entities");
	public static final MemoryModuleType<List<LivingEntity>> f_148205_ = m("nearest_visible_living_entities");
	public static final MemoryModuleType<List<LivingEntity>> f_26366_ = m("visible_villager_babies");
	public static final MemoryModuleType<List<Player>> f_26367_ = m("nearest_players");
	public static final MemoryModuleType<Player> f_26368_ = m("nearest_visible_player");
	public static final MemoryModuleType<Player> f_148206_ = m("nearest_visible_attackable_player");
	public static final MemoryModuleType<Object> f_26332_ = m("nearest_visible_wanted_item");
	public static final MemoryModuleType<Integer> f_217781_ = m("item_pickup_cooldown_ticks");
	public static final MemoryModuleType<WalkTarget> f_26370_ = m("walk_target");
	public static final MemoryModuleType<Vec3> f_26371_ = m("look_target");
	public static final MemoryModuleType<LivingEntity> f_26374_ = m("interaction_target");
	public static final MemoryModuleType<LivingEntity> f_26375_ = m("breed_target");
	public static final MemoryModuleType<Object> f_26377_ = m("path");
	public static final MemoryModuleType<Object> f_26379_ = m("doors_to_close");
	public static final MemoryModuleType<Object> f_26380_ = m("nearest_bed");
	public static final MemoryModuleType<DamageSource> f_26381_ = m("hurt_by");
	public static final MemoryModuleType<LivingEntity> f_26382_ = m("hurt_by_entity");
	public static final MemoryModuleType<LivingEntity> f_26323_ = m("nearest_hostile");
	public static final MemoryModuleType<GlobalPos> f_26363_ = m("secondary_job_site");
	public static final MemoryModuleType<GlobalPos> f_26324_ = m("hiding_place");
	public static final MemoryModuleType<Long> f_26325_ = m("heard_bell_time");
	public static final MemoryModuleType<Long> f_26326_ = m("cant_reach_walk_target_since");
	public static final MemoryModuleType<Long> f_26328_ = m("last_slept");
	public static final MemoryModuleType<Long> f_26329_ = m("last_woken");
	public static final MemoryModuleType<Long> f_26330_ = m("last_worked_at_poi");
	public static final MemoryModuleType<Boolean> f_26327_ = m("golem_detected_recently");
	public static final MemoryModuleType<Object> f_26334_ = m("f_26334_");
	public static final MemoryModuleType<LivingEntity> f_26372_ = m("attack_target");
	public static final MemoryModuleType<Boolean> f_26373_ = m("attack_cooling_down");
	private static <U> MemoryModuleType<U> m(String name) { return new MemoryModuleType<>(name); }
}
