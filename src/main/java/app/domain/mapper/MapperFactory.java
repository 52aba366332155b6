/*
 * Connects a CreateUnsyncedNotesUseCase provider to the job that uses it. The provider is stored
 * at construction and read only inside get().
 */
package app.domain.mapper;

import dagger.internal.Factory;

import app.note.CreateUnsyncedNotesUseCase;

import javax.inject.Provider;

/**
 * Builds a new SyncAllNotesJob from a CreateUnsyncedNotesUseCase on every get() call; nothing is
 * cached between calls.
 */
public final class MapperFactory implements Factory<SyncAllNotesJob> {
    private final Provider<CreateUnsyncedNotesUseCase> provider;

    public MapperFactory(Provider<CreateUnsyncedNotesUseCase> provider) {
        this.provider = provider;
    }

    public static MapperFactory create(Provider<CreateUnsyncedNotesUseCase> provider) {
        return new MapperFactory(provider);
    }

    /**
     * Builds the job directly from a use case the caller already holds, with no provider involved.
     * get() also goes through this method.
     */
    public static SyncAllNotesJob newInstance(CreateUnsyncedNotesUseCase createUnsyncedNotesUseCase) {
        return new SyncAllNotesJob(createUnsyncedNotesUseCase);
    }

    @Override public SyncAllNotesJob get() {
        return newInstance(provider.get());
    }
}
