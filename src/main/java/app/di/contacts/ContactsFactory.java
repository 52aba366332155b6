/*
 * Builds a SyncConnectionRequestsToBeSyncedJob by taking one ConnectionRequestSyncer from
 * eventBusProvider and passing it to the job's constructor. This happens once per get call, so
 * every call yields a separate job object. The constructor and create only keep the provider.
 */
package app.di.contacts;

import dagger.internal.Factory;

import factory.pair.ConnectionRequestSyncer;

import javax.inject.Provider;

/**
 * SyncConnectionRequestsToBeSyncedJob takes a ConnectionRequestSyncer, and the field named eventBusProvider supplies
 * exactly that syncer.
 */
public final class ContactsFactory implements Factory<SyncConnectionRequestsToBeSyncedJob> {
    private final Provider<ConnectionRequestSyncer> eventBusProvider;

    public ContactsFactory(Provider<ConnectionRequestSyncer> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static ContactsFactory create(Provider<ConnectionRequestSyncer> eventBusProvider) {
        return new ContactsFactory(eventBusProvider);
    }

    public static SyncConnectionRequestsToBeSyncedJob newInstance(ConnectionRequestSyncer eventBus) {
        return new SyncConnectionRequestsToBeSyncedJob(eventBus);
    }

    @Override
    public SyncConnectionRequestsToBeSyncedJob get() {
        // The provider is first read here, not when the factory is built.
        return newInstance(eventBusProvider.get());
    }
}
