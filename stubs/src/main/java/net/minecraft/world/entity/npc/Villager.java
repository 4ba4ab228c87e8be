// Stand-in for Minecraft's Villager.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableList;
import java.util.*;
import net.minecraft.core.GlobalPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;

public class Villager extends AgeableMob {
	private static final EntityDataAccessor<VillagerData> DATA_VILLAGER_DATA = SynchedEntityData.m_135353_(Villager.class, new EntityDataSerializer<VillagerData>() { });
	protected MerchantOffers f_35261_;
	private Player tradingPlayer;
	private int unhappyCounter;
	private final Map<UUID, Integer> reputation = new HashMap<>();

	public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }
	protected void m_8097_() { super.m_8097_(); f_19804_.m_135372_(DATA_VILLAGER_DATA, new VillagerData(VillagerProfession.f_35585_, 1)); }
	/**
	 * Both lists are empty here; Minecraft's villager registers its memory and sensor types.
	 */
	protected Brain.Provider<Villager> m_5490_() { return Brain.m_21923_(ImmutableList.of(), ImmutableList.of()); }
	@SuppressWarnings("unchecked") public Brain<Villager> m_6274_() { return (Brain<Villager>) super.m_6274_(); }
	public void m_35483_(ServerLevel level) { Brain<Villager> brain = m_6274_(); brain.m_21933_(level, this); f_20939_ = brain.m_21973_(); }
	protected void m_8024_() { m_6274_().tick((ServerLevel) m_9236_(), this); }

	public VillagerData m_7141_() { return f_19804_.m_135370_(DATA_VILLAGER_DATA); }
	public void m_34375_(VillagerData data) {
		if (m_7141_().m_35571_() != data.m_35571_()) f_35261_ = null;
		f_19804_.m_135381_(DATA_VILLAGER_DATA, data);
	}
	public void increaseMerchantCareer() { m_34375_(m_7141_().m_35561_(m_7141_().m_35576_() + 1)); m_7604_(); }

	public MerchantOffers m_6616_() { if (f_35261_ == null) { f_35261_ = new MerchantOffers(); m_7604_(); } return f_35261_; }
	public void m_35476_(MerchantOffers offers) { f_35261_ = offers; }
	/**
	 * Adds nothing here, so m_6616_ gives an empty list; Minecraft's villager fills offers from
	 * its profession's trades.
	 */
	protected void m_7604_() { }
	protected void m_35277_(MerchantOffers offers, VillagerTrades.ItemListing[] listings, int max) {
		Set<Integer> picked = new LinkedHashSet<>();
		if (listings.length > max) { while (picked.size() < max) picked.add(f_19796_.m_188503_(listings.length)); }
		else for (int i = 0; i < listings.length; i++) picked.add(i);
		for (int i : picked) { MerchantOffer offer = listings[i].m_213663_(this, f_19796_); if (offer != null) offers.add(offer); }
	}
	public boolean m_35306_() { return tradingPlayer != null; }
	public Player getTradingPlayer() { return tradingPlayer; }
	public void m_7189_(Player player) { tradingPlayer = player; }
	public void m_45301_(Player player, Component title, int level) { player.openMerchant(this, m_6616_(), title); }
	public int m_35532_(Player player) { return reputation.getOrDefault(player.getUUID(), 0); }
	public void addReputation(Player player, int amount) { reputation.merge(player.getUUID(), amount, Integer::sum); }
	public void m_35319_(int counter) { unhappyCounter = counter; }
	public int getUnhappyCounter() { return unhappyCounter; }

	/**
	 * Releases the ticket without Minecraft's check that the POI there fits the memory type.
	 */
	public void m_35428_(MemoryModuleType<GlobalPos> type) {
		if (m_9236_() instanceof ServerLevel level) m_6274_().m_21952_(type).ifPresent(pos -> {
			ServerLevel target = level.m_7654_().m_129880_(pos.m_122640_());
			if (target != null) target.m_8904_().m_27154_(pos.m_122646_());
		});
	}

	/**
	 * Only breeding is handled; Minecraft also sets the villager type from the biome.
	 */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) {
		if (type == MobSpawnType.BREEDING) m_34375_(m_7141_().m_35565_(VillagerProfession.f_35585_));
		return super.m_6518_(level, difficulty, type, data, tag);
	}
	/**
	 * Minecraft also picks the child's type and finalizes its spawn.
	 */
	public Villager m_142606_(ServerLevel level, AgeableMob otherParent) { return new Villager(EntityType.f_20492_, level); }
}
