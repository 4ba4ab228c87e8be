// Stand-in for Forge's event bus: dispatches by event type to @SubscribeEvent methods and added listeners.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> call, String name) { }
	private final List<Listener> listeners = new ArrayList<>();
	private final String name;
	public EventBus(String name) { this.name = name; }

	@Override @SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
		if (type == TypeResolver.Unknown.class) throw new IllegalArgumentException("Cannot resolve the event type of " + consumer);
		addListener((Class<T>) type, consumer);
	}
	@Override @SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> consumer) { listeners.add(new Listener(type, e -> consumer.accept((T) e), type.getSimpleName() + " -> " + consumer.getClass().getName().replaceAll("\\$\\$Lambda.*", " (listener)"))); }

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) throw new IllegalArgumentException("Bad @SubscribeEvent method " + m);
			Object owner = isClass ? null : target;
			listeners.add(new Listener(m.getParameterTypes()[0], e -> invoke(m, owner, e), m.getParameterTypes()[0].getSimpleName() + " -> " + cls.getName() + "." + m.getName()));
		}
	}
	private static void invoke(Method m, Object owner, Event e) {
		try { m.invoke(owner, e); } catch (ReflectiveOperationException ex) { throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex); }
	}
	@Override
	public boolean post(Event event) {
		// Every listener whose type matches runs in registration order, even after the event is
		// canceled, with no priorities; Forge's bus sorts listeners by priority and skips a
		// canceled event for listeners not marked to receive canceled events.
		for (Listener l : List.copyOf(listeners)) if (l.type.isInstance(event)) l.call.accept(event);
		return event.isCanceled();
	}
	public List<String> describe() { return listeners.stream().map(Listener::name).toList(); }
	@Override public String toString() { return name; }
}
