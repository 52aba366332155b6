/*
 * Wires the schedule, meetings and notes area of AppGraph by hand. The pieces are one shared
 * DateUtils; the stores of timeslots, tracks, meetings, attendee notes and invitations, kept as
 * Provider fields built with single; and inject methods that assign those stores and new use cases
 * into presenters, fragments and activities. Most store fields are vars. Consumers call get() when
 * they are injected, so whatever provider a field holds at that moment is what a screen receives.
 * The presenter overloads first run the SchedulePresenter overload for date formatting and
 * analytics, then set their own fields. The job and view-model maps are lazy and build a new
 * object on every get().
 */
package app.di.graph

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.calendar.pinning.CalendarEventPinner
import app.calendar.pinning.UnpinCalendarEvent
import app.calendar.pins.PinCalendarEventPresenter
import app.calendar.pins.UnpinCalendarEventPresenter
import app.calendar.jobs.RefreshAllCalendarEventsJob
import app.calendar3.CalendarEventDataSource
import app.calendar3.CalendarEventStore
import app.calendar3.CalendarEventsRepository
import app.conference.data.ConferenceRepository
import app.data.source.FetchAndSaveTimeslotsUseCase
import app.data.source.FetchCalendarTimeslotsUseCase
import app.di.context.ActivityNavigator
import app.di.context.WebViewIntentFactory
import app.di.session.ProfileRepository
import app.di.settings.NotesListFragment
import app.di.settings.NotesViewModel
import app.di.settings.SettingsComponent
import app.di.settings.SettingsModuleFactory
import app.di.subcomponents.ChatSubcomponent
import app.di.subcomponents.ChatViewModelFactory
import app.di.subcomponents.HomeSubcomponent
import app.di.subcomponents.ScheduleFragment
import app.di.subcomponents.ScheduleViewModel
import app.location2.LocationSource
import app.schedule.tab.ScheduleTabFragment
import app.schedule.tab.ScheduleTabViewModel
import app.schedule.track.ScheduleTrackListFetcher
import app.schedule2.HasRecommendedUseCase
import app.schedule2.ScheduleTabsUseCase
import app.userflow.LoadUserUseCase
import app.schedule.track.ScheduleItemsBuilder
import app.attendance.InvitationsFetcher
import app.calendar3.AttendanceFetcher
import app.calendar3.CalendarEventOptionalFetcher
import app.calendar3.CreateCalendarEventUseCase
import app.calendar3.UpdateCalendarEventUseCase
import app.di.usecases.TimeZoneProvider
import app.invitation.domain.InvitationProviderContract
import app.location2.GetLocationsUseCase
import app.ui.screen.CalendarEventCreateEditFragment
import app.ui.screen.CalendarEventEditViewModel
import app.ui.screen.ScreenFactory
import app.userflow.CurrentUserUseCase
import app.di2.PreferenceProvider
import app.domain.mapper.SyncAllNotesJob
import app.note.AttendanceNoteCreator
import app.note.CreateUnsyncedNotesUseCase
import app.note.DeleteAttendanceNoteUseCase
import app.note.GetAttendanceNoteUseCase
import app.note.GetAttendanceNotesUseCase
import app.note.SyncAllNotesUseCase
import app.note.SyncJobsTrigger
import app.note.UpdateAttendanceNoteUseCase
import app.notes.FeatureSubcomponent
import app.notes.NoteCreateEditSubcomponent
import app.notes.NoteEditFragment
import app.notes.NoteEditViewModel
import app.notes.NoteFactory
import app.repository.RecordRepository
import app.schedule.provider.ScheduleTrackProviderContract
import app.schedule.track.ScheduleTrackFetcher
import app.schedule.track.ScheduleTrackRefresher
import app.schedule2.ScheduleLoader
import app.schedule3.ScheduleItemListFragment
import app.schedule3.ScheduleItemListPresenter
import app.state.StateFactory
import app.ui.base.BaseViewFragment
import app.ui.base.ViewModelFieldSetters
import calendar.navigation.CalendarEventIntentFactoryImpl
import calendar.navigation.CalendarEventNavigatorImpl
import com.sylebex.data.DateUtils
import com.sylebex.data.attendance.note.AttendanceNoteDataSourceFactory
import com.sylebex.data.attendance.note.AttendanceNoteDataSourceProvider
import com.sylebex.data.attendance.note.AttendanceNoteModule
import com.sylebex.data.calendarevent.CalendarEventDataSourceFactory
import com.sylebex.data.calendarevent.CalendarEventDataSourceProvider
import com.sylebex.data.calendarevent.CalendarEventModule
import com.sylebex.data.calendarevent.invitation.InvitationDataSourceFactory
import com.sylebex.data.calendarevent.invitation.InvitationDataSourceProvider
import com.sylebex.data.calendarevent.invitation.InvitationModule
import com.sylebex.data.calendarevent.invitation.solver.InvitationRealmSolver
import com.sylebex.data.calendarevent.mapper.CalendarEventPostDataMapper
import com.sylebex.data.calendarevent.mapper.CalendarEventPutDataMapper
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.data.preferences.RxPreferenceDelegate
import com.sylebex.data.schedule.timeslot.datasource.ScheduleMeetingFilterFirebaseRemoteDataSource
import com.sylebex.data.schedule.track.ScheduleTrackDataSourceFactory
import com.sylebex.data.schedule.track.ScheduleTrackDataSourceProvider
import com.sylebex.data.schedule.timeslot.ScheduleTimeslotDataSourceFactory
import com.sylebex.data.schedule.timeslot.ScheduleTimeslotDataSourceProvider
import com.sylebex.data.schedule.timeslot.ScheduleTimeslotModule
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotResolver
import com.sylebex.data.user.UserModule
import com.sylebex.data.schedule.track.ScheduleTrackModule
import com.sylebex.data.schedule.timeslot.datasource.converter.ScheduleMeetingFilterConverter
import chat.navigation.EntityDetailsIntentFactory
import chat.navigation.TimeslotNavigatorImpl
import com.sylebex.ui.feature.notes.NoteCreateEditActivity
import dagger.android.AndroidInjector
import dagger.android.support.DaggerFragment_MembersInjector
import javax.inject.Provider
import schedule4.ScheduleActivity
import schedule4.SchedulePresenter
import app.schedule.track.TrackSchedulePresenter
import app.schedule.track.ScheduleTrackCacheRefresher
import app.schedule4.MyScheduleFragmentPresenter
import calendar.editor.CalendarEventEditNavigatorImpl
import schedule5.FullSchedulePresenter
import app.nownext.NowNextScheduleFragment
import app.schedule.recommended.RecommendedScheduleScreen
import ui.search.schedule.SearchScheduleItemFragment

