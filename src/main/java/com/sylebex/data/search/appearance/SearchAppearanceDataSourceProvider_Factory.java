/*
 * Wraps a SearchAppearanceDataSourceFactory provider and builds SearchAppearanceDataSourceProvider
 * objects from it. Each get reads the provider once and passes the result to newInstance, which
 * calls the constructor.
 */
package com.sylebex.data.search.appearance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAppearanceDataSourceProvider_Factory implements Factory<SearchAppearanceDataSourceProvider> {
    /**
     * Holds the provider of SearchAppearanceDataSourceFactory, whose value is the constructor's
     * only argument.
     */
    private final Provider<SearchAppearanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider;

    public SearchAppearanceDataSourceProvider_Factory(Provider<SearchAppearanceDataSourceFactory> provider) {
        this.searchAttendanceDataSourceFactoryProvider = provider;
    }

    @Override
    public SearchAppearanceDataSourceProvider get() {
        // A new SearchAppearanceDataSourceProvider is built on every call.
        return newInstance(this.searchAttendanceDataSourceFactoryProvider.get());
    }

    public static SearchAppearanceDataSourceProvider_Factory create(Provider<SearchAppearanceDataSourceFactory> provider) {
        return new SearchAppearanceDataSourceProvider_Factory(provider);
    }

    public static SearchAppearanceDataSourceProvider newInstance(SearchAppearanceDataSourceFactory searchAppearanceDataSourceFactory) {
        return new SearchAppearanceDataSourceProvider(searchAppearanceDataSourceFactory);
    }
}
