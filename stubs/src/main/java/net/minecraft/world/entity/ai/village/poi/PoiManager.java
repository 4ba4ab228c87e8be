// Stand-in for Minecraft's PoiManager.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PoiManager {
	public static final class PoiRecord { final Holder<PoiType> type; int freeTickets; PoiRecord(Holder<PoiType> type) { this.type = type; this.freeTickets = type.m_203334_().maxTickets(); } public int freeTickets() { return freeTickets; } }
	private final Map<BlockPos, PoiRecord> records = new LinkedHashMap<>();
	/**
	 * The level is ignored and records live only in memory, whereas Minecraft's PoiManager stores
	 * them per chunk section.
	 */
	public PoiManager(Level level) { }
	public void onBlockChanged(BlockPos pos, BlockState state) {
		Holder<PoiType> type = PoiTypes.forBlock(state.m_60734_());
		if (type == null) records.remove(pos);
		else if (!records.containsKey(pos) || !records.get(pos).type.key().equals(type.key())) records.put(pos, new PoiRecord(type));
	}
	public Optional<PoiRecord> getRecord(BlockPos pos) { return Optional.ofNullable(records.get(pos)); }
	public boolean m_27091_(BlockPos pos, Predicate<Holder<PoiType>> predicate) { PoiRecord r = records.get(pos); return r != null && predicate.test(r.type); }
	/**
	 * A missing record gives false here, whereas Minecraft's release throws for a position with no
	 * point of interest.
	 */
	public boolean m_27154_(BlockPos pos) { PoiRecord r = records.get(pos); if (r == null || r.freeTickets >= r.type.m_203334_().maxTickets()) return false; r.freeTickets++; return true; }
	public Optional<BlockPos> take(Predicate<Holder<PoiType>> predicate, BlockPos near, int distance) {
		Optional<BlockPos> found = records.entrySet().stream().filter(e -> e.getValue().freeTickets > 0 && predicate.test(e.getValue().type) && dist(e.getKey(), near) <= distance * distance)
				.min(Comparator.comparingDouble(e -> dist(e.getKey(), near))).map(Map.Entry::getKey);
		found.ifPresent(p -> records.get(p).freeTickets--);
		return found;
	}
	private static double dist(BlockPos a, BlockPos b) { double dx = a.x() - b.x(), dy = a.y() - b.y(), dz = a.z() - b.z(); return dx * dx + dy * dy + dz * dz; }
}
