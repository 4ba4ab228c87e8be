/*
 * Registers one villager-style daily schedule, named dwarf_warrior, through the SCHEDULES
 * register. initSchedules must run before DWARF_WARRIOR_SCHEDULE is read.
 */
package renverel.ai;

import renverel.DwarvenForge_Registries;

import java.util.function.Supplier;

import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.entity.schedule.Schedule;
import net.minecraft.world.entity.schedule.ScheduleBuilder;
import net.minecraftforge.registries.RegistryObject;

public class DwarvenForge_Schedules {
    public static RegistryObject<Schedule> DWARF_WARRIOR_SCHEDULE;

    public static void initSchedules() {
        // Each m_38040_ call pairs a day tick with an activity. Here f_37979_ returns at ticks 0,
        // 7000 and 10000, and f_37982_ and f_37983_ fill the gaps between them.
        DWARF_WARRIOR_SCHEDULE = register("dwarf_warrior", () ->
                new ScheduleBuilder(new Schedule())
                        .m_38040_(0, Activity.f_37979_)
                        .m_38040_(4000, Activity.f_37982_)
                        .m_38040_(7000, Activity.f_37979_)
                        .m_38040_(9000, Activity.f_37983_)
                        .m_38040_(10000, Activity.f_37979_)
                        .m_38040_(23000, Activity.f_37982_)
                        .m_38039_());
    }

    protected static RegistryObject<Schedule> register(String name, Supplier<Schedule> supplier) {
        return DwarvenForge_Registries.SCHEDULES.register(name, supplier);
    }
}
