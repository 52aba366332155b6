package app.filter;

import a60.d_2;
import a60.h_2;

import filter2.FilterComponentStore;

public final class FilterRouterFactory implements d_2<FilterComponentStore> {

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
        return h_2.e(instance.createFilterState());
    }

    @Override
    public FilterComponentStore get() {
        return provide(module);
    }
}
