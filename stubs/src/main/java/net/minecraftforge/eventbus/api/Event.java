// Stand-in for Forge's Event.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;
	/**
	 * Always false here, as nothing sets it; Forge's cancelable events have setCanceled.
	 */
	public boolean isCanceled() { return canceled; }
}
