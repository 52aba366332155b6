/*
 * Drives a search list fragment by subscribing to combined search results and to the search
 * controller's state, and turns item taps and actions into navigation, pin or chat calls. Results
 * from observeGlobalQueryUseCase get header and footer items while no query is active, trigger a
 * Clear event, and then make the view show either the results or its empty views on the main
 * thread. State changes also reach the view: Cleared republishes the stored appearanceId and
 * searchContext, Selected applies a start context, and Searching refreshes the list. The pin,
 * unpin and chat delegates receive the fragment as their view in onAttach and are detached in
 * onDetach.
 */
package search2

import android.os.Bundle
import action.ConnectionRequestAction
import app.activity.ProfileNavigator
import attendance.model.Attendance
import app.calendar.pins.PinCalendarEventView
import app.conference2.Appearance
import app.di.reflect.ListPresenter
import app.mvp.ViewPresenter
import app.observe.EventPublisher
import app.schedule.ScheduleTimeslot
import app.search.inject.SearchContract
import app.search.inject.SearchEvent
import app.search.inject.SearchResultState
import app.search.query.CombinedSearchHandler
import app.search2.AttendanceCategory
import app.ui.item.IconItem
import app.ui2.ErrorReporter
import app.util.OptionalViewUtils
import chat.navigation.TimeslotNavigator
import config.RemoteConfig
import javax.inject.Inject
import logging.Logger
import rx.SchedulerProvider
import schedule2.Identifiable
import schedule2.TimedEvent

class GlobalSearchPresenter2 : ListPresenter<SearchListFragment>() {
    @Inject
    lateinit var observeGlobalQueryUseCase: CombinedSearchHandler
    @Inject
    lateinit var globalSearchEvent: EventPublisher<SearchEvent>
    @Inject
    lateinit var globalSearchController: SearchContract
    @Inject
    lateinit var headerAndFooterDecorator: GlobalSearchItemMapper
    @Inject
    lateinit var remoteConfigController: RemoteConfig
    @Inject
    lateinit var profileRouter: ProfileNavigator
    @Inject
    lateinit var timeslotRouter: TimeslotNavigator
    /**
     * dispatchFavItem renders through this delegate when a timeslot's isOngoing is false.
     */
    @Inject
    lateinit var pinDelegate: ViewPresenter<TimedEvent, PinCalendarEventView>
    /**
     * This delegate renders when a timeslot's isOngoing is true.
     */
    @Inject
    lateinit var unpinDelegate: ViewPresenter<TimedEvent, PinCalendarEventView>
    @Inject
    lateinit var chatDelegate: ViewPresenter<List<Attendance>, ErrorReporter>

    /**
     * When search is cleared and this is set, it is published as the submitted query together with
     * searchContext.
     */
    var appearanceId: String? = null
    /**
     * When search is cleared, this is published as a ContextChange only if appearanceId is null.
     */
    var searchContext: AttendanceCategory? = null

    /**
     * Each of these view helpers fetches the view through viewSingle and is registered with
     * addDisposable, like every other subscription here.
     */
    private fun showContext(context: AttendanceCategory?) {
        addDisposable(
            viewSingle()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe { it.applyStartContext(context) }
        )
    }

    private fun showAction(action: SearchResultState.Searching) {
        addDisposable(
            viewSingle()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe { it.refreshList(action.searching) }
        )
    }

    private fun showAppearance(appearanceId: String) {
        addDisposable(
            viewSingle()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe { it.openAppearanceDetails(appearanceId) }
        )
    }

    override fun onAttach(fragment: SearchListFragment) {
        super.onAttach(fragment)
        // The delegates need the fragment as their view before handleItemAction can render through
        // them.
        pinDelegate.setView(fragment)
        unpinDelegate.setView(fragment)
        chatDelegate.setView(fragment)
    }

