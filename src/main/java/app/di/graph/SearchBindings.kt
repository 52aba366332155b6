/*
 * Builds the global search's objects from the app graph and hands them to its screens' fragments
 * and presenters. FilterOptions and the appearance page size are made once per SearchBindings and
 * shared, while the resources, database configuration and each use case are fetched or built anew
 * on every call. A screen creates one GlobalSearch with its Lifecycle, and the inject methods that
 * take a GlobalSearch copy its controller, filter manager, store and combined search into each
 * presenter. Presenters given the same GlobalSearch therefore share one controller, so that
 * instance must exist before those inject calls. The explore tab's Dagger-Android injector is
 * exposed through screenInjectors.
 */
package app.di.graph

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.calendar.pinning.CalendarEventPinner
import app.chat.screen.ExploreFragment
import app.chat.screen.ScreenInjectorModule
import app.ui.binding.ActivityFactory
import app.ui.binding.ContextFactory
import app.ui.binding.SearchLauncher
import com.sylebex.ui.feature.home.HomeMembersInjector
import com.sylebex.ui.feature.home.HomePresenter
import dagger.android.AndroidInjector
import app.calendar.pinning.UnpinCalendarEvent
import app.calendar.pins.PinCalendarEventPresenter
import app.calendar.pins.UnpinCalendarEventPresenter
import app.chat7.CreateChannelPresenter
import app.filter.FilterBottomSheetDialogFragment
import app.filter.FilterBottomSheetPresenter
import app.filter.FilterFragmentFactory
import app.filter.ui.FilterComponentPresenter
import app.filter.ui.FilterItemPresenter
import app.chat.navigation.ChannelNavigatorImpl
import app.chat.navigation.ChannelIntentFactoryImpl
import chat.navigation.EntityDetailsIntentFactory
import chat.navigation.TimeslotNavigatorImpl
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import com.sylebex.features.chat.usecase.FetchChannelUseCase
import search2.GlobalSearchItemMapper
import search2.GlobalSearchPresenter
import search2.GlobalSearchPresenter2
import search2.GlobalSearchTextResourceProvider
import search2.SearchListFragment
import app.data.source.LocationVenuesUseCase
import app.di.chat.GetVenuesUseCase
import app.di2.PreferenceProvider
import app.filter.FilterComponentSubjectFactory
import app.filter.FilterDataSource
import app.filter5.ConferenceTopicFilterItemUseCase
import app.filter5.CountryFilterItemUseCase
import app.filter5.DateFilterItemUseCase
import app.filter5.EventFormatFilterItemUseCase
import app.filter5.ExhibitorFilterComponentUseCase
import app.filter5.IndustryFilterItemUseCase
import app.filter5.PartnerFilterComponentUseCase
import app.filter5.PublicRoleFilterItemUseCase
import app.filter5.RecruitingFilterItemUseCase
import app.filter5.ScheduleTrackFilterItemUseCase
import app.filter5.SearchFilterComponentUseCase
import app.filter5.StartupFilterComponentUseCase
import app.filter5.StartupStaticFilterItemsUseCase
import app.filter5.StaticVenueFilterItemUseCase
import app.filter5.StreamedSessionFilterItemUseCase
import app.filter5.TimeslotFilterComponentUseCase
import app.filter5.TrackTypeFilterItemUseCase
import app.filter6.FilterSubjectResolver
import app.search.inject.SearchFilterManager
import app.search.query.CombinedSearchHandler
import app.search.timeslot.SearchTimeslotFactory
import app.search.tracks.PartnerSearchPresenterFactory
import app.search.tracks.PartnerSearchUseCaseFactory
import app.search.tracks.StartupSearchPresenterFactory
import app.search2.AttendanceCategory
import com.sylebex.data.filter.mapper.ConferenceTopicListToFilterItemMapper
import com.sylebex.data.filter.mapper.CountryMultiSelectionFilterItemMapper
import com.sylebex.data.filter.mapper.EventFormatMultiSelectionFilterItemMapper
import com.sylebex.data.filter.mapper.IndustryMultiSelectionFilterItemMapper
import com.sylebex.data.filter.mapper.ScheduleTrackListToFilterItemMapper
import com.sylebex.data.schedule.timeslot.datasource.AlgoliaScheduleTimeslotResolver
import com.sylebex.data.search.appearance.SearchAppearanceDataSourceFactory
import com.sylebex.data.search.appearance.partner.SearchPartnerDataSourceProvider
import com.sylebex.data.search.appearance.startup.SearchStartupDataSourceProvider
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter
import com.sylebex.data.search.timeslot.SearchTimeslotDataSourceFactory
import com.sylebex.data.search.timeslot.SearchTimeslotDataSourceProvider
import com.sylebex.ui.feature.search.filter.controller.GlobalSearchController
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject
import data.search.mapper.AppearanceHitMapper
import filter.FilterOptions
import javax.inject.Provider
import mapper.TimeslotHitMapper

