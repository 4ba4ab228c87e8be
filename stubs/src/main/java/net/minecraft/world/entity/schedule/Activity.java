// Stand-in for Minecraft's Activity.
package net.minecraft.world.entity.schedule;

/**
 * As a record, equal names make equal activities here; Minecraft compares registered instances.
 */
public record Activity(String name) {
	public static final Activity f_37978_ = new Activity("core");
	public static final Activity f_37979_ = new Activity("idle");
	public static final Activity f_37980_ = new Activity("work");
	public static final Activity f_37981_ = new Activity("play");
	public static final Activity f_37982_ = new Activity("rest");
	public static final Activity f_37983_ = new Activity("meet");
	public static final Activity f_37984_ = new Activity("panic");
	public static final Activity f_37985_ = new Activity("raid");
	public static final Activity f_37986_ = new Activity("pre_raid");
	public static final Activity f_37987_ = new Activity("hide");
	public static final Activity f_37988_ = new Activity("fight");
}
