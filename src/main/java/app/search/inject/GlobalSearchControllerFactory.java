/*
 * Supplies a GlobalSearchController from a SearchFilterManager and a SearchHandler. get() resolves
 * both stored providers and passes them, manager first, to newInstance, which calls the controller
 * constructor; create() and the constructor only keep the providers.
 */
package app.search.inject;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.search.query.SearchHandler;

import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;

@SuppressWarnings("WeakerAccess")
public final class GlobalSearchControllerFactory implements Factory<GlobalSearchController> {
    /**
     * Supplies the SearchFilterManager passed as the controller's first argument; filterProvider
     * supplies the SearchHandler that goes second.
     */
    private final Provider<SearchFilterManager> searchProvider;
    private final Provider<SearchHandler> filterProvider;

    public GlobalSearchControllerFactory(Provider<SearchFilterManager> searchProvider,
                                         Provider<SearchHandler> filterProvider) {
        this.searchProvider = searchProvider;
        this.filterProvider = filterProvider;
    }

    public static GlobalSearchControllerFactory create(
            Provider<SearchFilterManager> searchProvider,
            Provider<SearchHandler> filterProvider) {
        return new GlobalSearchControllerFactory(searchProvider, filterProvider);
    }

    public static GlobalSearchController newInstance(SearchFilterManager search,
                                                     SearchHandler filter) {
        return new GlobalSearchController(search, filter);
    }

    @Override
    public GlobalSearchController get() {
        // Resolves both providers on every call, so each call constructs a new controller.
        return newInstance(searchProvider.get(), filterProvider.get());
    }
}
