// Stand-in for Minecraft's VillagerProfession.
package net.minecraft.world.entity.npc;

import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.village.poi.*;

/**
 * Keeps only a name and job-site key; Minecraft's record also holds requested items, secondary
 * blocks and a work sound.
 */
public class VillagerProfession {
	public static final Predicate<Holder<PoiType>> ALL_ACQUIRABLE_JOBS = h -> PoiTypes.isJobSite(h.key());
	/**
	 * Only these seven are registered; Minecraft has more, such as librarian.
	 */
	public static final VillagerProfession f_35585_ = reg("none", null);
	public static final VillagerProfession f_35587_ = reg("butcher", PoiTypes.BUTCHER);
	public static final VillagerProfession CLERIC = reg("cleric", PoiTypes.CLERIC);
	public static final VillagerProfession f_35590_ = reg("farmer", PoiTypes.FARMER);
	public static final VillagerProfession f_35593_ = reg("leatherworker", PoiTypes.LEATHERWORKER);
	public static final VillagerProfession f_35595_ = reg("mason", PoiTypes.MASON);
	public static final VillagerProfession f_35598_ = reg("toolsmith", PoiTypes.TOOLSMITH);
	private final String name;
	private final ResourceKey<PoiType> jobSite;
	private VillagerProfession(String name, ResourceKey<PoiType> jobSite) { this.name = name; this.jobSite = jobSite; }
	private static VillagerProfession reg(String name, ResourceKey<PoiType> jobSite) { return BuiltInRegistries.VILLAGER_PROFESSION.register(ResourceLocation.withDefaultNamespace(name), new VillagerProfession(name, jobSite)); }
	public String f_35600_() { return name; }
	public Predicate<Holder<PoiType>> heldJobSite() { return h -> jobSite != null && h.m_203565_(jobSite); }
	public Predicate<Holder<PoiType>> acquirableJobSite() { return jobSite == null ? ALL_ACQUIRABLE_JOBS : heldJobSite(); }
	public String toString() { return name; }
}
