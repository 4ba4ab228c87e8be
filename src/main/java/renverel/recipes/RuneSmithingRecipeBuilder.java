package renverel.recipes;

import com.google.gson.JsonObject;

import renverel.registry.DwarvenForge_Serializers;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Data-generation builder for RuneSmithingRecipe; it writes only rune and base, since the
 * serializer derives the addition.
 */
public class RuneSmithingRecipeBuilder {
    private final RecipeCategory category;
    private final Ingredient rune;
    private final Ingredient base;
    private final Advancement.Builder advancement = Advancement.Builder.m_285878_();
    private final RecipeSerializer<?> type;

    public RuneSmithingRecipeBuilder(RecipeSerializer<?> type, RecipeCategory category, Ingredient rune, Ingredient base) {
        this.category = category;
        this.type = type;
        this.rune = rune;
        this.base = base;
    }

    /**
     * Creates a new builder instance.
     *
     * @param rune     the rune ingredient of the recipe
     * @param base     the armor ingredient of the recipe
     * @param category the category of the recipe
     */
    public static RuneSmithingRecipeBuilder smithingRune(Ingredient rune, Ingredient base, RecipeCategory category) {
        return new RuneSmithingRecipeBuilder(DwarvenForge_Serializers.RUNE_SMITHING.get(), category, rune, base);
    }

    /**
     * Adds an unlock advancement criterion.
     *
     * @param criterionName the name of the criterion
     * @param trigger       the criterion trigger object
     */
    public RuneSmithingRecipeBuilder unlocks(String criterionName, CriterionTriggerInstance trigger) {
        this.advancement.m_138386_(criterionName, trigger);
        return this;
    }

    /**
     * Builds the finished recipe and passes it to the consumer.
     *
     * @param exporter   the exporter consumer
     * @param identifier the identifier to save under
     */
    public void save(Consumer<FinishedRecipe> exporter, ResourceLocation identifier) {
        // The check runs before has_the_recipe is added, so it passes only if unlocks was called
        // at least once; otherwise save throws IllegalStateException and nothing is exported.
        this.ensureValid(identifier);
        this.advancement.m_138396_(RecipeBuilder.f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(identifier))
                .m_138354_(AdvancementRewards.Builder.m_10009_(identifier)).m_138360_(RequirementsStrategy.f_15979_);
        // The advancement id is the recipe id with a "recipes/<category>/" prefix.
        exporter.accept(new Result(identifier, this.type, this.rune, this.base, this.advancement,
                identifier.m_246208_("recipes/" + this.category.m_247710_() + "/")));
    }

    /**
     * Checks that the recipe has at least one advancement criterion.
     */
    private void ensureValid(ResourceLocation identifier) {
        if (this.advancement.m_138405_().isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + identifier);
        }
    }

    /**
     * Finished recipe handed to the exporter, holding the advancement built in save.
     */
    public record Result(ResourceLocation id, RecipeSerializer<?> type, Ingredient rune, Ingredient base,
                         Advancement.Builder advancement, ResourceLocation advancementId)
            implements FinishedRecipe {

        @Override
        public void m_7917_(JsonObject json) {
            // These keys must match the names read in RuneSmithingRecipe.Serializer.
            json.add("rune", this.rune.m_43942_());
            json.add("base", this.base.m_43942_());
        }

        @Override
        public @NotNull ResourceLocation m_6445_() {
            return this.id;
        }

        @Override
        public @NotNull RecipeSerializer<?> m_6637_() {
            return this.type;
        }

        @Override
        public @NotNull JsonObject m_5860_() {
            return this.advancement.m_138400_();
        }

        @Override
        public @Nullable ResourceLocation m_6448_() {
            return this.advancementId;
        }
    }
}