/**
 * The global search's objects: the searches of the search service's indexes that it combines (attendees, partners,
 * startups, exhibitors, timeslots), the fixed filter options, and per screen the filter components of each search
 * context (built from the reference-data stores) and the controller that the screen's views publish their events to.
 */
class SearchBindings(private val app: AppGraph) {

    /**
     * Lazy, so one FilterDataSource per SearchBindings. It is shared by combinedSearch, by every
     * GlobalSearch's filter components and by SearchListFragment's filterConfig.
     */
    val filterOptions: FilterOptions by lazy { FilterDataSource() }

    /**
     * A getter rather than a stored value: each access reads the current context's resources
     * again, so every mapper or use case gets the resources of the moment it is built.
     */
    private val resources get() = app.contextProvider.get().resources

    /**
     * Also a getter, so each appearance or timeslot source asks the realm provider for the
     * configuration when it is built.
     */
    private val realmConfiguration get() = app.realm.realmConfigurationProvider.get()

    /**
     * Read from the preferences once, on first use, and then passed to every appearance source
     * this instance builds.
     */
    private val appearancesPerPage by lazy { PreferenceProvider().appearancesPerPagePreference(app.rest.preferenceDelegate) }

    /**
     * A new factory on each call; combinedSearch calls this three times, so the partner presenter,
     * the startup presenter and the partner use case each get their own. All three share the
     * search client, the configuration and the page size.
     */
    private fun appearanceSources() = SearchAppearanceDataSourceFactory(app.peopleBindings.algoliaClient, realmConfiguration,
        app.rest.remoteConfig, appearancesPerPage, app.start.userRepositoryProvider.get())

    /** The combined search of one screen: each search keeps the ids of its own last results. */
    fun combinedSearch() = CombinedSearchHandler(
        app.peopleBindings.attendanceSearch(),
        PartnerSearchPresenterFactory.newInstance(SearchPartnerDataSourceProvider(appearanceSources()), AppearanceHitMapper(), FilterInterpreter()),
        StartupSearchPresenterFactory.newInstance(SearchStartupDataSourceProvider(appearanceSources()), AppearanceHitMapper(), FilterInterpreter()),
        PartnerSearchUseCaseFactory.newInstance(SearchPartnerDataSourceProvider(appearanceSources()), AppearanceHitMapper(), FilterInterpreter()),
        SearchTimeslotFactory.newInstance(
            SearchTimeslotDataSourceProvider(SearchTimeslotDataSourceFactory(app.peopleBindings.algoliaClient, realmConfiguration,
                app.rest.remoteConfig, app.settings.dateUtils, app.start.userRepositoryProvider.get(), AlgoliaScheduleTimeslotResolver())),
            TimeslotHitMapper(), FilterInterpreter()),
        filterOptions
    )

    /**
     * A new use case per call; the attendance, partner, startup and exhibitor contexts each call
     * this, so none share an instance. The same goes for countries() below.
     */
    private fun industries() = IndustryFilterItemUseCase(app.catalog.industriesProvider.get(), IndustryMultiSelectionFilterItemMapper(resources))

    private fun countries() = CountryFilterItemUseCase(app.catalog.countriesProvider.get(), CountryMultiSelectionFilterItemMapper(resources))

    /**
     * Used by both the exhibitor and the timeslot contexts. It combines the appearances' venues
     * with the locations' venues.
     */
    private fun venues() = StaticVenueFilterItemUseCase(resources, GetVenuesUseCase(app.dataBindings.appearancesProvider.get()),
        LocationVenuesUseCase(app.dataBindings.locationsProvider.get()))

