package app.di.graph

import android.app.Activity
import app.analytics5.CalendarEventTracker
import app.calendar.event.CalendarEventDetailPresenter
import app.data.source.FetchScheduleTimeslotUseCase
import app.invitation.domain.GetInvitationsUseCase
import calendar.editor.CalendarEventEditNavigatorImpl
import app.calendar.pinning.CalendarEventPinner
import app.calendar.pinning.UnpinCalendarEvent
import app.calendar.pins.PinCalendarEventPresenter
import app.calendar.pins.UnpinCalendarEventPresenter
import app.chat.injection.BaseScheduleFragment
import app.chat.injection.ScheduleDetailsPresenter
import app.calls.joinrequest.JoinRequestPresenter
import app.chat7.CreateChannelPresenter
import app.links.AppLinksRepository
import app.data.source.PinAndRefreshScheduleTimeslotUseCase
import app.data.source.RefreshScheduleTimeslotUseCase
import app.data.source.RefreshTimeslotAttendeesUseCase
import app.data.source.UnpinAndRefreshScheduleTimeslotUseCase
import app.detail.DetailsModelInjector
import app.filter5.EventFormatLookupUseCase
import app.location2.LocationMapper
import app.schedule.navigation.ScheduleIntentFactoryImpl
import app.schedule.navigation.ScheduleNavigatorImpl
import app.sessiondetails.ScheduleTimeslotFragment
import app.sessiondetails.SessionDetailsPresenter
import app.timeslot.analytics.TimeslotAnalytics
import app.chat.navigation.ChannelNavigatorImpl
import app.chat.navigation.ChannelIntentFactoryImpl
import com.sylebex.data.links.AppLinkFactoryImpl
import com.sylebex.data.links.AppLinksDataSourceProvider
import com.sylebex.data.links.AppLinksRetrofitDataSource
import com.sylebex.data.links.di.AppLinksModule
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import com.sylebex.features.chat.usecase.FetchChannelUseCase
import conferencetopics.usecase.ConferenceTopicEntityMapper

/**
 * The talk and meeting details screens' bindings, over the schedule's stores (ScheduleBindings): the screens'
 * fields and their presenters'. DebugFragmentGraph injects the talk details through it.
 */
class DetailsBindings(private val app: AppGraph) {

    private val schedule get() = app.scheduleBindings

    private val remoteConfig get() = app.rest.remoteConfig

    /** The talk and meeting details screens: their fields (BaseScheduleFragment's) and the talk's topics. */
    fun inject(fragment: BaseScheduleFragment<*>) {
        fragment.dateUtils = schedule.dateUtils
        fragment.remoteConfigController = remoteConfig
        fragment.imageLoader = app.chat.glideImageLoaderProvider.get()
        if (fragment is ScheduleTimeslotFragment) fragment.topicModelMapper = ConferenceTopicEntityMapper()
    }

    /**
     * A details presenter's shared fields (BaseDetailPresenter's, ScheduleDetailsPresenter's): the signed-in user,
     * the meetings store, the pin and unpin of a talk or meeting, a chat with an attendee, the screens a tap opens
     * from [activity] (a listed attendee's profile, a topic's search), the join request of a talk's call (the app
     * links' POST). reminderRouter stays unbound: nothing calls it.
     */
    private fun inject(presenter: ScheduleDetailsPresenter<*, *>, activity: Activity) {
        val meetings = schedule.calendarEventsProvider.get()
        DetailsModelInjector.injectCoordinator(presenter, schedule.profileProvider.get())
        DetailsModelInjector.injectSessionProvider(presenter, app.analytics.trackerProvider.get())
        DetailsModelInjector.injectRouter(presenter, app.deepLinks.splashRouter(activity))
        DetailsModelInjector.injectCallbacks(presenter, app.baseBindings.apiErrorControllerProvider.get())
        presenter.pinDelegate = PinCalendarEventPresenter(CalendarEventPinner(meetings))
        presenter.unpinDelegate = UnpinCalendarEventPresenter(UnpinCalendarEvent(meetings, schedule.timeslotsProvider.get()))
        presenter.remoteConfigController = remoteConfig
        presenter.scheduleRouter = ScheduleNavigatorImpl(activity, ScheduleIntentFactoryImpl(activity))
        presenter.timeslotMatomoAnalytics = TimeslotAnalytics(app.start.matomoAnalyticsProvider.get())
        presenter.calendarEventProviderContract = meetings
        presenter.getLocationUiElementUseCase = LocationMapper(remoteConfig)
        val chat = app.chat.chatDataSourceProvider.get()
        val chatRouter = ChannelNavigatorImpl(activity, ChannelIntentFactoryImpl(activity))
        presenter.chatDelegate = CreateChannelPresenter(CreateChannelUseCase(chat, FetchChannelUseCase(chat)), schedule.profileProvider.get(),
            activity.resources, chatRouter)
        presenter.chatRouter = chatRouter
        presenter.profileRouter = app.profile.ProfileScreen(activity).profileRouter
        presenter.searchRouter = app.search.searchLauncher(activity)
        presenter.joinCallDelegate = JoinRequestPresenter(AppLinksRepository(AppLinksDataSourceProvider(
            AppLinksRetrofitDataSource(AppLinksModule().provideNetworkApi(app.rest.authRetrofit))), AppLinkFactoryImpl()))
    }

    /** The talk details' presenter: the talk from the timeslots store, its refresh with its attendees, its pin and unpin, its video and event format. */
    fun inject(presenter: SessionDetailsPresenter, activity: Activity) {
        inject(presenter as ScheduleDetailsPresenter<*, *>, activity)
        val timeslots = schedule.timeslotsProvider.get()
        val meetings = schedule.calendarEventsProvider.get()
        presenter.scheduleTimeslotProviderContract = timeslots
        presenter.refreshParticipantsScheduleTimeslotUseCase = RefreshTimeslotAttendeesUseCase(timeslots, app.peopleBindings.attendanceRepository)
        presenter.getVideoUseCase = app.rooms.getVideoUseCase()
        presenter.calendarEventsMatomoAnalytics = CalendarEventTracker(app.start.matomoAnalyticsProvider.get())
        presenter.scheduleTimeslotPinUseCase = PinAndRefreshScheduleTimeslotUseCase(RefreshScheduleTimeslotUseCase(timeslots), CalendarEventPinner(meetings))
        presenter.scheduleTimeslotUnpinUseCase = UnpinAndRefreshScheduleTimeslotUseCase(RefreshScheduleTimeslotUseCase(timeslots), UnpinCalendarEvent(meetings, timeslots))
        presenter.getEventFormatUseCase = EventFormatLookupUseCase(app.dataBindings.eventFormatsProvider.get())
    }

    /** The meeting details' presenter: its invitations and their answers (the invitations store), its talk, its editor. */
    fun inject(presenter: CalendarEventDetailPresenter, activity: Activity) {
        inject(presenter as ScheduleDetailsPresenter<*, *>, activity)
        val invitations = schedule.invitationsProvider.get()
        presenter.calendarEventCreateEditRouter = CalendarEventEditNavigatorImpl(activity)
        presenter.observeInvitationsUseCase = GetInvitationsUseCase(invitations)
        presenter.invitationProviderContract = invitations
        presenter.observeScheduleTimeslotUseCase = FetchScheduleTimeslotUseCase(schedule.timeslotsProvider.get())
        presenter.calendarEventMatomoAnalytics = CalendarEventTracker(app.start.matomoAnalyticsProvider.get())
    }
}
