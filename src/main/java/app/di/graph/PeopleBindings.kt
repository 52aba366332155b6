package app.di.graph

import androidx.lifecycle.ViewModel
import app.blocks.BlockAttendancesFactory
import app.blocks.BlockHandlerMembersInjector
import app.blocks.BlocksFragment
import app.blocks.BlocksViewModel
import app.di2.ChatBlockModule
import app.di2.PreferenceProvider
import app.detail.EntityDetailsInjector
import app.detail.SmsRetrieverReceiver
import com.sylebex.ui.common.view.MutualConnectionsView
import com.sylebex.ui.common.view.ProfilePhoto
import com.sylebex.data.attendance.AttendanceDataSourceFactory
import com.sylebex.data.attendance.AttendanceDataSourceProvider
import com.sylebex.data.attendance.AttendanceModule
import com.sylebex.data.attendance.datasource.AttendanceDiskDataSource
import com.sylebex.data.attendance.datasource.AttendanceNetworkDataSource
import com.sylebex.data.attendance.datasource.AttendanceRealmDataSource
import com.sylebex.data.attendance.datasource.AttendanceRemoteDataSource
import com.sylebex.data.attendance.datasource.AttendanceRetrofitDataSource
import com.sylebex.data.attendance.state.DownloadInProgressSubject
import com.sylebex.data.base.DataSourceFactory4
import com.sylebex.data.chatblock.ChatBlockDataSourceFactory
import com.sylebex.data.chatblock.ChatBlockDataSourceProvider
import com.sylebex.data.search.base.SearchModule
import com.sylebex.data.search.base.datasource.AlgoliaClient
import com.sylebex.data.search.config.SearchConfigDataSourceFactory
import com.sylebex.data.search.config.SearchConfigDataSourceProvider
import com.sylebex.data.search.config.datasource.SearchConfigConverter
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import com.sylebex.features.chat.block.job.RefreshChatBlocksDataJob
import com.sylebex.features.chat.block.usecase.RefreshAllChatBlocksUseCase
import com.sylebex.domain.chat.block.usecase.GetAllBlockAttendancesUseCase
import com.sylebex.ui.feature.details.EntityDetailsActivity
import javax.inject.Provider
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import app.attendance.AttendanceSelectionUseCase
import app.attendance.search.AttendanceSearchPresenter
import app.attendance.search.SearchAttendanceListFragment
import app.di.network.DiscoveryItemMapper
import app.injection.search.AttendanceSearchView
import app.injection.search.FragmentFactoryRegistry
import app.injection.search.SearchListAttendancePresenter
import app.search.attendance.AttendanceSearchUseCase
import app.search.attendance.CurrentQueryTracker
import app.search.query.SearchQueryRelay
import app.ui.util.KeyboardHelper
import com.sylebex.data.me.contacts.scans.ContactsScanDataSourceProvider
import com.sylebex.data.me.contacts.scans.ContactsScanModule
import com.sylebex.data.me.contacts.scans.datasource.ContactsScanRealmDataSource
import com.sylebex.data.me.contacts.scans.datasource.ContactsScanRetrofitDataSource
import app.ui.inject2.ChannelSearchPresenter
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import com.sylebex.features.chat.usecase.FetchChannelUseCase
import com.sylebex.data.search.attendance.SearchAttendanceDataSourceFactory
import com.sylebex.data.search.attendance.SearchAttendanceDataSourceProvider
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity
import repository2.ConnectionRepository
import repository3.AuthDataStore
import app.userflow.CurrentUserHolder
import app.userflow.LoadUserUseCase
import app.util.QrCodeGenerator
import checkin.CheckInFragment
import checkin.CheckInViewModel
import com.sylebex.ui.feature.checkin.CheckInActivity
import dagger.android.AndroidInjector

/**
 * The people area's bindings: profiles, connections, search, scanning and contacts. Pictures go
 * through the app's one image loader. The attendances (ConnectionRepository) are kept in the database
 * and fetched over REST, a person's attendance is looked up in the search service; the chat blocks
 * likewise. The check-in screen shows the signed-in user's ticket and code.
 */
