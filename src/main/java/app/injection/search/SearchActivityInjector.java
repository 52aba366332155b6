/*
 * Writes a FragmentFactoryRegistry directly into the searchAttendanceFragmentFactory field of a
 * SearchAttendanceActivity, replacing any earlier value.
 */
package app.injection.search;

import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity;

public final class SearchActivityInjector {

    public static void setAttendanceHandler(SearchAttendanceActivity instance, FragmentFactoryRegistry injectHandler) {
        instance.searchAttendanceFragmentFactory = injectHandler;
    }

}
