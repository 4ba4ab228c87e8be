/*
 * Checks that ModLoader.load() leaves the game's registries holding what the mod declares and that
 * the mod's creative tab lists its items. The first test counts the mod's entries by the
 * "renverel" namespace, looks up single entries by id, and reads the dwarf's default attribute
 * values, both resistance attributes' ranges and the registered config. The second compares the
 * tab's shown stacks with the item registry's keys in their iteration order.
 */
package renverel;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.Test;
import renverel.recipes.RuneSmithingRecipe;
import renverel.registry.*;
import standin.ModLoader;

class ModLoadingTest {
	static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("renverel", path); }

	@Test
	void theLoaderRegistersWhatTheModDeclares() {
		ModLoader.LoadedMod mod = ModLoader.load();
		assertInstanceOf(DwarvenForgeMain.class, mod.instance());
		// Exactly 26 entries of f_257033_ belong to the mod; the tab test below expects the same
		// 26 items, indexed 0 to 25.
		assertEquals(26, BuiltInRegistries.f_257033_.keySet().stream().filter(i -> i.m_135827_().equals("renverel")).count());
		assertSame(DwarvenForge_Entities.DWARF.get(), BuiltInRegistries.ENTITY_TYPE.m_7745_(id("dwarf")));
		AttributeSupplier dwarf = DefaultAttributes.m_22297_(DwarvenForge_Entities.DWARF.get());
		assertEquals(0.5, dwarf.m_22245_(Attributes.f_22279_));
		assertEquals(48.0, dwarf.m_22245_(Attributes.f_22277_));
		assertEquals(4.0, dwarf.m_22245_(Attributes.f_22281_));
		for (String name : new String[]{"generic.magic_resistance", "generic.explosion_resistance"}) {
			RangedAttribute a = (RangedAttribute) BuiltInRegistries.ATTRIBUTE.m_7745_(id(name));
			// The resistance attributes have a default of 0, and m_6740_ turns 250 into 100, so
			// values above the top of the range are cut to 100.
			assertEquals(0.0, a.m_22082_());
			assertEquals(100.0, a.m_6740_(250));
		}
		assertEquals(7, BuiltInRegistries.SOUND_EVENT.keySet().stream().filter(i -> i.m_135827_().equals("renverel")).count());
		assertInstanceOf(RuneSmithingRecipe.Serializer.class, BuiltInRegistries.RECIPE_SERIALIZER.m_7745_(id("rune_smithing")));
		assertNotNull(BuiltInRegistries.SCHEDULE.m_7745_(id("dwarf_warrior")));
		// Only the first config registered with the context is checked; it must be COMMON and use
		// DwarvenForgeConfig.SPEC.
		ModConfig config = mod.context().configs().get(0);
		assertEquals(ModConfig.Type.COMMON, config.type());
		assertSame(DwarvenForgeConfig.SPEC, config.spec());
	}

	@Test
	void theCreativeTabListsTheItemsInCodeOrder() {
		// Loaded here as well, so this test does not depend on the other test having run first.
		ModLoader.load();
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(id("main"));
		assertEquals("itemGroup.renverel.main", tab.m_40786_().key());
		assertSame(DwarvenForge_Items.DWARVEN_METAL_INGOT.get(), tab.m_40787_().m_41720_());
		// Maps each shown stack back to its item id so that order and content can be compared with
		// the registry.
		var shown = tab.m_261235_().stream().map(stack -> BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_())).toList();
		// The tab must show exactly the mod's items, in the same order as the registry's keys.
		assertEquals(BuiltInRegistries.f_257033_.keySet().stream().filter(i -> i.m_135827_().equals("renverel")).toList(), shown);
		// Spot checks by index: ingot 0, helmet 1, sword 5, spawn egg 10, lesser strength rune 11
		// and greater health rune last at 25.
		assertEquals(List.of(id("dwarven_metal_ingot"), id("dwarven_helmet"), id("dwarven_sword"), id("dwarf_spawn_egg"), id("rune_strength_lesser"), id("rune_health_greater")),
				List.of(shown.get(0), shown.get(1), shown.get(5), shown.get(10), shown.get(11), shown.get(25)));
	}
}
