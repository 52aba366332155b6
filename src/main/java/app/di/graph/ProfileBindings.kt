/*
 * Builds the profile area's objects on demand. Lazy properties such as the similar-attendee store
 * and the two deferred connection stores are made once per ProfileBindings and shared by every
 * screen. A ProfileScreen is made per activity and fills presenters and fragments field by field.
 * The AttendanceProfilePresenter path first runs the AttendanceDetailPresenter injection, which in
 * turn runs injectDetail, so the shared base fields are set before the profile-specific ones.
 */
package app.di.graph

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.activity.ActivityProfileNavigator
import app.activity.ContextServiceFactory
import app.analytics3.AttendanceAnalytics
import app.attendance.AttendanceByIdLoader
import app.attendance.similar.SimilarAttendanceLoader
import app.attendance.similar.SimilarAttendanceRefresher
import app.calendar.pinning.CalendarEventPinner
import app.calendar.pinning.UnpinCalendarEvent
import app.calendar.pins.PinCalendarEventPresenter
import app.calendar.pins.UnpinCalendarEventPresenter
import app.calendar3.CalendarEventFinder
import app.mutualconnections.MutualConnectionsFragment
import app.mutualconnections.MutualConnectionsPresenter
import app.chat7.CreateChannelPresenter
import app.connectionlink.ConnectionLinkStatusLoader
import app.connections2.AcceptConnectionRequestUseCase
import app.connections2.ConnectionRequestCreator
import app.deeplink3.DefaultUriResolver
import app.detail.BaseDetailPresenter
import app.di2.PreferenceProvider
import app.profile.AttendanceDetailPresenter
import app.profile.AttendanceProfilePresenter
import app.profile.ChatBlockInjector
import app.profile.ProfileFragment
import app.profile.PresenterInjector
import app.profile.SocialNetworkUiFactory
import app.profile.ViewInjector
import app.injection.chat.ActivityIntentLauncher
import app.injection.chat.SocialIntentFactory
import app.profile.similar.SimilarAttendancesFragment
import app.profile.similar.SimilarAttendancesViewModel
import app.ui.util.ClipboardHelper
import app.userflow.LoadUserUseCase
import app.chat.navigation.ChannelNavigatorImpl
import app.chat.navigation.ChannelIntentFactoryImpl
import chat.navigation.EntityDetailsIntentFactory
import chat.navigation.TimeslotNavigatorImpl
import com.sylebex.data.attendance.similar.SimilarAttendanceDataSourceFactory
import com.sylebex.data.attendance.similar.SimilarAttendanceDataSourceProvider
import com.sylebex.data.attendance.similar.SimilarAttendanceModule
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import com.sylebex.features.chat.usecase.FetchChannelUseCase
import com.sylebex.features.chat.usecase.block.BlockAttendanceUseCase
import com.sylebex.features.chat.usecase.block.ToggleBlockStatusUseCase
import com.sylebex.features.chat.usecase.block.UnblockAttendanceUseCase
import dagger.android.AndroidInjector
import conferencetopics.usecase.AttendanceTopicsUseCase
import conferencetopics.usecase.ConferenceTopicEntityMapper
import conferencetopics.usecase.UserTopicsUseCase
import ip.TopicsSource
import javax.inject.Provider
import listing.ListRepository

/**
 * The profile screens' bindings: an attendee's profile (AttendeeProfileFragment and AttendanceProfilePresenter, with its
 * notes and similar attendees), over the people area's attendances and chat blocks, the schedule's talks and
 * meetings, the catalog's topics and the chat. The connection stores come from the connections area
 * ([connectionLinksProvider], DataBindings.connectionRequestsProvider).
 */
class ProfileBindings(private val app: AppGraph) {

    /**
     * Used only for the connect-warning preference handed to AttendanceProfilePresenter.
     */
    private val preferenceProvider = PreferenceProvider()

    /**
     * A getter, not a stored value: every read calls userRepositoryProvider.get() again, so each
     * use site gets whatever that provider hands out at that moment.
     */
    private val profile get() = app.start.userRepositoryProvider.get()

    /** The connection links (the connect button's status): the connections area binds them. */
    var connectionLinksProvider: Provider<app.connections.ConnectionRepository> =
        Provider { app.connections.connectionLinks }

    /**
     * The inner lambda reads connectionLinksProvider when it is invoked, not when this lazy is
     * built, so a provider assigned to the var before that call is the one used.
     */
    private val connectionLinks by lazy { app.dataBindings.deferred(Provider { connectionLinksProvider.get() }) }

    /**
     * Shared by the accept, create and navigation fields of AttendanceProfilePresenter, so all
     * three work on the same deferred store.
     */
    private val connectionRequests by lazy { app.dataBindings.deferred(Provider { app.dataBindings.connectionRequestsProvider.get() }) }