/**
 * The schedule screens' bindings, kept once for the app: the date formatting that the day tabs and
 * their presenters share, and the notes editor's injectors and view model. The presenters' stores
 * (timeslots, tracks, meetings, notes) are bound here as their disk sources come into the build.
 */
class ScheduleBindings(private val app: AppGraph) {

    /**
     * One instance serves both the preference file and the time-zone preference read from it.
     */
    private val preferenceProvider = PreferenceProvider()

    /** The "user_preference" file, where the chosen time zone is kept. */
    private val userPreferences: RxPreferenceDelegate by lazy {
        // The context is read on first use, since the field is lazy. The plain preferences are
        // wrapped as Rx preferences, then as a delegate.
        val context = app.contextProvider.get()
        RxPreferenceDelegate(preferenceProvider.createRxSharedPreferences(preferenceProvider.getUserSharedPreferences(context)))
    }

    /** The app's remote config, with its defaults (RestBindings). */
    private val remoteConfig get() = app.rest.remoteConfig

    /**
     * Lazy, so it is built once, on first read. The activities, the presenters, the day pages and
     * the timeslot and meeting stores' factories all receive this one instance.
     */
    val dateUtils by lazy {
        DateUtils(remoteConfig, app.contextProvider.get(), preferenceProvider.timeZoneSelectionPreference(userPreferences))
    }

    /**
     * Screens get the shared instance, so all day tabs format dates the same way.
     */
    fun inject(activity: ScheduleActivity<*>) {
        activity.dateUtils = dateUtils
    }

    /**
     * The common part of every presenter overload below: the shared dateUtils and the tracker from
     * the analytics bindings.
     */
    fun inject(presenter: SchedulePresenter<*>) {
        presenter.dateUtils = dateUtils
        presenter.firebaseAnalyticTracker = app.analytics.trackerProvider.get()
    }

