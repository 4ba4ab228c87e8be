// Stand-in for Minecraft's GrindstoneMenu.
package net.minecraft.world.inventory;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;

public class GrindstoneMenu {
	public final Container repairSlots = new SimpleContainer(2);
	private final Container f_39559_ = new SimpleContainer(1);
	public Container resultSlots() { return f_39559_; }

	public void createResult() {
		ItemStack first = this.repairSlots.m_8020_(0);
		ItemStack second = this.repairSlots.m_8020_(1);
		boolean hasFirst = !first.m_41619_();
		boolean hasSecond = !second.m_41619_();
		// Minecraft would merge two matching items here.
		if (hasFirst == hasSecond) { this.f_39559_.m_6836_(0, ItemStack.f_41583_); return; }
		ItemStack result = (hasFirst ? first : second).m_41777_();
		CompoundTag tag = result.m_41783_();
		// Minecraft keeps curses; this drops them all.
		if (tag != null) { tag.m_128473_("Enchantments"); tag.m_128473_("RepairCost"); }
		this.f_39559_.m_6836_(0, result);
	}
}
