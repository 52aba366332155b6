/*
 * Supplies a GetStartupAppearancesUseCase built around the AppearanceRepository taken from
 * cacheProvider. Each get reads the provider once and constructs a new use case, and newInstance
 * does the same for a caller that already holds a repository.
 */
package app.di.chat;

import dagger.internal.Factory;

import appearance.AppearanceRepository;

import javax.inject.Provider;

public final class CacheFactory implements Factory<GetStartupAppearancesUseCase> {
    private final Provider<AppearanceRepository> cacheProvider;

    public CacheFactory(Provider<AppearanceRepository> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static CacheFactory create(Provider<AppearanceRepository> cacheProvider) {
        return new CacheFactory(cacheProvider);
    }

    public static GetStartupAppearancesUseCase newInstance(AppearanceRepository cache) {
        return new GetStartupAppearancesUseCase(cache);
    }

    @Override
    public GetStartupAppearancesUseCase get() {
        return newInstance(cacheProvider.get());
    }
}
