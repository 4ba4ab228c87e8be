// Stand-in for Forge's ToolActions.
package net.minecraftforge.common;

public class ToolActions {
	public static final ToolAction HOE_TILL = new ToolAction("till");
}
