// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class Player extends LivingEntity {
	public static final EntityType<Player> TYPE = BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace("player"), EntityType.Builder.<Player>m_20704_((t, l) -> new Player(l), MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player"));
	private boolean creative;
	private List<MerchantOffer> tradingOffers;
	public Player(Level level) { super(TYPE, level); }
	public boolean m_7500_() { return creative; }
	public void setCreative(boolean creative) { this.creative = creative; }
	public boolean m_36341_() { return m_6144_(); }
	public void m_36220_(ResourceLocation stat) { }
	public void openMerchant(Object merchant, List<MerchantOffer> offers, Component title) { tradingOffers = offers; }
	public List<MerchantOffer> tradingOffers() { return tradingOffers; }
	public InteractionResult interactOn(Mob mob, InteractionHand hand) { return mob.interact(this, hand); }
	public boolean destroyBlock(BlockPos pos) {
		BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(m_9236_(), pos, this);
		if (MinecraftForge.EVENT_BUS.post(event)) return false;
		return m_9236_().m_46961_(pos, !creative);
	}
	/**
	 * Nothing is saved or loaded here; Minecraft's player stores its inventory, abilities and more
	 * in the tag.
	 */
	protected void m_7378_(CompoundTag tag) { }
	protected void m_7380_(CompoundTag tag) { }
}