class PeopleBindings(private val app: AppGraph) {

    private val imageLoader get() = app.chat.glideImageLoaderProvider.get()

    private val preferenceProvider = PreferenceProvider()

    /** The search service's client, on the search config stored from GET me/algolia, or remote config's default one (read by the app's one Gson, GsonModule's). */
    val algoliaClient: AlgoliaClient by lazy {
        val search = SearchModule()
        search.provideAlgoliaClient(search.provideSearchConfig(searchConfigs))
    }

    /** The search config store (GET me/algolia, kept in the database): the search client's, refreshed by the full data download. */
    val searchConfigs: AuthDataStore by lazy {
        SearchConfigDataSourceProvider(SearchConfigDataSourceFactory(app.realm.realmConfigurationProvider.get(),
            SearchModule().provideSearchConfigApi(app.rest.authRetrofit), app.rest.remoteConfig, SearchConfigConverter(app.rest.gson)))
    }

    /** Whether the attendance list is being downloaded: the repository publishes it, its disk source waits for it. */
    private val downloadInProgress by lazy { DownloadInProgressSubject() }

    private val attendanceApi by lazy { AttendanceModule().provideAttendanceApi(app.rest.authRetrofit) }

    private val attendancesPerPage by lazy { preferenceProvider.attendancesPerPagePreference(app.rest.preferenceDelegate) }

    /**
     * The attendance sources as AttendanceDataSourceFactory makes them, whose search client needs the search config:
     * that factory is made when the first person search asks for the search source, the database and REST sources
     * are made alike without it.
     */
    private val attendanceSources = object : DataSourceFactory4<AttendanceNetworkDataSource, AttendanceDiskDataSource, AttendanceRemoteDataSource>() {
        private val withSearch by lazy {
            AttendanceDataSourceFactory(algoliaClient, attendanceApi, app.realm.realmConfigurationProvider.get(), app.rest.remoteConfig,
                attendancesPerPage, downloadInProgress)
        }

        override fun createDiskDataSource() =
            AttendanceRealmDataSource(app.realm.realmConfigurationProvider.get(), app.rest.remoteConfig, attendancesPerPage, downloadInProgress)

        override fun createNetworkDataSource() = AttendanceRetrofitDataSource(attendanceApi)

        override fun createRemoteDataSource() = withSearch.createRemoteDataSource()
    }

    val attendanceRepository: ConnectionRepository by lazy { AttendanceDataSourceProvider(attendanceSources, downloadInProgress) }

    /** A search of the attendees in the search service, whose hits are kept in the database as attendances (the global search's). */
    fun attendanceSearch() = AttendanceSearchUseCase(
        SearchAttendanceDataSourceProvider(SearchAttendanceDataSourceFactory(algoliaClient, app.realm.realmConfigurationProvider.get(),
            app.rest.remoteConfig, attendancesPerPage, downloadInProgress, app.start.userRepositoryProvider.get())),
        DiscoveryItemMapper(), FilterInterpreter())

    /** The signed-in user's chat blocks (me/chat_blocks), kept in the database. */
    val chatBlocks: ChatBlockProviderContract by lazy {
        ChatBlockDataSourceProvider(ChatBlockDataSourceFactory(ChatBlockModule().provideChatBlockApi(app.rest.authRetrofit),
            app.realm.realmConfigurationProvider.get()))
    }

    /** The badges I scanned (me/scans), kept in the database; the data download (DataBindings.scansProvider) is to refresh them. */
    val contactsScans: ContactsScanDataSourceProvider by lazy {
        ContactsScanDataSourceProvider(ContactsScanRealmDataSource(app.realm.realmConfigurationProvider.get()),
            ContactsScanRetrofitDataSource(ContactsScanModule().provideContactsScanApi(app.rest.authRetrofit)))
    }

    /** The area's background jobs by class: the periodic refresh of the chat blocks. */
    val jobProviders: Map<Class<out BackgroundJob>, Provider<BackgroundJob>> by lazy {
        mapOf<Class<out BackgroundJob>, Provider<BackgroundJob>>(
            RefreshChatBlocksDataJob::class.java to Provider { RefreshChatBlocksDataJob(RefreshAllChatBlocksUseCase(chatBlocks)) },
        )
    }

