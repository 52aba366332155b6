/*
 * Supplies ScheduleScreenEventFactory objects to Dagger through a lazily created singleton
 * provider whose get delegates to the static create, so each get call returns a new object.
 */
package app.factory;

import dagger.internal.Factory;

final public class DependencyFactory implements Factory<ScheduleScreenEventFactory> {

    public static DependencyFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ScheduleScreenEventFactory create() {
        return new ScheduleScreenEventFactory();
    }


    private static final class InstanceHolder {
        private static final DependencyFactory instance = new DependencyFactory();
    }

    @Override
    public ScheduleScreenEventFactory get() {
        return DependencyFactory.create();
    }
}
