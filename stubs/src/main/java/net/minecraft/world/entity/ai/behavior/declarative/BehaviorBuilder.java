// Stand-in for Minecraft's BehaviorBuilder.
package net.minecraft.world.entity.ai.behavior.declarative;

import java.util.List;
import java.util.function.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.OneShot;
import net.minecraft.world.entity.ai.memory.*;

public class BehaviorBuilder {
	public static <E extends LivingEntity> OneShot<E> m_258034_(Function<Instance<E>, OneShot<E>> builder) { return builder.apply(new Instance<>()); }

	public static final class Instance<E extends LivingEntity> {
		public <U> MemoryAccessor<U> m_258080_(MemoryModuleType<U> type) { return new MemoryAccessor<>(type, MemoryStatus.REGISTERED); }
		public <U> MemoryAccessor<U> m_257492_(MemoryModuleType<U> type) { return new MemoryAccessor<>(type, MemoryStatus.VALUE_ABSENT); }
		public <U> MemoryAccessor<U> m_257495_(MemoryModuleType<U> type) { return new MemoryAccessor<>(type, MemoryStatus.VALUE_PRESENT); }
		public <U> U m_258051_(MemoryAccessor<U> accessor) { return accessor.value(); }
		public <A extends MemoryAccessor<?>> Group1<E, A> group(A a) { return new Group1<>(a); }
		public <A extends MemoryAccessor<?>, B extends MemoryAccessor<?>> Group2<E, A, B> group(A a, B b) { return new Group2<>(a, b); }
	}
	public record Group1<E extends LivingEntity, A extends MemoryAccessor<?>>(A a) {
		public OneShot<E> apply(Instance<E> instance, Function<A, Trigger<E>> trigger) { return new OneShot<>(List.of(a), trigger.apply(a)); }
	}
	public record Group2<E extends LivingEntity, A extends MemoryAccessor<?>, B extends MemoryAccessor<?>>(A a, B b) {
		public OneShot<E> apply(Instance<E> instance, BiFunction<A, B, Trigger<E>> trigger) { return new OneShot<>(List.of(a, b), trigger.apply(a, b)); }
	}
}
