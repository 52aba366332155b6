/*
 * Builds a ResetAppearancesUseCase from two providers. One supplies an AppearanceRepository, and
 * the one named settingsProvider supplies a RefreshAllAppearancesUseCase, the type ClientFactory
 * also produces. Each get reads both providers once, repository first, and passes them to the use
 * case constructor in that order.
 */
package app.di.chat;

import dagger.internal.Factory;

import appearance.AppearanceRepository;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ResetAppearancesUseCase> {
    private final Provider<AppearanceRepository> repositoryProvider;

    private final Provider<RefreshAllAppearancesUseCase> settingsProvider;

    public RepositoryFactory(Provider<AppearanceRepository> repositoryProvider,
                                   Provider<RefreshAllAppearancesUseCase> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    public static RepositoryFactory create(Provider<AppearanceRepository> repositoryProvider,
                                                 Provider<RefreshAllAppearancesUseCase> settingsProvider) {
        return new RepositoryFactory(repositoryProvider, settingsProvider);
    }

    public static ResetAppearancesUseCase newInstance(AppearanceRepository repository, RefreshAllAppearancesUseCase settings) {
        return new ResetAppearancesUseCase(repository, settings);
    }

    @Override
    public ResetAppearancesUseCase get() {
        // A new ResetAppearancesUseCase is made on every call. The refresh use case it receives is
        // whatever settingsProvider returns at that moment.
        return newInstance(repositoryProvider.get(), settingsProvider.get());
    }
}
