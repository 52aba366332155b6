package app.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import filter2.FilterComponentStore;

public final class FilterPresenterFactory implements Factory<FilterComponentStore> {

    private final FilterComponentSubjectFactory module;

    public FilterPresenterFactory(FilterComponentSubjectFactory module) {
        this.module = module;
    }

    public static FilterPresenterFactory create(FilterComponentSubjectFactory module) {
        return new FilterPresenterFactory(module);
    }

    public static FilterComponentStore provide(FilterComponentSubjectFactory instance) {
        // Same result type as FilterRouterFactory, but built by createFilterStateProvider rather
        // than createFilterState.
        return Preconditions.checkNotNullFromProvides(instance.createFilterStateProvider());
    }

    @Override
    public FilterComponentStore get() {
        return provide(module);
    }
}