    /**
     * The schedule's stores of timeslots, tracks and meetings. Their disk sources are Realm (the timeslot, track
     * and calendar event data sources). The tracks' store saves a track's talks through the timeslots' store.
     */
    var timeslotsProvider: Provider<ConferenceRepository> = single {
        // The timeslots API and the me API are both built on authRetrofit. The factory also takes
        // the Realm configuration, the shared dateUtils and a new resolver, and remote config is
        // passed to the provider.
        ScheduleTimeslotDataSourceProvider(
            ScheduleTimeslotDataSourceFactory(ScheduleTimeslotModule().provideScheduleTimeslotsApi(app.rest.authRetrofit),
                app.realm.realmConfigurationProvider.get(), dateUtils, UserModule().provideMeApi(app.rest.authRetrofit), ScheduleTimeslotResolver()),
            remoteConfig)
    }
    /**
     * The block calls timeslotsProvider.get() when it runs, so the tracks store holds whichever
     * timeslot store that field gives at that time.
     */
    var tracksProvider: Provider<ScheduleTrackProviderContract> = single {
        ScheduleTrackDataSourceProvider(ScheduleTrackDataSourceFactory(ScheduleTrackModule().provideScheduleTrackApi(app.rest.authRetrofit),
            app.realm.realmConfigurationProvider.get(), timeslotsProvider.get()))
    }
    /**
     * The block reads profileProvider, which is initialized after this field. It must run only
     * once construction is done, or profileProvider is still null.
     */
    var calendarEventsProvider: Provider<CalendarEventStore> = single {
        CalendarEventDataSourceProvider(
            CalendarEventDataSourceFactory(CalendarEventModule().provideCalendarEventApi(app.rest.authRetrofit), app.realm.realmConfigurationProvider.get(),
                dateUtils, InvitationRealmSolver(), profileProvider.get()),
            CalendarEventPostDataMapper(), CalendarEventPutDataMapper())
    }

    /** The signed-in user, whom the day pages read (its disk source waits on the Attendee Realm proxy). */
    var profileProvider: Provider<ProfileRepository> = Provider { app.start.userRepositoryProvider.get() }

    /** All talks: the timeslots and tracks it lists and refreshes, and its remote title. */
    fun inject(presenter: FullSchedulePresenter) {
        // The cast selects the SchedulePresenter overload. Without it the call resolves to this
        // same overload and recurses without end.
        inject(presenter as SchedulePresenter<*>)
        // Fetched once, so the provider contract and the refresh use case wrap the same store
        // instance.
        val timeslots = timeslotsProvider.get()
        presenter.scheduleTimeslotProviderContract = timeslots
        presenter.refreshAllScheduleTimeslotUseCase = FetchAndSaveTimeslotsUseCase(timeslots)
        presenter.refreshAllScheduleTrackUseCase = ScheduleTrackRefresher(tracksProvider.get())
        presenter.remoteConfigController = remoteConfig
    }

    /** Recommended for me: the talks recommended to the user, their and the tracks' refresh, its remote title. */
    fun inject(presenter: RecommendedScheduleScreen) {
        // The same cast as for the full schedule, and for the same reason.
        inject(presenter as SchedulePresenter<*>)
        // The same wiring as FullSchedulePresenter: one store instance shared by the contract and
        // its refresh.
        val timeslots = timeslotsProvider.get()
        presenter.scheduleTimeslotProviderContract = timeslots
        presenter.refreshAllScheduleTimeslotUseCase = FetchAndSaveTimeslotsUseCase(timeslots)
        presenter.refreshAllScheduleTrackUseCase = ScheduleTrackRefresher(tracksProvider.get())
        presenter.remoteConfigController = remoteConfig
    }

    /** Now and next: today's talks, their and the tracks' refresh. */
    fun inject(presenter: NowNextScheduleFragment) {
        // Same as above, but no remote config controller is set here.
        inject(presenter as SchedulePresenter<*>)
        // One store instance for the contract and the refresh use case.
        val timeslots = timeslotsProvider.get()
        presenter.scheduleTimeslotProviderContract = timeslots
        presenter.refreshAllScheduleTimeslotUseCase = FetchAndSaveTimeslotsUseCase(timeslots)
        presenter.refreshAllScheduleTrackUseCase = ScheduleTrackRefresher(tracksProvider.get())
    }

    /** The schedule item picker: the user's public meetings (the meetings store), their and the tracks' refresh. */
    fun inject(presenter: SearchScheduleItemFragment) {
        // Runs the shared SchedulePresenter part first, as the other presenters do.
        inject(presenter as SchedulePresenter<*>)
        // The profile store itself is the tracking sender.
        presenter.trackingSender = profileProvider.get()
        presenter.refreshAllScheduleTrackUseCase = ScheduleTrackRefresher(tracksProvider.get())
        // The meetings store is the source of the meetings listed.
        presenter.calendarEventProviderContract = calendarEventsProvider.get()
    }

