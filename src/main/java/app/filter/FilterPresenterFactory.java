package app.filter;

import a60.d_2;
import a60.h_2;

import filter2.FilterComponentStore;

public final class FilterPresenterFactory implements d_2<FilterComponentStore> {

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
        return h_2.e(instance.createFilterStateProvider());
    }

    @Override
    public FilterComponentStore get() {
        return provide(module);
    }
}
