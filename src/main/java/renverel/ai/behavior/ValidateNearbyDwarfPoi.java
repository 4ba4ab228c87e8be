/*
 * Builds a behavior that re-checks a remembered point of interest while its owner is near it. When
 * the remembered position is in the entity's dimension and within range, the POI there is tested
 * against the given predicate combined with DwarfGoalPackages.notDwarfStations(). The memory is
 * dropped when the POI no longer matches, and dropped together with a POI-manager update and a
 * debug packet when the block counts as an occupied bed. Out-of-range or other-dimension positions
 * make the behavior return false and change nothing.
 */
package renverel.ai.behavior;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.DebugPackets;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ValidateNearbyDwarfPoi {
	/**
	 * Radius passed to the block position's m_203195_ check against the entity's position; beyond
	 * it the behavior does not run.
	 */
	private static final int MAX_DISTANCE = 16;

	public static BehaviorControl<LivingEntity> create(Predicate<Holder<PoiType>> pPoiTypePredicate, MemoryModuleType<GlobalPos> pPoiMemory) {
		return BehaviorBuilder.m_258034_(livingEntityInstance ->
			livingEntityInstance.group(livingEntityInstance.m_257495_(pPoiMemory))
				.apply(livingEntityInstance, globalPosAccessor -> (level, entity, gameTime) -> {
					// The combined predicate is rebuilt on every run and requires both the
					// caller's rule and the notDwarfStations rule to pass.
					Predicate<Holder<PoiType>> dwarfPoiPredicate = pPoiTypePredicate.and(DwarfGoalPackages.notDwarfStations());
					GlobalPos globalpos = livingEntityInstance.m_258051_(globalPosAccessor);
					BlockPos blockpos = globalpos.m_122646_();
					if (level.m_46472_() == globalpos.m_122640_() && blockpos.m_203195_(entity.m_20182_(), MAX_DISTANCE)) {
						ServerLevel serverlevel = level.m_7654_().m_129880_(globalpos.m_122640_());
						// A missing server level for the remembered dimension takes the else
						// branch, so the memory is dropped just as for a non-matching POI.
						if (serverlevel != null
								&& serverlevel.m_8904_().m_27091_(blockpos, dwarfPoiPredicate)) {

							if (ValidateNearbyDwarfPoi.bedIsOccupied(serverlevel, blockpos, entity)) {
								globalPosAccessor.m_257971_();
								// Uses the entity's own level rather than serverlevel; the
								// dimension check above makes them the same dimension.
								level.m_8904_().m_27154_(blockpos);
								DebugPackets.m_133719_(level, blockpos);
							}
						} else {
							globalPosAccessor.m_257971_();
						}

						// True means the position was in range and was checked, whether or not
						// anything was cleared.
						return true;
					} else {
						return false;
					}
				})
			);
	}

	private static boolean bedIsOccupied(ServerLevel pLevel, BlockPos pPos, LivingEntity pWitnessEntity) {
		BlockState blockstate = pLevel.m_8055_(pPos);
		// A bed counts as taken only while someone other than the given entity is sleeping in it.
		return blockstate.m_204336_(BlockTags.f_13038_) && blockstate.m_61143_(BedBlock.f_49441_) && !pWitnessEntity.m_5803_();
	}

	private static boolean isNotDwarfJobSite(ServerLevel pLevel, BlockPos pPos, LivingEntity pWitnessEntity) {
		BlockState blockstate = pLevel.m_8055_(pPos);
		if (blockstate.m_60713_(Blocks.f_50255_)) {
			return true;
		}
		return false;
	}
}