    /**
     * My schedule and my meetings (MyScheduleActivity): the meetings it lists and refreshes, the signed-in user, the
     * tracks' refresh, the remote meeting filter and the editor that a new meeting opens in, from [activity].
     */
    fun inject(presenter: MyScheduleFragmentPresenter, activity: Activity) {
        // Runs the shared SchedulePresenter part before the screen's own fields.
        inject(presenter as SchedulePresenter<*>)
        presenter.userProviderContract = profileProvider.get()
        presenter.calendarEventProviderContract = calendarEventsProvider.get()
        presenter.refreshAllScheduleTrackUseCase = ScheduleTrackRefresher(tracksProvider.get())
        presenter.remoteConfigController = remoteConfig
        // The remote meeting filter decodes remote config with the app's Gson through its
        // converter.
        presenter.scheduleMeetingFilterDataSource = ScheduleMeetingFilterFirebaseRemoteDataSource(remoteConfig, ScheduleMeetingFilterConverter(app.rest.gson))
        // The editor router is built on the activity passed in, so it starts screens from that
        // activity.
        presenter.calendarEventCreateEditRouter = CalendarEventEditNavigatorImpl(activity)
    }

    /** One track's talks (TrackScheduleActivity): the track, its talks and their refresh, the track's video lookup. */
    fun inject(presenter: TrackSchedulePresenter) {
        // Runs the shared SchedulePresenter part before the track's own fields.
        inject(presenter as SchedulePresenter<*>)
        presenter.getScheduleTrackUseCase = ScheduleTrackFetcher(tracksProvider.get())
        // The fetcher and the cache refresher each call tracksProvider.get() on their own.
        presenter.refreshScheduleTimeslotsForTrackUseCase = ScheduleTrackCacheRefresher(tracksProvider.get())
        presenter.scheduleTimeslotProviderContract = timeslotsProvider.get()
        // A new lookup from RoomsBindings, which publishes to that area's shared videoSources bus.
        presenter.getVideoUseCase = app.rooms.getVideoUseCase()
        presenter.remoteConfigController = remoteConfig
    }

    /** A day page of a schedule screen. */
    fun inject(fragment: ScheduleItemListFragment) {
        // The shared dateUtils, the same instance the presenters get.
        fragment.dateUtil = dateUtils
    }

    /**
     * A day page's presenter: its loader, the pin and unpin of meetings and the screens a tap opens, from
     * [activity] (the picked item goes back through the search launcher, a meeting opens CalendarEventActivity).
     */
    fun inject(presenter: ScheduleItemListPresenter, activity: Activity) {
        // Fetched once, so the loader, the pin and the unpin delegates all work on the same store
        // instances.
        val timeslots = timeslotsProvider.get()
        val meetings = calendarEventsProvider.get()
        val profile = profileProvider.get()
        presenter.userProviderContract = profile
        // Merges meetings and timeslots through FetchCalendarTimeslotsUseCase, which also gets a
        // CalendarEventsRepository over the timeslot store. Tracks, the remote meeting filter and
        // the profile are passed alongside.
        presenter.getScheduleItemsAndScheduleTrackUseCase = ScheduleLoader(
            FetchCalendarTimeslotsUseCase(meetings, timeslots, profile, CalendarEventsRepository(timeslots)),
            ScheduleTrackFetcher(tracksProvider.get()),
            ScheduleMeetingFilterFirebaseRemoteDataSource(remoteConfig, ScheduleMeetingFilterConverter(app.rest.gson)),
            profile,
        )
        // Every router below is built on the activity passed in, so a tap opens screens from that
        // activity.
        presenter.timeslotRouter = TimeslotNavigatorImpl(activity, EntityDetailsIntentFactory(activity))
        presenter.infoRouter = ActivityNavigator(activity, WebViewIntentFactory(activity))
        presenter.pinDelegate = PinCalendarEventPresenter(CalendarEventPinner(meetings))
        // Unpinning needs the timeslot store as well as the meetings store; pinning needs only the
        // meetings store.
        presenter.unpinDelegate = UnpinCalendarEventPresenter(UnpinCalendarEvent(meetings, timeslots))
        presenter.remoteConfigController = remoteConfig
        // The search launcher comes from the search bindings, built for this activity.
        presenter.searchRouter = app.search.searchLauncher(activity)
        presenter.calendarEventRouter = CalendarEventNavigatorImpl(activity, CalendarEventIntentFactoryImpl(activity))
    }

