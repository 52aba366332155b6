/*
 * Dagger factory for CalendarEventPinner. On every call, get() asks the store provider for a
 * CalendarEventStore and passes it to newClient. Nothing is cached here, so each call builds a new
 * pinner.
 */
package app.calendar.pinning;

import dagger.internal.Factory;

import app.calendar3.CalendarEventStore;

import javax.inject.Provider;

public final class ClientFactory implements Factory<CalendarEventPinner> {
    private final Provider<CalendarEventStore> sourceProvider;

    public ClientFactory(Provider<CalendarEventStore> store) {
        this.sourceProvider = store;
    }

    public static ClientFactory create(Provider<CalendarEventStore> store) {
        return new ClientFactory(store);
    }

    @Override
    public CalendarEventPinner get() {
        return newClient(sourceProvider.get());
    }

    public static CalendarEventPinner newClient(CalendarEventStore eventStore) {
        return new CalendarEventPinner(eventStore);
    }
}
