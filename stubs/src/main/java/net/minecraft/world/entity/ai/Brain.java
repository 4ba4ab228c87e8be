// Stand-in for Minecraft's Brain.
package net.minecraft.world.entity.ai;

import com.google.common.collect.*;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.memory.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.entity.schedule.*;

public class Brain<E extends LivingEntity> {
	private final Map<MemoryModuleType<?>, Optional<?>> memories = new LinkedHashMap<>();
	private final Map<SensorType<?>, Sensor<? super E>> sensors = new LinkedHashMap<>();
	private final Map<Integer, Map<Activity, Set<BehaviorControl<? super E>>>> behaviours = new TreeMap<>();
	private final Map<Activity, Set<Pair<MemoryModuleType<?>, MemoryStatus>>> requirements = new HashMap<>();
	private final Map<Activity, Set<MemoryModuleType<?>>> erasedWhenStopped = new HashMap<>();
	private Set<Activity> coreActivities = new HashSet<>();
	private final Set<Activity> activeActivities = new LinkedHashSet<>();
	private Activity defaultActivity = Activity.f_37979_;
	private Schedule schedule = Schedule.EMPTY;
	private long lastScheduleUpdate = -9999L;

	@SuppressWarnings("unchecked")
	private Brain(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<?>> sensorTypes) {
		memoryTypes.forEach(t -> memories.put(t, Optional.empty()));
		// Only the listed memory types get registered. Minecraft's Brain also registers each
		// sensor's required memories, so here a sensor that writes an unlisted memory is silently
		// dropped by setMemory.
		sensorTypes.forEach(t -> sensors.put(t, (Sensor<? super E>) t.m_26827_()));
	}
	public static <E extends LivingEntity> Provider<E> m_21923_(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) { return new Provider<>(memoryTypes, sensorTypes); }
	public static final class Provider<E extends LivingEntity> {
		private final Collection<? extends MemoryModuleType<?>> memoryTypes;
		private final Collection<? extends SensorType<?>> sensorTypes;
		Provider(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<?>> sensorTypes) { this.memoryTypes = memoryTypes; this.sensorTypes = sensorTypes; }
		/**
		 * The saved data is ignored, so every memory starts empty, whereas Minecraft's Provider
		 * decodes the remembered values from it.
		 */
		public Brain<E> m_22073_(Dynamic<?> dynamic) { return new Brain<>(memoryTypes, sensorTypes); }
	}

	public boolean m_21874_(MemoryModuleType<?> type) { return checkMemory(type, MemoryStatus.VALUE_PRESENT); }
	@SuppressWarnings("unchecked")
	public <U> Optional<U> m_21952_(MemoryModuleType<U> type) {
		Optional<?> value = memories.get(type);
		if (value == null) throw new IllegalStateException("Unregistered memory fetched: " + type);
		return (Optional<U>) value;
	}
	private final Map<MemoryModuleType<?>, Long> expiries = new HashMap<>();
	public <U> void setMemory(MemoryModuleType<U> type, U value) { expiries.remove(type); if (memories.containsKey(type)) memories.put(type, Optional.ofNullable(value)); }
	public <U> void setMemoryWithExpiry(MemoryModuleType<U> type, U value, long ticks) { setMemory(type, value); if (memories.containsKey(type)) expiries.put(type, ticks); }
	public <U> void m_21936_(MemoryModuleType<U> type) { setMemory(type, null); }
	public boolean checkMemory(MemoryModuleType<?> type, MemoryStatus status) {
		Optional<?> value = memories.get(type);
		if (value == null) return false;
		return status == MemoryStatus.REGISTERED || (status == MemoryStatus.VALUE_PRESENT) == value.isPresent();
	}

