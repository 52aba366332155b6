/*
 * Field injectors for GlobalSearchPresenter: each static method stores one dependency, the
 * analytics tracker, search contract, search event publisher or network state controller. The
 * fields are written directly and the order of calls does not matter.
 */
package search2;

import app.analytics.FirebaseAnalyticTracker;
import app.observe.EventPublisher;
import app.search.inject.SearchContract;
import app.search.inject.SearchEvent;

import network.NetworkStateController;

public final class ChatListMembersInjector {
    public static void injectFirebaseAnalyticTracker(GlobalSearchPresenter globalSearchPresenter, FirebaseAnalyticTracker firebaseAnalyticTracker) {
        globalSearchPresenter.firebaseAnalyticTracker = firebaseAnalyticTracker;
    }

    /**
     * The field globalSearchController receives a SearchContract.
     */
    public static void injectGlobalSearchController(GlobalSearchPresenter globalSearchPresenter, SearchContract searchContract) {
        globalSearchPresenter.globalSearchController = searchContract;
    }

    /**
     * The publisher is typed to SearchEvent, so publishers of other event types are rejected at
     * compile time.
     */
    public static void injectGlobalSearchEvent(GlobalSearchPresenter globalSearchPresenter, EventPublisher<SearchEvent> eventPublisher) {
        globalSearchPresenter.globalSearchEvent = eventPublisher;
    }

    public static void injectNetworkStateController(GlobalSearchPresenter globalSearchPresenter, NetworkStateController networkStateController) {
        globalSearchPresenter.networkStateController = networkStateController;
    }
}
