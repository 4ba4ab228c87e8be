// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> COUNTERS = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();
	public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
		synchronized (COUNTERS) { int id = COUNTERS.merge(owner, 1, Integer::sum); return new EntityDataAccessor<>(owner.getName().hashCode() * 31 + id, serializer); }
	}
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.id())) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
		values.put(key.id(), value);
	}
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.id())) throw new IllegalArgumentException("Unknown data key " + key.id());
		return (T) values.get(key.id());
	}
	/**
	 * Only stores the value; Minecraft's also marks it dirty and notifies the entity on change.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { m_135370_(key); values.put(key.id(), value); }
}
