package app.domain.mapper;

import dagger.internal.Factory;

import app.note.CreateUnsyncedNotesUseCase;

import javax.inject.Provider;

/**
 * Builds a new RefreshUseCaseJob from a CreateUnsyncedNotesUseCase on every get() call; nothing is
 * cached between calls.
 */
public final class MapperFactory implements Factory<RefreshUseCaseJob> {
    private final Provider<CreateUnsyncedNotesUseCase> provider;

    public MapperFactory(Provider<CreateUnsyncedNotesUseCase> provider) {
        this.provider = provider;
    }

    public static MapperFactory create(Provider<CreateUnsyncedNotesUseCase> provider) {
        return new MapperFactory(provider);
    }

    public static RefreshUseCaseJob newInstance(CreateUnsyncedNotesUseCase createUnsyncedNotesUseCase) {
        return new RefreshUseCaseJob(createUnsyncedNotesUseCase);
    }

    @Override public RefreshUseCaseJob get() {
        return newInstance(provider.get());
    }
}
