// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;
	public SimpleContainer(ItemStack... items) { this.items = items; }
	public SimpleContainer(int size) { this.items = new ItemStack[size]; Arrays.fill(items, ItemStack.f_41583_); }
	/**
	 * An out-of-range slot throws here, unlike Minecraft, which returns the empty stack.
	 */
	public ItemStack m_8020_(int slot) { return items[slot]; }
	public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