    /** The attendee notes store: notes kept in the app's Realm (AttendanceNoteRealmDataSource), sent to me/attendance_notes. */
    var attendanceNotesProvider: Provider<RecordRepository> = single {
        // The notes API is built on authRetrofit and paired with the Realm configuration.
        AttendanceNoteDataSourceProvider(AttendanceNoteDataSourceFactory(AttendanceNoteModule().provideAttendanceNoteApi(app.rest.authRetrofit),
            app.realm.realmConfigurationProvider.get()))
    }

    /** A meeting's invitations: kept in the app's Realm (InvitationRealmDataSource), sent to calendar_events/{id}/invitations. */
    val invitationsProvider: Provider<InvitationProviderContract> = single {
        // Gets its own InvitationRealmSolver, separate from the one the meetings store's factory
        // creates.
        InvitationDataSourceProvider(InvitationDataSourceFactory(InvitationModule().provideInvitationApi(app.rest.authRetrofit),
            app.realm.realmConfigurationProvider.get(), InvitationRealmSolver()))
    }

    /** [invitationsProvider]'s store as the meeting use cases get it. */
    private val invitations: InvitationProviderContract get() = invitationsProvider.get()

    /** The area's background jobs by class, for the app's job factory (BackgroundBindings): the offline notes' upload and the meetings' refresh. */
    val jobProviders: Map<Class<out BackgroundJob>, Provider<BackgroundJob>> by lazy {
        // Built on first read. Each provider builds a new job on every get(), and the notes job
        // starts from a new state out of StateFactory.
        mapOf<Class<out BackgroundJob>, Provider<BackgroundJob>>(
            SyncAllNotesJob::class.java to Provider { SyncAllNotesJob(CreateUnsyncedNotesUseCase(StateFactory.createState(), attendanceNotesProvider.get())) },
            RefreshAllCalendarEventsJob::class.java to Provider { RefreshAllCalendarEventsJob(CalendarEventDataSource(calendarEventsProvider.get())) },
        )
    }

