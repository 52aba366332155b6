package app.domain.mapper;

import a60.d_2;

import app.note.CreateUnsyncedNotesUseCase;

import n70.a_2;

/**
 * Builds a new RefreshUseCaseJob from a CreateUnsyncedNotesUseCase on every get() call; nothing is
 * cached between calls.
 */
public final class MapperFactory implements d_2<RefreshUseCaseJob> {
    private final a_2<CreateUnsyncedNotesUseCase> provider;

    public MapperFactory(a_2<CreateUnsyncedNotesUseCase> provider) {
        this.provider = provider;
    }

    public static MapperFactory create(a_2<CreateUnsyncedNotesUseCase> provider) {
        return new MapperFactory(provider);
    }

    public static RefreshUseCaseJob newInstance(CreateUnsyncedNotesUseCase createUnsyncedNotesUseCase) {
        return new RefreshUseCaseJob(createUnsyncedNotesUseCase);
    }

    @Override public RefreshUseCaseJob get() {
        return newInstance(provider.get());
    }
}
