/*
 * Field injectors for GlobalSearchPresenter2: each static method assigns one collaborator, such as
 * routers, pin and unpin delegates, the chat delegate, search controller, event publisher, item
 * mapper or query handler. Each assignment is independent, so call order does not matter. Several
 * field names describe a role that differs from the type stored, so the parameter type decides
 * what each field holds.
 */
package search2;

import app.activity.ProfileNavigator;
import app.calendar.pins.PinCalendarEventView;
import chat.navigation.TimeslotNavigator;
import config.RemoteConfig;
import app.mvp.ViewPresenter;
import app.observe.EventPublisher;
import app.search.inject.SearchContract;
import app.search.inject.SearchEvent;
import app.search.query.CombinedSearchHandler;
import app.ui2.ErrorReporter;
import attendance.model.Attendance;
import schedule2.TimedEvent;

import java.util.List;

public final class ChatViewMembersInjector {
    /**
     * Same chat delegate type as in ScheduleDetailsPresenter: a list of Attendance in, errors
     * reported through ErrorReporter.
     */
    public static void injectChatDelegate(GlobalSearchPresenter2 globalSearchPresenter2, ViewPresenter<List<Attendance>, ErrorReporter> viewPresenter) {
        globalSearchPresenter2.chatDelegate = viewPresenter;
    }

    public static void injectGlobalSearchController(GlobalSearchPresenter2 globalSearchPresenter2, SearchContract searchContract) {
        globalSearchPresenter2.globalSearchController = searchContract;
    }

    public static void injectGlobalSearchEvent(GlobalSearchPresenter2 globalSearchPresenter2, EventPublisher<SearchEvent> eventPublisher) {
        globalSearchPresenter2.globalSearchEvent = eventPublisher;
    }

    /**
     * headerAndFooterDecorator receives a GlobalSearchItemMapper.
     */
    public static void injectHeaderAndFooterDecorator(GlobalSearchPresenter2 globalSearchPresenter2, GlobalSearchItemMapper globalSearchItemMapper) {
        globalSearchPresenter2.headerAndFooterDecorator = globalSearchItemMapper;
    }

    /**
     * The field observeGlobalQueryUseCase holds a CombinedSearchHandler.
     */
    public static void injectObserveGlobalQueryUseCase(GlobalSearchPresenter2 globalSearchPresenter2, CombinedSearchHandler combinedSearchHandler) {
        globalSearchPresenter2.observeGlobalQueryUseCase = combinedSearchHandler;
    }

    /**
     * Pin and unpin delegates share the type ViewPresenter<TimedEvent, PinCalendarEventView>, so a
     * swap between them compiles; callers must pass each to its own method.
     */
    public static void injectPinDelegate(GlobalSearchPresenter2 globalSearchPresenter2, ViewPresenter<TimedEvent, PinCalendarEventView> viewPresenter) {
        globalSearchPresenter2.pinDelegate = viewPresenter;
    }

    public static void injectProfileRouter(GlobalSearchPresenter2 globalSearchPresenter2, ProfileNavigator profileNavigator) {
        globalSearchPresenter2.profileRouter = profileNavigator;
    }

    public static void injectRemoteConfigController(GlobalSearchPresenter2 globalSearchPresenter2, RemoteConfig remoteConfig) {
        globalSearchPresenter2.remoteConfigController = remoteConfig;
    }

    /**
     * The timeslot router is a TimeslotNavigator from the chat.navigation package.
     */
    public static void injectTimeslotRouter(GlobalSearchPresenter2 globalSearchPresenter2, TimeslotNavigator timeslotNavigator) {
        globalSearchPresenter2.timeslotRouter = timeslotNavigator;
    }

    /**
     * Writes unpinDelegate, a separate field from pinDelegate although it takes the same type.
     */
    public static void injectUnpinDelegate(GlobalSearchPresenter2 globalSearchPresenter2, ViewPresenter<TimedEvent, PinCalendarEventView> viewPresenter) {
        globalSearchPresenter2.unpinDelegate = viewPresenter;
    }
}