    /**
     * Goes through app.peopleBindings on each read, so the profile works on the people area's
     * attendance repository rather than making its own.
     */
    private val attendances get() = app.peopleBindings.attendanceRepository

    /** An attendee's similar attendees (GET similar_attendances/{id}), kept in the database beside the attendee. */
    private val similarAttendances: ListRepository by lazy {
        // The module is only used here to build the similar-attendance API over the signed-in
        // Retrofit client.
        val module = SimilarAttendanceModule()
        SimilarAttendanceDataSourceProvider(SimilarAttendanceDataSourceFactory(module.provideSimilarAttendanceApi(app.rest.authRetrofit),
            app.realm.realmConfigurationProvider.get()))
    }

    /** The area's view models by class: the profile's similar attendees (its notes list is the schedule area's). */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        // Each get() on a Provider below builds a new view model; the stores inside are the shared
        // lazy ones.
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            SimilarAttendancesViewModel::class.java to Provider<ViewModel> {
                // Read once into a local so the loader and the refresher below take the same store
                // instance.
                val similar = similarAttendances
                // The similar-attendee loader and the by-id loader both read the people area's
                // attendances, so a refreshed similar list resolves against the same repository.
                SimilarAttendancesViewModel(SimilarAttendanceLoader(similar, attendances), AttendanceByIdLoader(attendances),
                    SimilarAttendanceRefresher(similar), LoadUserUseCase(profile))
            },
        )
    }

    /** The Dagger-Android injectors of the profile's child fragments. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        SimilarAttendancesFragment::class.java to Provider {
            // Each get() on the outer Provider returns a new factory, and that factory returns an
            // injector that works on the fragment it is given.
            AndroidInjector.Factory<SimilarAttendancesFragment> {
                AndroidInjector<SimilarAttendancesFragment> {
                    // Base view injection runs first; the image loader is set after it on the same
                    // fragment.
                    app.injectBaseView(it)
                    it.imageLoader = app.chat.glideImageLoaderProvider.get()
                }
            }
        },
    )

    /** One profile screen's objects, opened from [activity]. */
    inner class ProfileScreen(private val activity: Activity) {

        /** Opens the profiles, the own one, mutual connections and social profiles from [activity]. */
        val profileRouter by lazy {
            // Lazy per screen, so the mutual connections presenter and the attendee detail
            // presenter of one activity share one router.
            ActivityProfileNavigator(activity, ContextServiceFactory.provide(activity),
                SocialIntentFactory(activity, DefaultUriResolver(activity)), profile)
        }

        /** The mutual connections list: its rows' pictures. */
        fun inject(fragment: MutualConnectionsFragment) {
            // Same Glide loader provider that the people area uses for its pictures.
            fragment.appImageLoader = app.chat.glideImageLoaderProvider.get()
        }

        /** The mutual connections with an attendee (GET attendances/{id} and its mutual connections), chat and profile links. */
        fun inject(presenter: MutualConnectionsPresenter) {
            // One chat source is read here and used for both the create and fetch use cases.
            val chat = app.chat.chatDataSourceProvider.get()
            // One navigator instance goes to both the chat delegate and the presenter's
            // channelNavigator, so both open channels the same way.
            val channels = ChannelNavigatorImpl(activity, ChannelIntentFactoryImpl(activity))
            presenter.attendanceProviderContract = attendances
            presenter.remoteConfigController = app.rest.remoteConfig
            presenter.chatDelegate = CreateChannelPresenter(CreateChannelUseCase(chat, FetchChannelUseCase(chat)), profile,
                activity.resources, channels)
            presenter.profileRouter = profileRouter
            presenter.channelNavigator = channels
        }

        // The fragment gets the image loader and the app's date utils through PresenterInjector.
        fun inject(fragment: ProfileFragment<*>) {
            PresenterInjector.injectAnalytics(fragment, app.chat.glideImageLoaderProvider.get())
            PresenterInjector.injectDateUtils(fragment, app.settings.dateUtils)
        }

        // Base fields shared by detail presenters; in this class it is reached only through the
        // AttendanceDetailPresenter injection.
        private fun injectDetail(presenter: BaseDetailPresenter<*, *>) {
            presenter.userProviderContract = profile
            presenter.firebaseAnalyticTracker = app.analytics.trackerProvider.get()
            // The splash router is built for this screen's activity.
            presenter.splashRouter = app.deepLinks.splashRouter(activity)
            presenter.apiErrorController = app.baseBindings.apiErrorControllerProvider.get()
        }

        /**
         * The fields of every profile presenter (AttendanceDetailPresenter's). Still to bind, as their screens come in:
         * scheduleRouter
         * (ScheduleIntentFactoryImpl), calendarEventRouter and createCalendarEventRouter (the meeting screens' intents).
         */
        fun inject(presenter: AttendanceDetailPresenter) {
            // Runs first so the base fields are set before the attendee-specific ones.
            injectDetail(presenter)
            // Timeslots and meetings are read from the schedule area's providers on each
            // injection.
            val timeslots = app.scheduleBindings.timeslotsProvider.get()
            val meetings = app.scheduleBindings.calendarEventsProvider.get()
            // A separate intent factory from the one inside profileRouter; it feeds only the
            // system router launcher.
            val systemIntents = SocialIntentFactory(activity, DefaultUriResolver(activity))
            ViewInjector.injectAttendanceProvider(presenter, attendances)
            ViewInjector.injectSearchRouter(presenter, app.search.searchLauncher(activity))
            ViewInjector.injectClipboardService(presenter, ClipboardHelper(activity))
            ViewInjector.injectProfileRouter(presenter, profileRouter)
            // The event finder looks up the meetings just read above.
            ViewInjector.injectEventFinder(presenter, CalendarEventFinder(meetings))
            // topicsProvider.get() is called once per use case; both topic use cases and
            // TopicsSource use the profile repository, and the attendee's topics also read the
            // attendances.
            ViewInjector.injectGetTopicsUseCase(presenter, TopicsSource(profile,
                UserTopicsUseCase(app.catalog.topicsProvider.get(), profile),
                AttendanceTopicsUseCase(app.catalog.topicsProvider.get(), profile, attendances, ConferenceTopicEntityMapper())))
            ViewInjector.injectRemoteConfigController(presenter, app.rest.remoteConfig)
            ViewInjector.injectScheduleTimeslotProvider(presenter, timeslots)
            ViewInjector.injectSystemRouterFactory(presenter, ActivityIntentLauncher(activity, systemIntents))
            // Timeslot links open through the entity details intent factory of this activity.
            ViewInjector.injectTimeslotRouter(presenter, TimeslotNavigatorImpl(activity, EntityDetailsIntentFactory(activity)))
        }

        /** An attendee's profile: blocks, chat, pins and the connect button. */
        fun inject(presenter: AttendanceProfilePresenter) {
            // The cast makes Kotlin pick the AttendanceDetailPresenter overload; without it this
            // call would resolve to this same method and recurse.
            inject(presenter as AttendanceDetailPresenter)
            val chatBlocks = app.peopleBindings.chatBlocks
            // Fetched again from the schedule providers, separately from the reads inside the
            // detail injection.
            val timeslots = app.scheduleBindings.timeslotsProvider.get()
            val meetings = app.scheduleBindings.calendarEventsProvider.get()
            val chat = app.chat.chatDataSourceProvider.get()
            // Accepting a request and creating one (below) both go through the same deferred
            // connectionRequests.
            ChatBlockInjector.injectAnalyticsManager(presenter, AcceptConnectionRequestUseCase(connectionRequests))
            ChatBlockInjector.injectBluetoothManager(presenter, AttendanceAnalytics(app.start.matomoAnalyticsProvider.get()))
            // Block, toggle and unblock all act on the people area's chat blocks store.
            ChatBlockInjector.injectBlockAttendanceUseCase(presenter, BlockAttendanceUseCase(chatBlocks))
            ChatBlockInjector.injectChatBlockProvider(presenter, chatBlocks)
            // Gets its own CreateChannelPresenter and a new channel navigator for this activity.
            ChatBlockInjector.injectChatListLoader(presenter, CreateChannelPresenter(CreateChannelUseCase(chat, FetchChannelUseCase(chat)),
                profile, activity.resources, ChannelNavigatorImpl(activity, ChannelIntentFactoryImpl(activity))))
            // Preference read through the app's RxPreferenceDelegate.
            ChatBlockInjector.injectCheckCollisionsConfigProvider(presenter,
                preferenceProvider.showedWarningConnectAttendancePreference(app.rest.preferenceDelegate))
            // The connect button's status is loaded from the deferred connection links and the
            // signed-in user.
            ChatBlockInjector.injectChronicler(presenter, ConnectionLinkStatusLoader(connectionLinks, profile))
            ChatBlockInjector.injectCurrentContextProvider(presenter, SocialNetworkUiFactory())
            ChatBlockInjector.injectDebugSettings(presenter, ConnectionRequestCreator(connectionRequests))
            // Pinning works on the meetings store only.
            ChatBlockInjector.injectDialerManager(presenter, PinCalendarEventPresenter(CalendarEventPinner(meetings)))
            // Unpinning needs both the meetings and the timeslots.
            ChatBlockInjector.injectDiffer(presenter, UnpinCalendarEventPresenter(UnpinCalendarEvent(meetings, timeslots)))
            ChatBlockInjector.injectNavigationRepository(presenter, connectionRequests)
            // Toggling and unblocking both update the attendances together with the chat blocks.
            ChatBlockInjector.injectStringVM(presenter, ToggleBlockStatusUseCase(attendances, chatBlocks))
            ChatBlockInjector.injectSupportViewModel(presenter, UnblockAttendanceUseCase(attendances, chatBlocks))
        }
    }
}
