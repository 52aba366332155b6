/*
 * Writes a ConnectionRepository directly into a SearchListAttendancePresenter's attendanceStore
 * field, replacing any earlier value.
 */
package app.injection.search;

import repository2.ConnectionRepository;

public final class AttendanceFieldInjector {

    public static void setAttendanceStore(SearchListAttendancePresenter instance, ConnectionRepository injectStore) {
        instance.attendanceStore = injectStore;
    }

}
