/*
 * Declares a Dagger Android injector for ScheduleFragment with its nested factory type.
 */
package app.di.subcomponents;

import dagger.android.AndroidInjector;

public interface HomeSubcomponent extends AndroidInjector<ScheduleFragment> {

    public interface Builder extends AndroidInjector.Factory<ScheduleFragment> {
    }
}
