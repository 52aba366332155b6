package app.filter;

import app.analytics.FirebaseAnalyticTracker;

import app.observe.EventPublisher;

import app.search.inject.SearchContract;
import app.search.inject.SearchEvent;

/**
 * Writes dependencies straight into FilterBottomSheetPresenter fields, so those fields must stay
 * visible to this class and non-final.
 */
public final class FilterMembersInjector {

    public static void injectFirst(FilterBottomSheetPresenter instance, FirebaseAnalyticTracker analyticsTracker) {
        instance.firebaseAnalyticTracker = analyticsTracker;
    }

    public static void injectSecond(FilterBottomSheetPresenter instance, SearchContract globalSearchController) {
        instance.globalSearchController = globalSearchController;
    }

    public static void injectThird(FilterBottomSheetPresenter instance, EventPublisher<SearchEvent> globalSearchEvent) {
        instance.globalSearchEvent = globalSearchEvent;
    }
}
