// Stand-in for Forge's mod loading (FML) and the game's start: finds the mod by its mods.toml, constructs it, registers its @Mod.EventBusSubscriber classes, fires the loading events and prints what the mod registered (or, with --data <folder>, generates its data).
package standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.data.DataGenerator;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
	public record LoadedMod(String modId, Object instance, FMLJavaModLoadingContext context, EventBus modBus, Map<EntityType<?>, EntityRenderer<?>> renderers) { }
	private static LoadedMod loaded;

	public static synchronized LoadedMod load() {
		try {
			if (loaded == null) loaded = construct();
			return loaded;
		} catch (Exception e) { throw new IllegalStateException("Could not load the mod", e); }
	}

	private static LoadedMod construct() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Path toml = Path.of(Objects.requireNonNull(loader.getResource("META-INF/mods.toml"), "no META-INF/mods.toml: no mod to load").toURI());
		// Takes only the first modId in mods.toml, while FML loads every mod the file lists.
		Matcher m = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(toml));
		String modId = m.find() ? m.group(1) : null;
		Path root = toml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
				String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1), name = root.relativize(file).toString().replace('/', '.');
				// Finds candidates by searching each class file's bytes for the Mod annotation's
				// type name, not by FML's annotation scan.
				if (bytes.contains("Lnet/minecraftforge/fml/common/Mod")) classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
			}
		}
		List.of(Items.f_41852_, Blocks.AIR, Attributes.f_22276_, EntityType.f_20492_, VillagerProfession.f_35585_, PoiTypes.HOME);
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
		EventBus modBus = (EventBus) context.getModEventBus();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst().orElseThrow(() -> new IllegalStateException("no @Mod(\"" + modId + "\") class"));
		Object instance = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// The annotation's Dist list is ignored, so a subscriber registers on any side; FML
			// registers it only when the running side is listed.
			if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId))) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Only these registries get a RegisterEvent here; FML posts one for every registry.
		for (var registry : List.of(BuiltInRegistries.ATTRIBUTE, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.f_257033_,
				BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.SCHEDULE, BuiltInRegistries.VILLAGER_PROFESSION, BuiltInRegistries.POINT_OF_INTEREST_TYPE))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.MODDED));
		return new LoadedMod(modId, instance, context, modBus, ForgeHooksClient.initClient(modBus));
	}

	public static void main(String[] args) throws Exception {
		ModLoader.LoadedMod mod = ModLoader.load();
		if (args.length == 2 && args[0].equals("--data")) {
			DataGenerator generator = new DataGenerator(Path.of(args[1]));
			// Client and server data are always both generated; a Forge data run chooses them with
			// its --client and --server flags.
			mod.modBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() { }), true, true));
			generator.run();
			System.out.println("Generated the data of " + mod.modId() + " into " + args[1]);
			return;
		}
		System.out.println("Loaded mod " + mod.modId() + " (" + mod.instance().getClass().getName() + ") on the Minecraft 1.20.1 / Forge / GeckoLib stand-in");
		print("items", BuiltInRegistries.f_257033_, mod.modId());
		print("entity types", BuiltInRegistries.ENTITY_TYPE, mod.modId());
		print("attributes", BuiltInRegistries.ATTRIBUTE, mod.modId());
		print("sound events", BuiltInRegistries.SOUND_EVENT, mod.modId());
		print("recipe serializers", BuiltInRegistries.RECIPE_SERIALIZER, mod.modId());
		print("schedules", BuiltInRegistries.SCHEDULE, mod.modId());
		print("creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB, mod.modId());
		mod.context().configs().forEach(c -> System.out.println("config: " + c.type() + " of " + c.modId()));
		mod.renderers().forEach((type, renderer) -> System.out.println("entity renderer: " + BuiltInRegistries.ENTITY_TYPE.m_7981_(type) + " -> " + renderer.getClass().getName()));
		System.out.println("mod bus listeners:\n  " + String.join("\n  ", mod.modBus().describe()));
		System.out.println("forge bus listeners:\n  " + String.join("\n  ", MinecraftForge.EVENT_BUS.describe()));
	}
	private static void print(String what, Registry<?> registry, String modId) {
		var ids = registry.keySet().stream().filter(id -> id.m_135827_().equals(modId)).toList();
		System.out.println(what + " (" + ids.size() + "): " + ids);
	}
}
