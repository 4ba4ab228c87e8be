// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.<Level>createRegistryKey("dimension"), ResourceLocation.withDefaultNamespace("overworld"));
	public record PlayedSound(Entity entity, SoundEvent sound) { }
	public final boolean f_46443_;
	public final RandomSource random = RandomSource.m_216343_();
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<PlayedSound> sounds = new ArrayList<>();
	private Difficulty difficulty = Difficulty.NORMAL;
	private long gameTime, dayTime;
	public Level(ResourceKey<Level> dimension, boolean clientSide) { this.dimension = dimension; this.f_46443_ = clientSide; }

	public boolean m_5776_() { return f_46443_; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	public Difficulty m_46791_() { return difficulty; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
	/**
	 * Uses only the global difficulty; Minecraft also weighs day time, moon phase and inhabited
	 * time.
	 */
	public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(difficulty); }
	public long m_46467_() { return gameTime; }
	public long m_46468_() { return dayTime; }
	public void setDayTime(long time) { dayTime = time; }

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
	public void setBlock(BlockPos pos, BlockState state) { if (state.m_60713_(Blocks.AIR)) blocks.remove(pos); else blocks.put(pos, state); }
	/**
	 * Drops one stack of the block itself and leaves air; Minecraft rolls the block's loot table
	 * and leaves any fluid in its place.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60713_(Blocks.AIR)) return false;
		if (drop && !f_46443_) m_47205_(new ItemEntity(this, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, new ItemStack(state.m_60734_())));
		setBlock(pos, Blocks.AIR.m_49966_());
		return true;
	}

	public boolean m_47205_(Entity entity) { entity.setLevel(this); entities.add(entity); return true; }
	public void removeEntity(Entity entity) { entities.remove(entity); }
	public List<Entity> entities() { return List.copyOf(entities); }
	public void playSound(Entity entity, SoundEvent sound) { sounds.add(new PlayedSound(entity, sound)); }
	public List<PlayedSound> sounds() { return sounds; }
	public void m_7605_(Entity entity, byte id) { }
	public void tick() { gameTime++; dayTime++; for (Entity e : entities()) if (!e.isRemoved()) e.m_8119_(); }
}