	public void m_21912_(Schedule schedule) { this.schedule = schedule; }
	public void m_21930_(Set<Activity> activities) { coreActivities = activities; }
	public void m_21944_(Activity activity) { defaultActivity = activity; }
	public boolean m_21954_(Activity activity) { return activeActivities.contains(activity); }
	public Map<Integer, Map<Activity, Set<BehaviorControl<? super E>>>> behaviours() { return behaviours; }
	public void m_21889_(Activity activity) { if (activityRequirementsAreMet(activity)) setActiveActivity(activity); else setActiveActivity(defaultActivity); }
	public void m_21926_(List<Activity> activities) { for (Activity a : activities) if (activityRequirementsAreMet(a)) { setActiveActivity(a); return; } }
	private void setActiveActivity(Activity activity) {
		if (activeActivities.contains(activity)) return;
		for (Activity old : activeActivities) if (old != activity) erasedWhenStopped.getOrDefault(old, Set.of()).forEach(this::m_21936_);
		activeActivities.clear();
		activeActivities.addAll(coreActivities);
		activeActivities.add(activity);
	}
	private boolean activityRequirementsAreMet(Activity activity) {
		if (!requirements.containsKey(activity)) return false;
		for (Pair<MemoryModuleType<?>, MemoryStatus> p : requirements.get(activity)) if (!checkMemory(p.getFirst(), p.getSecond())) return false;
		return true;
	}
	public void m_21862_(long dayTime, long gameTime) {
		if (gameTime - lastScheduleUpdate > 20L) {
			lastScheduleUpdate = gameTime;
			Activity activity = schedule.m_38019_((int) (dayTime % 24000L));
			if (!activeActivities.contains(activity)) m_21889_(activity);
		}
	}

	public void m_21900_(Activity activity, ImmutableList<? extends Pair<Integer, ? extends BehaviorControl<? super E>>> tasks) { addActivity(activity, tasks, ImmutableSet.of(), Set.of()); }
	public void m_21903_(Activity activity, ImmutableList<? extends Pair<Integer, ? extends BehaviorControl<? super E>>> tasks, Set<Pair<MemoryModuleType<?>, MemoryStatus>> conditions) { addActivity(activity, tasks, conditions, Set.of()); }
	public void m_21895_(Activity activity, int priorityStart, ImmutableList<? extends BehaviorControl<? super E>> tasks, MemoryModuleType<?> memory) {
		List<Pair<Integer, ? extends BehaviorControl<? super E>>> pairs = new ArrayList<>();
		for (int i = 0; i < tasks.size(); i++) pairs.add(Pair.of(priorityStart + i, tasks.get(i)));
		addActivity(activity, pairs, ImmutableSet.of(Pair.of(memory, MemoryStatus.VALUE_PRESENT)), Set.of(memory));
	}
	private void addActivity(Activity activity, List<? extends Pair<Integer, ? extends BehaviorControl<? super E>>> tasks, Set<Pair<MemoryModuleType<?>, MemoryStatus>> conditions, Set<MemoryModuleType<?>> erased) {
		requirements.put(activity, conditions);
		if (!erased.isEmpty()) erasedWhenStopped.put(activity, erased);
		for (Pair<Integer, ? extends BehaviorControl<? super E>> p : tasks)
			behaviours.computeIfAbsent(p.getFirst(), k -> new LinkedHashMap<>()).computeIfAbsent(activity, k -> new LinkedHashSet<>()).add(p.getSecond());
	}

	public void tick(ServerLevel level, E entity) {
		expiries.replaceAll((t, left) -> left - 1);
		expiries.entrySet().removeIf(e -> e.getValue() <= 0 && memories.put(e.getKey(), Optional.empty()) != null);
		sensors.values().forEach(s -> s.tick(level, entity));
		long time = level.m_46467_();
		for (Map<Activity, Set<BehaviorControl<? super E>>> byActivity : behaviours.values())
			for (Map.Entry<Activity, Set<BehaviorControl<? super E>>> e : byActivity.entrySet())
				if (activeActivities.contains(e.getKey()))
					for (BehaviorControl<? super E> b : e.getValue()) if (b.getStatus() == BehaviorControl.Status.STOPPED) b.tryStart(level, entity, time);
		for (BehaviorControl<? super E> b : getRunningBehaviors()) b.tickOrStop(level, entity, time);
	}
	public List<BehaviorControl<? super E>> getRunningBehaviors() {
		List<BehaviorControl<? super E>> running = new ArrayList<>();
		behaviours.values().forEach(m -> m.values().forEach(s -> s.stream().filter(b -> b.getStatus() == BehaviorControl.Status.RUNNING).forEach(running::add)));
		return running;
	}
	public void m_21933_(ServerLevel level, E entity) { long time = level.m_46467_(); for (BehaviorControl<? super E> b : getRunningBehaviors()) b.doStop(level, entity, time); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Brain<E> m_21973_() {
		Brain<E> copy = new Brain<>(memories.keySet(), (Collection) List.of());
		// The copy shares the same Sensor objects, and with them one countdown, while Minecraft's
		// copy builds fresh sensors from the sensor types.
		copy.sensors.putAll(sensors);
		copy.memories.putAll(memories);
		copy.expiries.putAll(expiries);
		return copy;
	}
}
