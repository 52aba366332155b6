package app.filter5;

import a60.d_2;

import android.content.res.Resources;

import filter.FilterOptions;

import n70.a_2;

public final class LocalizedFactory implements d_2<PublicRoleFilterItemUseCase> {
    private final a_2<FilterOptions> helperProvider;
    private final a_2<Resources> resourcesProvider;

    /**
     * Resources comes first and FilterOptions second, which is the order the constructor of
     * PublicRoleFilterItemUseCase takes.
     */
    public LocalizedFactory(a_2<Resources> provider, a_2<FilterOptions> provider2) {
        this.resourcesProvider = provider;
        this.helperProvider = provider2;
    }

    public static LocalizedFactory create(a_2<Resources> provider, a_2<FilterOptions> provider2) {
        return new LocalizedFactory(provider, provider2);
    }

    public static PublicRoleFilterItemUseCase newInstance(Resources resources, FilterOptions filterOptions) {
        return new PublicRoleFilterItemUseCase(resources, filterOptions);
    }

    @Override // a60.d_2, n70.a_2
    public PublicRoleFilterItemUseCase get() {
        return newInstance(this.resourcesProvider.get(), this.helperProvider.get());
    }
}
