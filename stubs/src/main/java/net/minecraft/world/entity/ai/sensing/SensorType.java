// Stand-in for Minecraft's SensorType.
package net.minecraft.world.entity.ai.sensing;

import java.util.function.Supplier;
import net.minecraft.world.entity.LivingEntity;

public record SensorType<U extends Sensor<?>>(String name, Supplier<U> factory) {
	public static final SensorType<NearestLivingEntitySensor<LivingEntity>> f_26811_ = new SensorType<>("nearest_living_entities", NearestLivingEntitySensor::new);
	public static final SensorType<Idle> f_26812_ = new SensorType<>("nearest_players", Idle::new);
	public static final SensorType<Idle> f_26810_ = new SensorType<>("nearest_items", Idle::new);
	public static final SensorType<Idle> f_26813_ = new SensorType<>("nearest_bed", Idle::new);
	public static final SensorType<HurtBySensor> f_26814_ = new SensorType<>("hurt_by", HurtBySensor::new);
	public static final SensorType<VillagerHostilesSensor> f_26815_ = new SensorType<>("villager_hostiles", VillagerHostilesSensor::new);
	public static final SensorType<Idle> f_26816_ = new SensorType<>("villager_babies", Idle::new);
	public static final SensorType<Idle> f_26817_ = new SensorType<>("secondary_pois", Idle::new);
	public static final SensorType<Idle> f_26818_ = new SensorType<>("golem_detected", Idle::new);
	public U m_26827_() { return factory.get(); }
	/**
	 * Does nothing, so these sensor types fill no memory, unlike Minecraft's sensors of the same
	 * names.
	 */
	public static class Idle extends Sensor<LivingEntity> { protected void doTick(net.minecraft.server.level.ServerLevel level, LivingEntity entity) { } }
}