    /** The area's view models by class, for the screens' view-model factory (BaseBindings). */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            BlocksViewModel::class.java to BlockAttendancesFactory.create {
                GetAllBlockAttendancesUseCase(attendanceRepository, chatBlocks)
            }.let { factory -> Provider<ViewModel> { factory.get() } },
            CheckInViewModel::class.java to Provider {
                val users = app.start.userRepositoryProvider.get()
                CheckInViewModel(LoadUserUseCase(users), CurrentUserHolder(users), QrCodeGenerator(app.contextProvider.get().resources))
            },
        )
    }

    /** The Dagger-Android injectors of the check-in screen (home's menu and the registration link open it) and its page. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        CheckInActivity::class.java to Provider {
            AndroidInjector.Factory<CheckInActivity> {
                AndroidInjector<CheckInActivity> { activity ->
                    app.injectFragmentHost(activity)
                }
            }
        },
        CheckInFragment::class.java to Provider {
            AndroidInjector.Factory<CheckInFragment> { AndroidInjector<CheckInFragment> { app.injectBaseView(it) } }
        },
    )

    /**
     * One attendee search screen's objects (SearchAttendanceActivity and its list): the queries that its input
     * publishes and its list's presenter observes, the selection, and the search in the search service, whose
     * hits are kept in the database as attendances.
     */
    inner class AttendanceSearchScreen {
        private val queries = SearchQueryRelay()

        private val selection by lazy { AttendanceSelectionUseCase(attendanceRepository) }

        private val search by lazy {
            AttendanceSearchUseCase(
                SearchAttendanceDataSourceProvider(SearchAttendanceDataSourceFactory(algoliaClient, app.realm.realmConfigurationProvider.get(),
                    app.rest.remoteConfig, attendancesPerPage, downloadInProgress, app.start.userRepositoryProvider.get())),
                DiscoveryItemMapper(), FilterInterpreter())
        }

        fun inject(activity: SearchAttendanceActivity) {
            activity.searchAttendanceFragmentFactory = FragmentFactoryRegistry()
            activity.keyboardUtils = KeyboardHelper(activity)
        }

        fun inject(presenter: AttendanceSearchView) {
            presenter.queryPublisher = queries
        }

        fun inject(fragment: SearchAttendanceListFragment) {
            fragment.imageLoader = imageLoader
        }

        fun inject(presenter: AttendanceSearchPresenter<*>) {
            presenter.publishQuery = queries
            presenter.getAllObjectsForQueryUseCase = search
            presenter.observerAttendanceQueryUseCase = CurrentQueryTracker(queries)
            presenter.getSelectedAttendancesOrderedUseCase = selection
            presenter.userProviderContract = app.start.userRepositoryProvider.get()
            (presenter as? SearchListAttendancePresenter)?.attendanceStore = attendanceRepository
        }

        /** The channel search (new chat) creates its channel with the selected attendees. */
        fun inject(presenter: ChannelSearchPresenter) {
            inject(presenter as AttendanceSearchPresenter<*>)
            val chat = app.chat.chatDataSourceProvider.get()
            presenter.createChannelUseCase = CreateChannelUseCase(chat, FetchChannelUseCase(chat))
        }
    }

    fun inject(activity: EntityDetailsActivity) {
        app.injectBase2(activity)
        EntityDetailsInjector.injectDetailsPresenter(activity, SmsRetrieverReceiver())
        EntityDetailsInjector.injectDetailsCoordinator(activity, app.start.userRepositoryProvider.get())
        // The company list that a company's profile opens, and the profile's child fragments (similar attendees), are
        // injected through the activity's injector.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, app.androidInjectorProvider.get())
    }

    fun inject(fragment: BlocksFragment) {
        app.injectBaseView(fragment)
        BlockHandlerMembersInjector.injectHandler(fragment, imageLoader)
    }

    fun inject(photo: ProfilePhoto) {
        photo.imageLoader = imageLoader
    }

    fun inject(view: MutualConnectionsView) {
        view.imageLoader = imageLoader
    }
}
