/*
 * Static setters fill an AttendanceSearchView's SearchQuery publisher and search launcher fields
 * directly. Each replaces its field, and they may run in either order.
 */
package app.injection.search;

import app.observe.EventPublisher;
import app.search2.SearchQuery;
import app.ui.binding.SearchLauncher;

public final class SearchFieldInjector {

    public static void setSearchResults(AttendanceSearchView instance, EventPublisher<SearchQuery> injectEvents) {
        instance.queryPublisher = injectEvents;
    }

    public static void setSearchFilter(AttendanceSearchView instance, SearchLauncher injectFilter) {
        instance.searchRouter = injectFilter;
    }

}
