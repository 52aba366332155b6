/*
 * Supplies a GetNumberOfAppearancesUseCase built around the AppearanceRepository that
 * storeProvider returns. get reads the provider once per call and builds a new use case, and
 * newInstance lets a caller with a repository in hand skip the provider.
 */
package app.di.chat;

import dagger.internal.Factory;

import appearance.AppearanceRepository;

import javax.inject.Provider;

public final class StoreFactory implements Factory<GetNumberOfAppearancesUseCase> {
    private final Provider<AppearanceRepository> storeProvider;

    public StoreFactory(Provider<AppearanceRepository> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static StoreFactory create(Provider<AppearanceRepository> storeProvider) {
        return new StoreFactory(storeProvider);
    }

    public static GetNumberOfAppearancesUseCase newInstance(AppearanceRepository store) {
        return new GetNumberOfAppearancesUseCase(store);
    }

    @Override
    public GetNumberOfAppearancesUseCase get() {
        return newInstance(storeProvider.get());
    }
}
