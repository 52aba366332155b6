/*
 * Builds a RefreshEventFormatsJob around the RefreshEventFormatsUseCase from mapperProvider. get
 * reads the provider once per call and builds a new job, while newInstance serves callers that
 * already have the use case and create wraps the constructor.
 */
package app.di.profile;

import dagger.internal.Factory;

import app.event.format.RefreshEventFormatsUseCase;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<RefreshEventFormatsJob> {
    private final Provider<RefreshEventFormatsUseCase> mapperProvider;

    public ProfileFactory(Provider<RefreshEventFormatsUseCase> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static ProfileFactory create(Provider<RefreshEventFormatsUseCase> mapperProvider) {
        return new ProfileFactory(mapperProvider);
    }

    public static RefreshEventFormatsJob newInstance(RefreshEventFormatsUseCase mapper) {
        return new RefreshEventFormatsJob(mapper);
    }

    @Override
    public RefreshEventFormatsJob get() {
        return newInstance(mapperProvider.get());
    }
}
