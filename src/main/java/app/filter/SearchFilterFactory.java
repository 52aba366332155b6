package app.filter;

import dagger.internal.Factory;

public final class SearchFilterFactory implements Factory<FilterDataSource> {

    // Holds the lazily created shared factory.
    private static final class FilterSingletonHolder {
        private static final SearchFilterFactory instance = new SearchFilterFactory();
    }

    public static SearchFilterFactory getInstance() {
        return FilterSingletonHolder.instance;
    }

    /**
     * Returns a new FilterDataSource on each call; only the factory itself is a singleton.
     */
    public static FilterDataSource newInstance() {
        return new FilterDataSource();
    }

    @Override
    public FilterDataSource get() {
        return newInstance();
    }
}
