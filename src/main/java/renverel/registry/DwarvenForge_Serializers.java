/*
 * Registers the rune smithing recipe serializer as "rune_smithing" through the shared SERIALIZERS
 * register. RUNE_SMITHING stays null until initSerializers runs, and the serializer is constructed
 * only when the register invokes the supplier.
 */
package renverel.registry;

import renverel.DwarvenForge_Registries;
import renverel.recipes.RuneSmithingRecipe;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.RegistryObject;

public class DwarvenForge_Serializers {
    public static RegistryObject<RecipeSerializer<?>> RUNE_SMITHING;

    public static void initSerializers() {
        RUNE_SMITHING = register("rune_smithing", RuneSmithingRecipe.Serializer::new);
    }

    public static RegistryObject<RecipeSerializer<?>> register(String id, Supplier<RecipeSerializer<?>> supplier) {
        return DwarvenForge_Registries.SERIALIZERS.register(id, supplier);
    }
}