    /**
     * One screen's global search, alive as long as the screen's [lifecycle]: the filter components of each context
     * (loaded when the screen starts), the filter manager over them and the controller.
     */
    inner class GlobalSearch(lifecycle: Lifecycle) {
        // The same factory later makes the filter state and its provider, so the resolver's
        // subjects and the store come from one factory.
        private val subjects = FilterComponentSubjectFactory()

        // Five contexts, keyed by AttendanceCategory. Each entry builds its subject with this
        // screen's lifecycle.
        private val resolver = FilterSubjectResolver(mapOf<AttendanceCategory, Provider<FilterComponentSubject>>(
            AttendanceCategory.ATTENDANCE to single {
                // Attendee filters: public role (read from filterOptions), industry and country.
                subjects.createAttendanceSubject(SearchFilterComponentUseCase(PublicRoleFilterItemUseCase(resources, filterOptions),
                    industries(), countries()), lifecycle)
            },
            AttendanceCategory.APPEARANCE_PARTNER to single {
                // Partner filters: track type, recruiting, industry and country.
                subjects.createAppearancePartnerSubject(PartnerFilterComponentUseCase(TrackTypeFilterItemUseCase(resources),
                    RecruitingFilterItemUseCase(resources), industries(), countries()), lifecycle)
            },
            AttendanceCategory.APPEARANCE_STARTUP to single {
                // Startup filters: track type, the startup's fixed items, industry and country.
                subjects.createAppearanceStartupSubject(StartupFilterComponentUseCase(TrackTypeFilterItemUseCase(resources),
                    StartupStaticFilterItemsUseCase(resources), industries(), countries()), lifecycle)
            },
            AttendanceCategory.APPEARANCE_EXHIBITOR to single {
                // Exhibitor filters take filterOptions and venues instead of a track type, plus
                // industry and country.
                subjects.createAppearanceExhibitorSubject(ExhibitorFilterComponentUseCase(filterOptions, venues(), industries(), countries()),
                    lifecycle)
            },
            AttendanceCategory.TIMESLOT to single {
                // Timeslot filters: schedule tracks (mapped using the remote config), dates,
                // conference topics, event formats, streamed sessions and venues, with
                // filterOptions passed to both the component and the date item.
                subjects.createTimeslotSubject(TimeslotFilterComponentUseCase(filterOptions,
                    ScheduleTrackFilterItemUseCase(app.scheduleBindings.tracksProvider.get(), ScheduleTrackListToFilterItemMapper(app.rest.remoteConfig)),
                    DateFilterItemUseCase(resources, filterOptions),
                    ConferenceTopicFilterItemUseCase(app.catalog.topicsProvider.get(), ConferenceTopicListToFilterItemMapper(resources)),
                    EventFormatFilterItemUseCase(app.dataBindings.eventFormatsProvider.get(), EventFormatMultiSelectionFilterItemMapper(resources)),
                    StreamedSessionFilterItemUseCase(resources), venues()), lifecycle)
            },
        ))

        // Calling combinedSearch here gives each GlobalSearch its own handler. The explicit type
        // makes it what presenters receive as their query use case.
        val search: CombinedSearchHandler = combinedSearch()

        /** The committed filters of each context. */
        val store = subjects.createFilterState()

        // Declaration order matters: Kotlin initialises properties top to bottom, so the resolver
        // and the store must be declared above this line, and this line and search above the
        // controller.
        val filters = SearchFilterManager(resolver, store, subjects.createFilterStateProvider())

        // The same controller object is handed out both as the controller and as the event sink,
        // so events published by one presenter reach the states the others follow.
        val controller = GlobalSearchController(filters, search)
    }

    /**
     * What opens search from [activity] (a profile's links, a picker's result): the search screen's intents
     * (SearchIntentFactoryImpl, made by its factory) started from it.
     */
    fun searchLauncher(activity: Activity): SearchLauncher = ActivityFactory.newInstance(activity, ContextFactory.newInstance(activity))

    /** The explore tab, a Dagger-Android fragment: its base's view-model factory. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        ExploreFragment::class.java to Provider<AndroidInjector.Factory<*>> {
            // The Provider returns a new builder on each get(). Its create ignores the instance
            // and returns an injector that sets a single field.
            object : ScreenInjectorModule.ScreenInjectorBuilder {
                override fun create(instance: ExploreFragment) = object : ScreenInjectorModule {
                    override fun inject(instance: ExploreFragment) {
                        // Only the view-model factory is set here; no tracker or error controller,
                        // unlike the base injectors.
                        instance.viewModelFactory = app.baseBindings.viewModelFactoryProvider.get()
                    }
                }
            }
        },
    )

    /** Home's toolbar search (its explore tab): the queries it publishes go to the screen's controller, whose states it follows. */
    fun inject(presenter: HomePresenter, search: GlobalSearch) {
        // The same controller serves as Home's event bus and, on the next line, its lifecycle
        // observer.
        HomeMembersInjector.injectEventBus(presenter, search.controller)
        HomeMembersInjector.injectLifecycleObserver(presenter, search.controller)
    }

