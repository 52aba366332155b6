/*
 * Dagger factory for UnpinCalendarEvent. On every call, get() pulls a CalendarEventStore and a
 * ConferenceRepository from their providers and hands both to newSession, which builds a new
 * instance. The factory holds only the two providers and no built objects.
 */
package app.calendar.pinning;

import dagger.internal.Factory;

import app.conference.data.ConferenceRepository;

import app.calendar3.CalendarEventStore;

import javax.inject.Provider;

public final class SessionFactory implements Factory<UnpinCalendarEvent> {
    private final Provider<CalendarEventStore> sourceProvider;

    private final Provider<ConferenceRepository> storeProvider;

    public SessionFactory(Provider<CalendarEventStore> store, Provider<ConferenceRepository> repository) {
        this.sourceProvider = store;
        this.storeProvider = repository;
    }

    public static SessionFactory create(Provider<CalendarEventStore> store, Provider<ConferenceRepository> repository) {
        return new SessionFactory(store, repository);
    }

    @Override
    public UnpinCalendarEvent get() {
        // Java evaluates arguments left to right, so the event store provider is asked before the
        // repository provider. The order must match newSession's parameters, store first.
        return newSession(sourceProvider.get(), storeProvider.get());
    }

    public static UnpinCalendarEvent newSession(CalendarEventStore store, ConferenceRepository repository) {
        return new UnpinCalendarEvent(store, repository);
    }
}
