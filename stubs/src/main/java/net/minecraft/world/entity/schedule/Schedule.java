// Stand-in for Minecraft's Schedule.
package net.minecraft.world.entity.schedule;

import java.util.*;

public class Schedule {
	public static final Schedule EMPTY = new Schedule();
	public static final Schedule f_38014_ = new ScheduleBuilder(new Schedule()).m_38040_(10, Activity.f_37979_).m_38040_(3000, Activity.f_37981_).m_38040_(6000, Activity.f_37979_).m_38040_(10000, Activity.f_37981_).m_38040_(12000, Activity.f_37982_).m_38039_();
	public static final Schedule f_38015_ = new ScheduleBuilder(new Schedule()).m_38040_(10, Activity.f_37979_).m_38040_(2000, Activity.f_37980_).m_38040_(9000, Activity.f_37983_).m_38040_(11000, Activity.f_37979_).m_38040_(12000, Activity.f_37982_).m_38039_();
	final TreeMap<Integer, Activity> timeline = new TreeMap<>();
	public Activity m_38019_(int dayTime) {
		Map.Entry<Integer, Activity> e = timeline.floorEntry(dayTime % 24000);
		if (e == null) e = timeline.lastEntry();
		return e == null ? Activity.f_37979_ : e.getValue();
	}
}