    /** The area's view models by class, for the screens' view-model factory (BaseBindings). */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        // Reads attendanceNotesProvider on every get(), so a provider assigned to that var later
        // is still used.
        val notes = Provider { attendanceNotesProvider.get() }
        // Each generated factory is wrapped in a Provider<ViewModel> so that it fits the map's
        // value type. factory.get() builds a new view model each time.
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            NoteEditViewModel::class.java to NoteFactory.create(
                Provider { GetAttendanceNoteUseCase(notes.get()) },
                Provider { AttendanceNoteCreator(StateFactory.createState(), notes.get()) },
                Provider { DeleteAttendanceNoteUseCase(notes.get()) },
                Provider { UpdateAttendanceNoteUseCase(notes.get()) },
            ).let { factory -> Provider<ViewModel> { factory.get() } },
            NotesViewModel::class.java to SettingsModuleFactory.create(
                Provider { GetAttendanceNotesUseCase(notes.get()) },
                Provider { DeleteAttendanceNoteUseCase(notes.get()) },
                Provider { SyncAllNotesUseCase(app.baseBindings.jobRunnerProvider.get()) },
                Provider { SyncJobsTrigger(app.baseBindings.jobRunnerProvider.get()) },
            ).let { factory -> Provider<ViewModel> { factory.get() } },
            ScheduleViewModel::class.java to ChatViewModelFactory.create(
                Provider { ScheduleTabsUseCase(tracksProvider.get(), timeslotsProvider.get()) },
                Provider { HasRecommendedUseCase(timeslotsProvider.get()) },
                Provider { LoadUserUseCase(profileProvider.get()) },
                Provider { FetchAndSaveTimeslotsUseCase(timeslotsProvider.get()) },
                Provider { ScheduleTrackRefresher(tracksProvider.get()) },
                Provider { LocationSource(app.dataBindings.locationsProvider.get()) },
                Provider { remoteConfig },
            ).let { factory -> Provider<ViewModel> { factory.get() } },
            CalendarEventEditViewModel::class.java to ScreenFactory.create(
                Provider { dateUtils }, Provider { remoteConfig },
                Provider { CalendarEventOptionalFetcher(calendarEventsProvider.get()) },
                Provider { CurrentUserUseCase(profileProvider.get()) },
                Provider { CreateCalendarEventUseCase(calendarEventsProvider.get(), invitations, app.baseBindings.apiErrorControllerProvider.get()) },
                Provider { UpdateCalendarEventUseCase(app.baseBindings.apiErrorControllerProvider.get(), calendarEventsProvider.get(), invitations, profileProvider.get()) },
                Provider { GetLocationsUseCase(app.dataBindings.locationsProvider.get()) },
                Provider { AttendanceFetcher(app.peopleBindings.attendanceRepository) },
                app.analytics.trackerProvider,
                Provider { preferenceProvider.timeZoneSelectionPreference(userPreferences) },
                Provider { TimeZoneProvider(app.settings.settingsRepository) },
                Provider { app.contextProvider.get().resources },
                Provider { InvitationsFetcher(app.peopleBindings.attendanceRepository) },
            ).let { factory -> Provider<ViewModel> { factory.get() } },
            ScheduleTabViewModel::class.java to Provider<ViewModel> {
                // Resources are read once per view model and given to both the view model and its
                // items builder.
                val resources = app.contextProvider.get().resources
                // The track list fetcher and the items builder are new for each view model, and
                // both builder and view model read the same remote config.
                ScheduleTabViewModel(ScheduleTrackListFetcher(tracksProvider.get()), remoteConfig, resources, ScheduleItemsBuilder(remoteConfig, resources))
            },
        )
    }

    /** The Dagger-Android injectors of the area's screens on BaseActivity2 and of their fragments. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        NoteCreateEditActivity::class.java to Provider {
            // The note editor activity only hosts fragments, so it gets AppGraph's fragment-host
            // injection.
            object : NoteCreateEditSubcomponent.NoteCreateEditSubcomponentBuilder {
                override fun create(instance: NoteCreateEditActivity) = object : NoteCreateEditSubcomponent {
                    override fun inject(instance: NoteCreateEditActivity) {
                        // The activity's own fields are left to AppGraph's host injection.
                        app.injectFragmentHost(instance)
                    }
                }
            }
        },
        ScheduleFragment::class.java to Provider {
            // The builder is made from a lambda. It returns an injector that sends the fragment
            // given to inject through injectFragment.
            HomeSubcomponent.Builder { AndroidInjector<ScheduleFragment> { fragment -> injectFragment(fragment) } }
        },
        ScheduleTabFragment::class.java to Provider {
            // The same pattern for the schedule's tab pages.
            ChatSubcomponent.Builder { AndroidInjector<ScheduleTabFragment> { fragment -> injectFragment(fragment) } }
        },
        CalendarEventCreateEditFragment::class.java to Provider {
            // The editor fragment gets the shared BaseViewFragment fields first.
            AndroidInjector.Factory<CalendarEventCreateEditFragment> {
                AndroidInjector<CalendarEventCreateEditFragment> { fragment ->
                    injectFragment(fragment)
                    // Then the chat's image loader, set after the common fields.
                    fragment.imageLoader = app.chat.glideImageLoaderProvider.get()
                }
            }
        },
        NotesListFragment::class.java to Provider {
            // The notes list takes only the common BaseViewFragment fields.
            SettingsComponent.Builder { AndroidInjector<NotesListFragment> { fragment -> injectFragment(fragment) } }
        },
        NoteEditFragment::class.java to Provider {
            // create ignores its argument. The inner inject's parameter is the fragment that gets
            // injected.
            object : FeatureSubcomponent.FeatureSubcomponentBuilder {
                override fun create(instance: NoteEditFragment) = object : FeatureSubcomponent {
                    override fun inject(instance: NoteEditFragment) = injectFragment(instance)
                }
            }
        },
    )

    /** The fields of a [BaseViewFragment]. */
    private fun injectFragment(fragment: BaseViewFragment) {
        // The trackers, the error controller and the view-model factory go in through
        // ViewModelFieldSetters rather than property assignment.
        ViewModelFieldSetters.setFirebaseAnalyticTracker(fragment, app.analytics.trackerProvider.get())
        ViewModelFieldSetters.setCrashlyticsAnalyticTracker(fragment, app.analyticsLoggerProvider.get())
        ViewModelFieldSetters.setApiErrorController(fragment, app.baseBindings.apiErrorControllerProvider.get())
        ViewModelFieldSetters.setViewModelFactory(fragment, app.baseBindings.viewModelFactoryProvider.get())
        // Set last: fragments nested in this one are then injected from the app's injector map.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, app.androidInjectorProvider.get())
    }
}