    /** The search screen's presenter: the screen's controller, which it publishes the typed queries to. */
    fun inject(presenter: GlobalSearchPresenter, search: GlobalSearch) {
        // Controller and event sink are the same instance, so queries this presenter publishes
        // come back through the states it follows.
        presenter.globalSearchController = search.controller
        presenter.globalSearchEvent = search.controller
        // Each injection fetches the tracker from its provider at that moment.
        presenter.firebaseAnalyticTracker = app.analytics.trackerProvider.get()
        presenter.networkStateController = app.networkStateControllerProvider.get()
    }

    /**
     * No GlobalSearch is taken, so this fragment gets only app-wide objects and none of a screen's
     * own.
     */
    fun inject(fragment: SearchListFragment) {
        fragment.imageLoader = app.chat.glideImageLoaderProvider.get()
        fragment.dateUtil = app.settings.dateUtils
        // The same FilterOptions instance the combined search and filter components use.
        fragment.filterConfig = filterOptions
    }

    /**
     * The results list's presenter: the screen's combined search and controller, and what a result's tap or action
     * opens from [activity] (a talk's details, a chat, a pin). Its profileRouter is the
     * activity's profile screen's (DebugFragmentGraph).
     */
    fun inject(presenter: GlobalSearchPresenter2, search: GlobalSearch, activity: Activity) {
        // Fetched once so that pinning and unpinning work on the same calendar events source.
        val meetings = app.scheduleBindings.calendarEventsProvider.get()
        // One chat source shared by channel creation and the channel fetch it wraps.
        val chat = app.chat.chatDataSourceProvider.get()
        presenter.firebaseAnalyticTracker = app.analytics.trackerProvider.get()
        // The combined search of the same GlobalSearch whose controller is set below, so results
        // follow that screen's queries and filters.
        presenter.observeGlobalQueryUseCase = search.search
        presenter.globalSearchEvent = search.controller
        presenter.globalSearchController = search.controller
        // Header and footer text is read through the activity.
        presenter.headerAndFooterDecorator = GlobalSearchItemMapper(GlobalSearchTextResourceProvider(activity))
        presenter.remoteConfigController = app.rest.remoteConfig
        // Tapping a talk navigates from this activity to its details intent.
        presenter.timeslotRouter = TimeslotNavigatorImpl(activity, EntityDetailsIntentFactory(activity))
        presenter.pinDelegate = PinCalendarEventPresenter(CalendarEventPinner(meetings))
        presenter.unpinDelegate = UnpinCalendarEventPresenter(UnpinCalendarEvent(meetings, app.scheduleBindings.timeslotsProvider.get()))
        // Opening a chat creates or fetches the channel, then navigates from this activity. The
        // user repository and the activity's resources are passed in as well.
        presenter.chatDelegate = CreateChannelPresenter(CreateChannelUseCase(chat, FetchChannelUseCase(chat)), app.start.userRepositoryProvider.get(),
            activity.resources, ChannelNavigatorImpl(activity, ChannelIntentFactoryImpl(activity)))
    }

    /** The filter sheet: its pages, one per search context. */
    fun inject(fragment: FilterBottomSheetDialogFragment) {
        // A new factory on every injection.
        fragment.factory = FilterFragmentFactory()
    }

    /** The filter sheet's presenter: the list's choice of context goes to the screen's controller. */
    fun inject(presenter: FilterBottomSheetPresenter, search: GlobalSearch) {
        // As for the search presenters, one controller serves as both the event sink and the
        // controller.
        presenter.globalSearchEvent = search.controller
        presenter.globalSearchController = search.controller
        presenter.firebaseAnalyticTracker = app.analytics.trackerProvider.get()
    }

    /** A context's filter page: the screen's filter state, whose applied filters go to the controller. */
    fun inject(presenter: FilterComponentPresenter, search: GlobalSearch) {
        // The filter manager, which already holds this screen's resolver and store, acts as the
        // page's delegate.
        presenter.filterComponentDelegate = search.filters
        presenter.globalSearchEvent = search.controller
        presenter.firebaseAnalyticTracker = app.analytics.trackerProvider.get()
    }

    /** A filter item's choice list: the screen's filter state. */
    fun inject(presenter: FilterItemPresenter, search: GlobalSearch) {
        // The manager and the store come from the same GlobalSearch, and the manager wraps that
        // store, so item choices and page state stay in step.
        presenter.filterComponentDelegate = search.filters
        presenter.filterItemStore = search.store
    }
}
