/*
 * A smithing recipe that sockets a rune item into armor by recording it under the armor stack's
 * "Runes" tag. The slots are rune, armor and addition at indices 0, 1 and 2. m_5818_ requires each
 * ingredient to accept its own slot, and m_5874_ either refuses with an empty stack, upgrades an
 * existing rune of the same index to a higher level, or adds a new rune to a copy of the armor.
 * The addition ingredient is never serialized: both read paths in Serializer rebuild it from the
 * first item of the rune ingredient, so JSON and network data carry only rune and base.
 */
package renverel.recipes;

import com.google.gson.JsonObject;

import renverel.item.RuneItem;
import renverel.registry.DwarvenForge_Serializers;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class RuneSmithingRecipe implements SmithingRecipe {
	private final ResourceLocation id;
	/**
	 * These fields are package-private so the nested Serializer can write them.
	 */
	final Ingredient rune;
	final Ingredient armor;
	final Ingredient addition;

	/**
	 * Construct a new {@link RuneSmithingRecipe}.
	 *
	 * @param id       the ID of the recipe
	 * @param rune     the rune ingredient of the recipe
	 * @param armor    the armor ingredient of the recipe
	 * @param addition the addition ingredient of the recipe
	 */
	public RuneSmithingRecipe(ResourceLocation id, Ingredient rune, Ingredient armor, Ingredient addition) {
		this.id = id;
		this.rune = rune;
		this.armor = armor;
		this.addition = addition;
	}

	/**
	 * Each of these three overrides tests one stack against a single ingredient: rune, armor or
	 * addition.
	 */
	@Override
	public boolean m_266166_(@NotNull ItemStack itemStack) {
		return this.rune.test(itemStack);
	}

	@Override
	public boolean m_266343_(@NotNull ItemStack itemStack) {
		return this.armor.test(itemStack);
	}

	@Override
	public boolean m_266253_(@NotNull ItemStack itemStack) {
		return this.addition.test(itemStack);
	}

	@Override
	public boolean m_5818_(@NotNull Container container, @NotNull Level level) {
		return this.rune.test(container.m_8020_(0)) && this.armor.test(container.m_8020_(1))
				&& this.addition.test(container.m_8020_(2));
	}

	@Override
	public @NotNull ItemStack m_5874_(@NotNull Container container, @NotNull RegistryAccess registryAccess) {
		ItemStack runeStack = container.m_8020_(0);
		ItemStack armorStackOriginal = container.m_8020_(1);
		// runeSlots starts at 1 so that a non-armor base is not refused by the zero check; such a
		// base falls through to the empty result at the end.
		int runeSlots = 1;

		if (armorStackOriginal.m_41720_() instanceof ArmorItem armorItem) {
			int defense = armorItem.m_40401_().m_7366_(ArmorItem.Type.CHESTPLATE);
			int enchantmentValue = armorItem.m_6473_();
			// Defense 6 with enchantment 9 gives 6/4 + 9/25 = 1 slot. Defense 3 with enchantment
			// 15 gives 0, which the next line refuses.
			runeSlots = defense / 4 + enchantmentValue / 25;
		}

		if (runeSlots == 0) return ItemStack.f_41583_;

		if (armorStackOriginal.m_41782_() && armorStackOriginal.m_41783_().m_128441_("Runes")) {
			CompoundTag runesTag = armorStackOriginal.m_41783_().m_128469_("Runes");

			// Armor with all slots filled refuses a rune unless a "Rune" + index entry for that
			// rune already exists, because that entry could still be replaced.
			if (runesTag.m_128431_().size() >= runeSlots && !(runeStack.m_41720_() instanceof RuneItem runeItem && runesTag.m_128441_("Rune" + runeItem.getIndex()))) {
				return ItemStack.f_41583_;
			}

			if (runeStack.m_41720_() instanceof RuneItem runeItem &&
					runesTag.m_128441_("Rune" + runeItem.getIndex())) {
				CompoundTag runeTag = runesTag.m_128469_("Rune" + runeItem.getIndex());
				// An entry missing any of Item, Index or Level skips this block and goes to the
				// add path below.
				if (runeTag.m_128441_("Item") && runeTag.m_128441_("Index") && runeTag.m_128441_("Level")) {
					String runeID = runeTag.m_128461_("Item");
					int runeIndex = runeTag.m_128451_("Index");
					int runeLevelTag = runeTag.m_128451_("Level");

					// An identical registry ID means the socketed rune would not change, so the
					// result is empty.
					if (BuiltInRegistries.f_257033_.m_7981_(runeStack.m_41720_()).toString().equals(runeID)) {
						return ItemStack.f_41583_;
					}
					// Only a strictly higher level at the same index replaces the entry. With
					// stored level 2, an offered level 3 upgrades, while level 2 or 1 is refused.
					if (runeIndex == runeItem.getIndex() && runeLevelTag < runeItem.level) {
						ItemStack armorStackFinal = armorStackOriginal.m_41777_();
						// The count is forced to 1 so that a stacked armor input yields a single
						// item.
						armorStackFinal.m_41764_(1);
						RuneItem.setRuneTag(armorStackFinal, runeStack);
						return armorStackFinal;
					} else {
						return ItemStack.f_41583_;
					}
				}
			}
		}

		// A new rune on armor with a free slot: the armor is copied, the count is set to 1, and
		// RuneItem.setRuneTag writes the entry.
		if (armorStackOriginal.m_41720_() instanceof ArmorItem) {
			ItemStack armorStackFinal = armorStackOriginal.m_41777_();
			armorStackFinal.m_41764_(1);
			RuneItem.setRuneTag(armorStackFinal, runeStack);
			return armorStackFinal;
		}

		return ItemStack.f_41583_;
	}

	@Override
	public @NotNull ItemStack m_8043_(@NotNull RegistryAccess access) {
		// The displayed result is a fixed item, not the assembled armor.
		return new ItemStack(Items.f_42469_);
	}

	@Override
	public @NotNull ResourceLocation m_6423_() {
		return this.id;
	}

	@Override
	public @NotNull RecipeSerializer<?> m_7707_() {
		return DwarvenForge_Serializers.RUNE_SMITHING.get();
	}

	public static class Serializer implements RecipeSerializer<RuneSmithingRecipe> {
		@Override
		public @NotNull RuneSmithingRecipe m_6729_(@NotNull ResourceLocation resourceLocation, @NotNull JsonObject json) {
			Ingredient rune = Ingredient.m_43917_(GsonHelper.m_289747_(json, "rune"));
			Ingredient base = Ingredient.m_43917_(GsonHelper.m_289747_(json, "base"));
			Ingredient addition;

			// The addition is the RuneItem's own addition item when the first stack listed by the
			// rune ingredient is a RuneItem; otherwise it is a fixed fallback item.
			if (rune.m_43908_()[0].m_41720_() instanceof RuneItem runeItem) {
				addition = Ingredient.m_43929_(runeItem.getAddition());
			} else {
				addition = Ingredient.m_43929_(Items.f_42587_);
			}

			return new RuneSmithingRecipe(resourceLocation, rune, base, addition);
		}

		@Override
		public RuneSmithingRecipe m_8005_(@NotNull ResourceLocation location, @NotNull FriendlyByteBuf buf) {
			// Reads happen in the same order m_6178_ writes them: rune first, then base.
			Ingredient rune = Ingredient.m_43940_(buf);
			Ingredient base = Ingredient.m_43940_(buf);
			Ingredient addition;

			if (rune.m_43908_()[0].m_41720_() instanceof RuneItem runeItem) {
				addition = Ingredient.m_43929_(runeItem.getAddition());
			} else {
				addition = Ingredient.m_43929_(Items.f_42587_);
			}

			return new RuneSmithingRecipe(location, rune, base, addition);
		}

		@Override
		public void m_6178_(@NotNull FriendlyByteBuf buf, RuneSmithingRecipe runeSmithingRecipe) {
			// The addition is not written, because the reader rebuilds it from the rune
			// ingredient.
			runeSmithingRecipe.rune.m_43923_(buf);
			runeSmithingRecipe.armor.m_43923_(buf);
		}
	}
}
