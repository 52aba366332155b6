/*
 * Declares a Dagger Android injector for ScheduleTabFragment, plus the nested factory type that
 * creates it.
 */
package app.di.subcomponents;

import app.schedule.tab.ScheduleTabFragment;

import dagger.android.AndroidInjector;

public interface ChatSubcomponent extends AndroidInjector<ScheduleTabFragment> {

    public interface Builder extends AndroidInjector.Factory<ScheduleTabFragment> {
    }
}
