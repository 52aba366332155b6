package app.search.inject;

import a60.d_2;

import n70.a_2;

import app.search.query.SearchHandler;

import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController;

@SuppressWarnings("WeakerAccess")
public final class GlobalSearchControllerFactory implements d_2<GlobalSearchController> {
    private final a_2<SearchFilterManager> searchProvider;
    /**
     * Field names are crossed: filterProvider supplies the SearchHandler and searchProvider the
     * filter manager.
     */
    private final a_2<SearchHandler> filterProvider;

    public GlobalSearchControllerFactory(a_2<SearchFilterManager> searchProvider,
                                         a_2<SearchHandler> filterProvider) {
        this.searchProvider = searchProvider;
        this.filterProvider = filterProvider;
    }

    public static GlobalSearchControllerFactory create(
            a_2<SearchFilterManager> searchProvider,
            a_2<SearchHandler> filterProvider) {
        return new GlobalSearchControllerFactory(searchProvider, filterProvider);
    }

    public static GlobalSearchController newInstance(SearchFilterManager search,
                                                     SearchHandler filter) {
        return new GlobalSearchController(search, filter);
    }

    @Override
    public GlobalSearchController get() {
        return newInstance(searchProvider.get(), filterProvider.get());
    }
}
