/*
 * Dagger Android injector for CalendarEventCreateEditActivity. Its nested Builder is the factory
 * that creates such an injector for an activity instance.
 */
package app.ui.screen;

import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity;

import dagger.android.AndroidInjector;

public interface CalendarEventSubcomponent extends AndroidInjector<CalendarEventCreateEditActivity> {
    interface Builder extends AndroidInjector.Factory<CalendarEventCreateEditActivity> {}
}
