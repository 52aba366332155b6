package app.filter5;

import a60.d_2;

import android.content.res.Resources;

import filter.FilterOptions;

import n70.a_2;

public final class ResourceFactory implements d_2<DateFilterItemUseCase> {
    private final a_2<FilterOptions> helperProvider;
    private final a_2<Resources> resourcesProvider;

    /**
     * Resources comes first and FilterOptions second. Swapping them would not compile, because the
     * types differ.
     */
    public ResourceFactory(a_2<Resources> provider, a_2<FilterOptions> provider2) {
        this.resourcesProvider = provider;
        this.helperProvider = provider2;
    }

    public static ResourceFactory create(a_2<Resources> provider, a_2<FilterOptions> provider2) {
        return new ResourceFactory(provider, provider2);
    }

    public static DateFilterItemUseCase newInstance(Resources resources, FilterOptions filterOptions) {
        return new DateFilterItemUseCase(resources, filterOptions);
    }

    @Override // a60.d_2, n70.a_2
    public DateFilterItemUseCase get() {
        // Each call makes a new DateFilterItemUseCase.
        return newInstance(this.resourcesProvider.get(), this.helperProvider.get());
    }
}
