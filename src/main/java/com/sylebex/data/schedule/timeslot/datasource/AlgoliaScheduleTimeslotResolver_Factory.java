/*
 * Supplies AlgoliaScheduleTimeslotResolver objects through Dagger's Factory interface, and every
 * get call builds a new resolver with no dependencies.
 */
package com.sylebex.data.schedule.timeslot.datasource;

import dagger.internal.Factory;

public final class AlgoliaScheduleTimeslotResolver_Factory implements Factory<AlgoliaScheduleTimeslotResolver> {
    /**
     * The nested holder creates the one shared factory only when create first reads it, and JVM
     * class initialization runs that step once.
     */
    private static final class InstanceHolder {
        private static final AlgoliaScheduleTimeslotResolver_Factory INSTANCE = new AlgoliaScheduleTimeslotResolver_Factory();
    }

    public static AlgoliaScheduleTimeslotResolver_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AlgoliaScheduleTimeslotResolver newInstance() {
        return new AlgoliaScheduleTimeslotResolver();
    }

    @Override
    public AlgoliaScheduleTimeslotResolver get() {
        return newInstance();
    }
}
