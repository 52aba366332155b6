/*
 * Supplies ScheduleTimeslotResolver objects through Dagger's Factory interface, and each get
 * builds a new resolver with no arguments.
 */
package com.sylebex.data.schedule.timeslot.datasource;

import dagger.internal.Factory;

public final class ScheduleTimeslotResolver_Factory implements Factory<ScheduleTimeslotResolver> {
    /**
     * Lazy holder: the shared factory is created once, the first time create touches this class.
     */
    private static final class InstanceHolder {
        private static final ScheduleTimeslotResolver_Factory INSTANCE = new ScheduleTimeslotResolver_Factory();
    }

    public static ScheduleTimeslotResolver_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScheduleTimeslotResolver newInstance() {
        return new ScheduleTimeslotResolver();
    }

    @Override
    public ScheduleTimeslotResolver get() {
        return newInstance();
    }
}
