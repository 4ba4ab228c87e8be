// Stand-in for Minecraft's MemoryAccessor.
package net.minecraft.world.entity.ai.behavior.declarative;

import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.*;

public class MemoryAccessor<U> {
	private final MemoryModuleType<U> type;
	private final MemoryStatus status;
	private Brain<?> brain;
	MemoryAccessor(MemoryModuleType<U> type, MemoryStatus status) { this.type = type; this.status = status; }
	public boolean bind(Brain<?> brain) { this.brain = brain; return brain.checkMemory(type, status); }
	public U value() { return brain.m_21952_(type).orElseThrow(); }
	public void m_257512_(U value) { brain.setMemory(type, value); }
	public void setWithExpiry(U value, long ticks) { brain.setMemoryWithExpiry(type, value, ticks); }
	public void m_257971_() { brain.m_21936_(type); }
}