    private fun publishCurrentContext() {
        val query = appearanceId
        val context = searchContext
        // For example, appearanceId "a1" with context X publishes Submit(X, "a1"). A null
        // appearanceId with X publishes ContextChange(X). Both null publish nothing.
        if (query != null) {
            globalSearchEvent.publish(SearchEvent.Submit(context, query))
        } else if (context != null) {
            globalSearchEvent.publish(SearchEvent.ContextChange(context))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        addDisposable(
            observeGlobalQueryUseCase.search(Unit)
                .map {
                    // Header and footer items are only added while no query is active
                    if (!hasActiveQuery()) headerAndFooterDecorator.buildItems(it) else it
                }
                .doOnNext { globalSearchEvent.publish(SearchEvent.Clear) }
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({
                    // Every result emission adds one more view subscription to the disposables.
                    addDisposable(
                        viewSingle()
                            .compose(OptionalViewUtils.optionalViewTransformer())
                            .subscribe { v ->
                                if (it.isEmpty()) v.showEmptyViews() else v.showResults(it)
                            }
                    )
                }, { Logger.error(it, "Data loading error") })
        )

        // State values other than the three listed are ignored.
        addDisposable(
            globalSearchController.observeState()
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({ r ->
                    when (r) {
                        is SearchResultState.Cleared -> publishCurrentContext()
                        is SearchResultState.Selected -> showContext(r.searchContext)
                        is SearchResultState.Searching -> showAction(r)
                        else -> {}
                    }
                }, { Logger.error(it, "Error processing result") })
        )
    }

    override fun onDetach() {
        pinDelegate.detach()
        unpinDelegate.detach()
        chatDelegate.detach()
        // The delegates are detached before the superclass detach.
        super.onDetach()
    }

    fun isVideoArchiveEnabled() = remoteConfigController.enableVideoArchive

    fun isVideoPlayerEnabled() = remoteConfigController.enableVideoPlayer

    fun isChatDisabled() = remoteConfigController.shouldDisableChat

    fun isDescriptionInScheduleListShown() = remoteConfigController.showDescriptionInScheduleList

    /** The settings above under the names that the search list reads them by. */
    fun shouldDisableChat() = isChatDisabled()

    fun shouldShowDescriptionInScheduleList() = isDescriptionInScheduleListShown()

    private fun hasActiveQuery() = globalSearchController.getActiveQuery() != null

    fun handleItemAction(pair: Pair<out Identifiable, ConnectionRequestAction>) {
        // Only PIN and CHAT are handled, and any other action throws IllegalArgumentException.
        when (pair.second) {
            ConnectionRequestAction.PIN -> dispatchFavItem(pair.first)
            ConnectionRequestAction.CHAT -> openChatItem(pair.first)
            else -> throw IllegalArgumentException("Action not handled in search list")
        }
    }

    private fun dispatchFavItem(item: Identifiable) {
        if (item is ScheduleTimeslot) {
            // An item that is not a ScheduleTimeslot throws.
            if (item.isOngoing) unpinDelegate.render(item) else pinDelegate.render(item)
        } else {
            throw IllegalArgumentException("Fav not handled for this item $item")
        }
    }

    private fun openChatItem(item: Identifiable) {
        // The attendee is wrapped in a one-element list because the chat delegate renders a
        // List<Attendance>.
        if (item is Attendance) chatDelegate.render(listOf(item))
        else throw IllegalArgumentException("Chat not handled for this item: $item")
    }

    fun publishPageChange(position: Int) {
        globalSearchEvent.publish(SearchEvent.Position(position))
    }

    fun publishContextChange(contextType: AttendanceCategory, closeSearch: Boolean) {
        // When closeSearch is false, a ContextChange with a null category is published, so
        // contextType is dropped.
        globalSearchEvent.publish(SearchEvent.ContextChange(if (closeSearch) contextType else null))
    }

    private fun selectContext(item: IconItem) {
        // Items without an icon are ignored, and otherwise the icon is published as a
        // ContextChange.
        item.icon?.let {
            firebaseAnalyticTracker.track(it)
            globalSearchEvent.publish(SearchEvent.ContextChange(it))
        }
    }

    fun onItemClicked(item: Identifiable) {
        // Identifiable types outside these four fall through with no action.
        when (item) {
            is Appearance -> showAppearance(item.id)
            is Attendance -> profileRouter.openAttendeeDetails(item.id, true)
            is ScheduleTimeslot -> timeslotRouter.showScreen(item.id)
            is IconItem -> selectContext(item)
        }
    }
}
