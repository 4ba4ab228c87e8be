/*
 * Builds a static table that gives five villager professions, each taken from VillagerProfession,
 * their trade listings for levels 1 to 5. Every listing is one of five nested ItemListing types,
 * and each holds fixed prices, counts, use limits and XP. Each type's m_213663_ builds a fresh
 * MerchantOffer from those values whenever it is called. Every offer either charges or pays
 * Items.f_151049_, and two types also use the passed RandomSource to vary the goods. The only
 * shared state is the TRADES map, which is filled once when the class is initialised.
 */
package renverel.ai;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import renverel.registry.DwarvenForge_Items;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.DyeableArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SuspiciousStewItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.NotNull;

public class DwarfTrades {
    /**
     * The lambda fills the map it receives from Maps.newHashMap before TRADES is published, so
     * every profession entry exists once class initialisation ends. Each value maps a level number
     * to an array of listings. Putting the same profession key twice would silently replace the
     * earlier table.
     */
    public static final Map<VillagerProfession, Int2ObjectMap<VillagerTrades.ItemListing[]>> TRADES = Util.m_137469_(Maps.newHashMap(), (map) -> {
        // The explicit 0.2f on these rune listings selects the six-argument ItemsForAmethysts
        // constructor; for example (stack, 24, 1, 4, 5, 0.2f) means 24 of the price item for 1
        // rune, 4 uses, 5 XP. The other constructors would fall back to 0.05F.
        map.put(VillagerProfession.f_35598_, toIntMap(ImmutableMap.of(
                1,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Items.f_42413_, 24, 16, 2),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_ARMOR_LESSER.get()), 24, 1, 4, 5, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_TOUGHNESS_LESSER.get()), 24, 1, 4, 5, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_SPEED_LESSER.get()), 24, 1, 4, 5, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_HEALTH_LESSER.get()), 24, 1, 4, 5, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_STRENGTH_LESSER.get()), 24, 1, 4, 5, 0.2f)
                },
                2,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Items.f_42417_, 5, 12, 10),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.DWARVEN_METAL_INGOT.get()), 4, 1, 16, 10, 0.2f),
                },
                3,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Items.f_151052_, 18, 12, 20),
                        new EnchantedItemForAmethysts(Items.f_42386_, 2, 3, 10, 0.2f),
                        new EnchantedItemForAmethysts(Items.f_42385_, 3, 3, 10, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_ARMOR.get()), 36, 1, 4, 15, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_TOUGHNESS.get()), 36, 1, 4, 15, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_SPEED.get()), 36, 1, 4, 15, 0.2f)
                },
                4,
                new VillagerTrades.ItemListing[]{
                        new EnchantedItemForAmethysts(DwarvenForge_Items.DWARVEN_AXE.get(), 24, 2, 15, 0.2f),
                        new EnchantedItemForAmethysts(DwarvenForge_Items.DWARVEN_PICKAXE.get(), 24, 2, 15, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_HEALTH.get()), 36, 1, 4, 15, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_STRENGTH.get()), 36, 1, 4, 15, 0.2f)
                },
                5,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_ARMOR_GREATER.get()), 48, 1, 4, 30, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_TOUGHNESS_GREATER.get()), 48, 1, 4, 30, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_SPEED_GREATER.get()), 48, 1, 4, 30, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_HEALTH_GREATER.get()), 48, 1, 4, 30, 0.2f),
                        new ItemsForAmethysts(new ItemStack(DwarvenForge_Items.RUNE_STRENGTH_GREATER.get()), 48, 1, 4, 30, 0.2f)
                }
        )));
        // ImmutableMap.of rejects duplicate keys, so a repeated level number here would throw
        // during class initialisation and take the whole TRADES table down with it.
        map.put(VillagerProfession.f_35587_, toIntMap(ImmutableMap.of(
                1,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Items.f_42485_, 12, 16, 2),
                        new AmethystForItems(Items.f_42581_, 4, 16, 2),
                        new AmethystForItems(Items.f_42579_, 8, 16, 2)
                },
                2,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Items.f_42413_, 14, 16, 2),
                        new AmethystForItems(Items.f_42658_, 6, 16, 20),
                        new ItemsForAmethysts(Items.f_42582_, 8, 2, 16, 5)
                },
                3,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(Items.f_42486_, 8, 6, 16, 5),
                        new ItemsForAmethysts(Items.f_42659_, 8, 12, 16, 5)
                },
                4,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(Items.f_42580_, 12, 4, 30)
                },
                5,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Items.f_151079_, 8, 12, 30)
                }
        )));
        // The three-number DyedArmorForAmethysts form here is (value, maxUses, villagerXp), so
        // (Items.f_42462_, 4, 12, 2) costs 4, allows 12 uses and gives 2 XP.
        map.put(VillagerProfession.f_35593_, toIntMap(ImmutableMap.of(
                1,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Items.f_42454_, 4, 16, 2),
                        new DyedArmorForAmethysts(Items.f_42462_, 4, 12, 2),
                        new DyedArmorForAmethysts(Items.f_42408_, 6, 12, 2)
                },
                2,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Items.f_42484_, 26, 12, 10),
                        new DyedArmorForAmethysts(Items.f_42407_, 4, 12, 10),
                        new DyedArmorForAmethysts(Items.f_42463_, 2, 12, 10)
                },
                3,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(Items.f_42466_, 4, 1, 12, 15),
                        new ItemsForAmethysts(Items.f_42465_, 6, 1, 12, 15)
                },
                4,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(Items.f_42464_, 4, 1, 12, 15),
                        new ItemsForAmethysts(Items.f_42467_, 2, 1, 12, 15),
                        new DyedArmorForAmethysts(Items.f_42654_, 6, 12, 15)
                },
                5,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(new ItemStack(Items.f_42450_), 6, 1, 12, 30, 0.2f)
                }
        )));
        // Four-number ItemsForAmethysts calls with an Item use the constructor that fixes maxUses
        // at 12. So (Items.f_41952_, 1, 8, 10) costs 1, yields 8 items, allows 12 uses and gives
        // 10 XP. Items.f_42436_.m_7968_() is passed as an ItemStack, so that entry goes to the
        // ItemStack constructor with its own multiplier.
        map.put(VillagerProfession.f_35590_, toIntMap(ImmutableMap.of(
                1,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Items.f_42620_, 26, 16, 2),
                        new AmethystForItems(Items.f_42619_, 22, 16, 2),
                        new ItemsForAmethysts(Items.f_42732_, 8, 16, 2)
                },
                2,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Items.f_151079_, 12, 8, 10),
                        new ItemsForAmethysts(Items.f_42410_, 1, 4, 16, 5)
                },
                3,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(Items.f_41952_, 1, 8, 10),
                        new ItemsForAmethysts(Items.f_41953_, 1, 4, 10)
                },
                4,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(Blocks.f_50145_, 1, 1, 12, 15),
                        new SuspiciousStewForAmethyst(MobEffects.f_19607_, 200, 15),
                        new SuspiciousStewForAmethyst(MobEffects.f_19598_, 200, 15),
                        new SuspiciousStewForAmethyst(MobEffects.f_19611_, 160, 15),
                        new SuspiciousStewForAmethyst(MobEffects.f_19605_, 140, 15)
                },
                5,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(Items.f_42677_, 3, 3, 30),
                        new ItemsForAmethysts(Items.f_42436_.m_7968_(), 32, 1, 4, 30, 0.2f)
                }
        )));
        // Blocks are accepted because AmethystForItems takes an ItemLike and ItemsForAmethysts has
        // a Block overload. Both resolve the block to an item stack at construction.
        map.put(VillagerProfession.f_35595_, toIntMap(ImmutableMap.of(
                1,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Blocks.f_50069_, 20, 16, 2),
                        new ItemsForAmethysts(Items.f_42413_, 8, 6, 16, 1)
                },
                2,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(Items.f_151051_, 14, 8, 16, 5),
                        new ItemsForAmethysts(Blocks.f_50225_, 1, 4, 16, 5)
                },
                3,
                new VillagerTrades.ItemListing[]{
                        new AmethystForItems(Blocks.f_50122_, 16, 16, 20),
                        new AmethystForItems(Blocks.f_50334_, 16, 16, 20),
                        new ItemsForAmethysts(Items.f_151053_, 24, 4, 16, 10),
                        new ItemsForAmethysts(Items.f_151050_, 18, 4, 16, 10),
                        new ItemsForAmethysts(Blocks.f_50281_, 1, 4, 16, 10),
                        new ItemsForAmethysts(Blocks.f_50175_, 1, 4, 16, 10)
                },
                4,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(Items.f_42534_, 16, 8, 16, 10),
                        new ItemsForAmethysts(Items.f_42451_, 24, 8, 16, 10),
                        new ItemsForAmethysts(Blocks.f_152510_, 12, 8, 16, 10),
                        new ItemsForAmethysts(Blocks.f_50183_, 24, 18, 16, 10)
                },
                5,
                new VillagerTrades.ItemListing[]{
                        new ItemsForAmethysts(Blocks.f_152496_, 1, 12, 16, 30),
                        new ItemsForAmethysts(Items.f_42415_, 48, 1, 12, 30)
                }
        )));
    });

    /**
     * Copies the boxed Integer keys into a fastutil int-keyed map of the type TRADES declares. The
     * returned map is a new mutable one, not a view of pMap.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> toIntMap(ImmutableMap<Integer, VillagerTrades.ItemListing[]> pMap) {
        return new Int2ObjectOpenHashMap<>(pMap);
    }

    /**
     * Sells goods: the player pays amethystCost of Items.f_151049_ and receives numberOfItems of
     * the stored item.
     */
    static class ItemsForAmethysts implements VillagerTrades.ItemListing {
        /**
         * Only what m_41720_ returns from this stack reaches the offer, with numberOfItems as the
         * count. The stack's own count and any other data on it are not carried into the offer.
         */
        private final ItemStack itemStack;
        private final int amethystCost;
        private final int numberOfItems;
        private final int maxUses;
        private final int villagerXp;
        private final float priceMultiplier;

        /**
         * Wraps the block in a stack and keeps the default 0.05F multiplier through the ItemStack
         * chain.
         */
        public ItemsForAmethysts(Block pItem, int amethystCost, int numberOfItems, int maxUses, int villagerXp) {
            this(new ItemStack(pItem), amethystCost, numberOfItems, maxUses, villagerXp);
        }

        /**
         * Same argument order as the five-argument Item form, minus maxUses, which is fixed at 12.
         * Adding or dropping one number at a call site therefore silently changes which value
         * means what.
         */
        public ItemsForAmethysts(Item pItem, int amethystCost, int numberOfItems, int villagerXp) {
            this(new ItemStack(pItem), amethystCost, numberOfItems, 12, villagerXp);
        }

        public ItemsForAmethysts(Item pItem, int amethystCost, int numberOfItems, int maxUses, int villagerXp) {
            this(new ItemStack(pItem), amethystCost, numberOfItems, maxUses, villagerXp);
        }

        /**
         * Supplies the default 0.05F price multiplier for every constructor that has no multiplier
         * argument.
         */
        public ItemsForAmethysts(ItemStack pItem, int amethystCost, int numberOfItems, int maxUses, int villagerXp) {
            this(pItem, amethystCost, numberOfItems, maxUses, villagerXp, 0.05F);
        }

        /**
         * Stores the given stack reference as is. It is only ever read, through m_41720_, when an
         * offer is built.
         */
        public ItemsForAmethysts(ItemStack pItem, int amethystCost, int numberOfItems, int maxUses, int villagerXp, float priceMultiplier) {
            this.itemStack = pItem;
            this.amethystCost = amethystCost;
            this.numberOfItems = numberOfItems;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.priceMultiplier = priceMultiplier;
        }

        /**
         * Builds new cost and result stacks on each call, so offers never share stack instances
         * with this listing or with each other. Argument order is cost, result, maxUses, XP,
         * multiplier.
         */
        public MerchantOffer m_213663_(@NotNull Entity pTrader, @NotNull RandomSource pRand) {
            return new MerchantOffer(new ItemStack(Items.f_151049_, this.amethystCost), new ItemStack(this.itemStack.m_41720_(), this.numberOfItems), this.maxUses, this.villagerXp, this.priceMultiplier);
        }
    }

    /**
     * Buys goods: the player hands over cost of item and gets a single Items.f_151049_. For
     * example, (Items.f_42413_, 24, 16, 2) takes 24 for 1 and allows 16 uses.
     */
    static class AmethystForItems implements VillagerTrades.ItemListing {
        private final Item item;
        private final int cost;
        private final int maxUses;
        private final int villagerXp;
        private final float priceMultiplier;

        public AmethystForItems(ItemLike pItem, int cost, int maxUses, int villagerXp) {
            // The ItemLike is resolved to its item once here, so later offers do not depend on the
            // block or item object passed in.
            this.item = pItem.m_5456_();
            this.cost = cost;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            // This listing has no constructor that takes a multiplier, so every buy offer uses
            // 0.05F.
            this.priceMultiplier = 0.05F;
        }

        public MerchantOffer m_213663_(@NotNull Entity pTrader, @NotNull RandomSource pRand) {
            return new MerchantOffer(new ItemStack(this.item, this.cost), new ItemStack(Items.f_151049_), this.maxUses, this.villagerXp, this.priceMultiplier);
        }
    }

    /**
     * Sells one randomly enchanted copy of an item. Its price rises with the enchantment level
     * rolled for each offer.
     */
    static class EnchantedItemForAmethysts implements VillagerTrades.ItemListing {
        private final ItemStack itemStack;
        private final int baseAmethystCost;
        private final int maxUses;
        private final int villagerXp;
        private final float priceMultiplier;

        public EnchantedItemForAmethysts(Item pItem, int baseAmethystCost, int maxUses, int villagerXp) {
            this(pItem, baseAmethystCost, maxUses, villagerXp, 0.05F);
        }

        public EnchantedItemForAmethysts(Item pItem, int baseAmethystCost, int maxUses, int villagerXp, float priceMultiplier) {
            this.itemStack = new ItemStack(pItem);
            this.baseAmethystCost = baseAmethystCost;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.priceMultiplier = priceMultiplier;
        }

        public MerchantOffer m_213663_(@NotNull Entity pTrader, RandomSource pRand) {
            // Level is 5 plus the value pRand.m_188503_(15) returns. If that value is 10, the
            // level is 15.
            int enchantLevel = 5 + pRand.m_188503_(15);
            // Enchants a fresh single stack of the item with the same random source and rolled
            // level. The stored itemStack itself is never enchanted or handed out.
            ItemStack enchantedItem = EnchantmentHelper.m_220292_(pRand, new ItemStack(this.itemStack.m_41720_()), enchantLevel, false);
            // Price is base plus level, capped at 64. Base 24 with level 15 gives 39, while base
            // 60 with level 10 would give 70 and be clamped to 64.
            int cost = Math.min(this.baseAmethystCost + enchantLevel, 64);
            return new MerchantOffer(new ItemStack(Items.f_151049_, cost), enchantedItem, this.maxUses, this.villagerXp, this.priceMultiplier);
        }
    }

    /**
     * Sells a single armor piece, which is dyed randomly when the item supports it.
     */
    static class DyedArmorForAmethysts implements VillagerTrades.ItemListing {
        private final Item item;
        private final int value;
        private final int maxUses;
        private final int villagerXp;

        /**
         * Defaults to 12 uses and 1 XP. The table above always passes both values explicitly.
         */
        public DyedArmorForAmethysts(Item pItem, int value) {
            this(pItem, value, 12, 1);
        }

        public DyedArmorForAmethysts(Item pItem, int value, int maxUses, int villagerXp) {
            this.item = pItem;
            this.value = value;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
        }

        public MerchantOffer m_213663_(@NotNull Entity pTrader, @NotNull RandomSource pRand) {
            ItemStack price = new ItemStack(Items.f_151049_, this.value);
            ItemStack armor = new ItemStack(this.item);
            // Any item that is not a DyeableArmorItem skips dyeing and is sold as a plain stack at
            // the same price.
            if (this.item instanceof DyeableArmorItem) {
                List<DyeItem> dyes = Lists.newArrayList();
                // The first dye is always added. A second and a third depend on two separate draws
                // from m_188501_ against 0.7F and 0.8F, so one to three dyes are used, and
                // repeated colours are possible.
                dyes.add(getRandomDye(pRand));
                if (pRand.m_188501_() > 0.7F) {
                    dyes.add(getRandomDye(pRand));
                }

                if (pRand.m_188501_() > 0.8F) {
                    dyes.add(getRandomDye(pRand));
                }

                // The stack returned by DyeableLeatherItem.m_41118_ replaces the plain armor, so
                // the offer carries the dyed result.
                armor = DyeableLeatherItem.m_41118_(armor, dyes);
            }

            // The multiplier is fixed at 0.2F here, whatever constructor built the listing.
            return new MerchantOffer(price, armor, this.maxUses, this.villagerXp, 0.2F);
        }

        private static DyeItem getRandomDye(RandomSource pRandom) {
            // The colour comes from the value pRand.m_188503_(16) returns, turned into a DyeColor
            // by DyeColor.m_41053_ and then into its dye item by DyeItem.m_41082_.
            return DyeItem.m_41082_(DyeColor.m_41053_(pRandom.m_188503_(16)));
        }
    }

    /**
     * Sells one stew carrying a single fixed effect and duration for exactly one Items.f_151049_,
     * with 12 uses.
     */
    static class SuspiciousStewForAmethyst implements VillagerTrades.ItemListing {
        final MobEffect effect;
        final int duration;
        final int xp;
        private final float priceMultiplier;

        public SuspiciousStewForAmethyst(MobEffect pEffect, int duration, int xp) {
            this.effect = pEffect;
            this.duration = duration;
            this.xp = xp;
            this.priceMultiplier = 0.05F;
        }

        @Nullable
        public MerchantOffer m_213663_(@NotNull Entity pTrader, @NotNull RandomSource pRand) {
            ItemStack stew = new ItemStack(Items.f_42718_, 1);
            // The effect is written onto the stew stack before the offer is built. Without this
            // step the offer would hand out a stew with no effect.
            SuspiciousStewItem.m_43258_(stew, this.effect, this.duration);
            return new MerchantOffer(new ItemStack(Items.f_151049_, 1), stew, 12, this.xp, this.priceMultiplier);
        }
    }
}
