package app.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import filter2.FilterComponentStore;

public final class FilterRouterFactory implements Factory<FilterComponentStore> {

    private final FilterComponentSubjectFactory module;

    public FilterRouterFactory(FilterComponentSubjectFactory module) {
        this.module = module;
    }

    public static FilterRouterFactory create(FilterComponentSubjectFactory module) {
        return new FilterRouterFactory(module);
    }

    public static FilterComponentStore provide(FilterComponentSubjectFactory instance) {
        // Builds the store through createFilterState; FilterPresenterFactory yields the same type
        // through createFilterStateProvider instead.
        return Preconditions.checkNotNullFromProvides(instance.createFilterState());
    }

    @Override
    public FilterComponentStore get() {
        return provide(module);
    }
}
