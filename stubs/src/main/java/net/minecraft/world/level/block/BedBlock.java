// Stand-in for Minecraft's BedBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class BedBlock extends Block {
	public static final BooleanProperty f_49441_ = new BooleanProperty("occupied");
}
