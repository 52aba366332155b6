/*
 * Builds the rooms and video area of AppGraph by hand, with no generated component. Objects shared
 * across screens are lazy fields, created on first use and then reused: the analytics tracker, the
 * room joiner, the video state, the two buses and the video data sources. Each view-model provider
 * builds a new view model and new use cases around those fields. All player view models wrap the
 * same videoState, so one player's change is what the others read. The viewModels map is built
 * with the object, but its providers run only when a view model is asked for, and the lazy fields
 * are touched then.
 */
package app.di.graph

import app.screens.inject.RoomInfoFragmentSubcomponent
import roominfo.RoomInfoFragment
import roominfo.RoomInfoViewModel
import analytics2.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.calendar3.CalendarEventExistenceChecker
import app.attendance.AttendanceIdFetcher
import app.chat.message.QaChatViewModelFactory
import app.chat.message.QaChatViewModel
import app.chat.message.RoomQuestionsFragment
import app.chat.repository.VideoModeViewModel
import app.chat4.ChatMessageStore
import app.chat4.RoomChatPresenter
import app.calendar.pinning.CalendarEventPinner
import app.calendar.pinning.UnpinCalendarEvent
import app.data.DateUtilsSetter
import app.data.RoomTimeslotListFragment
import app.data.RoomTimeslotListViewModel
import app.data.SearchFactory
import app.data.source.AltModelFactory
import app.data.source.ModelFactory
import app.di.subcomponents2.DataSourceFactoryProvider
import app.di.subcomponents2.FullScreenVideoPlayerSubcomponent
import app.di.subcomponents2.VideoPlayerFragmentSubcomponent
import app.di.subcomponents2.PictureInPicturePlayerFragmentSubcomponent
import app.di.subcomponents2.PictureInPicturePlayerSubcomponent
import app.di.subcomponents2.MediaDataSourceFactory
import app.di.search.VideoAnalytics
import app.di2.PreferenceProvider
import app.player.PlayerFieldSetters
import app.player.VideoPlayerFragment
import app.player.VideoPlayerViewModel
import app.player.VideoSourceTypeHelper
import app.roomjoin.JoinRoomUseCase
import app.roomjoin.JoinRoomWithCalendarEventUseCase
import app.roomjoin.JoinRoomWithLocationUseCase
import app.roomjoin.JoinRoomWithScheduleTrackUseCase
import app.roomjoin.JoinRoomWithTimeslotUseCase
import app.screens.inject.JoinRoomViewModel
import app.screens.inject.RoomTimeslotListFragmentSubcomponent
import app.screens.inject.RoomFragment
import app.screens.inject.RoomViewModel
import app.screens.inject.RoomsActivitySubcomponent
import app.screens.inject.RoomChatFragmentSubcomponent
import app.ui.base.BaseActivity2
import app.userflow.CurrentUserUseCase
import app.video.state.PictureInPictureUpdater
import app.video.state.VideoModeUpdater
import app.video.state.VideoMuteToggler
import app.video.state.VideoPositionUpdater
import app.video.state.VideoSourceUpdater
import app.video.state.VideoStateReader
import app.video.state.VideoStateResetter
import app.video3.GetLiveVideoUseCase
import app.video3.GetVideoUseCase
import app.video3.GetVimeoVideoUseCase
import app.video3.VideoStatePublisher
import com.sylebex.data.rooms.datasource.RoomsApolloDataSource_Factory
import com.sylebex.data.rooms.datasource.RoomsDataSourceProvider_Factory
import com.sylebex.data.rooms.di.RoomsDataModule
import com.sylebex.data.rooms.di.`RoomsDataModule_ProvideRoomsApolloApi$data_cesReleaseFactory`
import com.sylebex.data.rooms.mapper.RoomMapper_Factory
import com.sylebex.data.state.video.VideoStateProviderContractProvider
import com.sylebex.data.video.di.VideoDataModule
import com.sylebex.data.video.network.VideoDataSourceProvider
import com.sylebex.data.video.network.live.VideoLiveDataSource
import com.sylebex.data.video.network.vimeo.VideoVimeoDataSource
import com.sylebex.features.chat.entity.ChatMessageStatusDisplayFormatter
import com.sylebex.ui.feature.rooms.RoomsActivity
import com.sylebex.video.view.fullscreen.FullScreenVideoPlayerActivity
import com.sylebex.video.view.pictureinpicture.PictureInPicturePlayerActivity
import dagger.android.AndroidInjector
import dagger.android.support.DaggerFragment_MembersInjector
import pip.KillPictureInPictureBus
import pip.VideoSourceBus
import roomchat.RoomChatFragment
import roomchat.RoomChatViewModel
import video.PictureInPicturePlayerFragment
import video.PictureInPicturePlayerViewModel
import video.ResetVideoStateViewModel
import javax.inject.Provider

/**
 * The virtual rooms and the video player, joined as RoomsDataModule,
 * VideoDataModule and the player's factories declare them: joining a room through the GraphQL roomJoin (the signed-in
 * Apollo client), the room's screen, its live chat and its questions over the chat area's PubNub data source, and the
 * player with its one video state, its video lookups (live and Vimeo, on the signed-in REST client) and the
 * picture-in-picture buses. One instance, held by [AppGraph].
 */
class RoomsBindings(private val app: AppGraph) {

    /**
     * A getter, not a stored value: every read calls userRepositoryProvider.get() again. Each
     * CurrentUserUseCase below takes whatever that call returns when the use case is built.
     */
    private val profile get() = app.start.userRepositoryProvider.get()

    /** Room views and the room's chat and questions, as Matomo events. */
    private val roomAnalytics by lazy { AnalyticsTracker(app.start.matomoAnalyticsProvider.get()) }

    /** Joins a room by any of its ids (RoomsDataModule's declarations: the provider over the Apollo source). */
    private val roomJoiner by lazy {
        // The client is wrapped in a Provider, so authApolloClient is read when the factory asks
        // for it. It is not captured here.
        val api = `RoomsDataModule_ProvideRoomsApolloApi$data_cesReleaseFactory`.create(RoomsDataModule(), Provider { app.rest.authApolloClient })
        // Chains the factories: the mapper and the API into the Apollo data source, then that into
        // the data-source provider. get() makes one instance, which the lazy keeps, so every join
        // use case shares it.
        RoomsDataSourceProvider_Factory.create(RoomsApolloDataSource_Factory.create(api, RoomMapper_Factory.create())).get()
    }

    /**
     * Each call gives a new view model with five use cases, one per kind of id. All five wrap the
     * same roomJoiner.
     */
    private fun joinRoomViewModel() = JoinRoomViewModel(
        JoinRoomUseCase(roomJoiner),
        JoinRoomWithCalendarEventUseCase(roomJoiner),
        JoinRoomWithLocationUseCase(roomJoiner),
        JoinRoomWithTimeslotUseCase(roomJoiner),
        JoinRoomWithScheduleTrackUseCase(roomJoiner),
    )

    /**
     * The existence check runs against the meetings store taken from ScheduleBindings when this
     * view model is built.
     */
    private fun roomViewModel() = RoomViewModel(
        CalendarEventExistenceChecker(app.scheduleBindings.calendarEventsProvider.get()),
        app.rest.remoteConfig,
        roomAnalytics,
    )

    /** The chat user's identity, as the chat stores it. */
    private fun chatIdentity() = PreferenceProvider().chatIdentityPreference(app.rest.preferenceDelegate)

    /**
     * The message store and the view model each get their own CurrentUserUseCase. Both read the
     * same profile getter, and the chat data source comes from the chat bindings.
     */
    private fun roomChatViewModel() = RoomChatViewModel(
        ChatMessageStore(app.chat.chatDataSourceProvider.get(), chatIdentity(), CurrentUserUseCase(profile)),
        app.networkStateControllerProvider.get(),
        app.rest.remoteConfig,
        CurrentUserUseCase(profile),
        roomAnalytics,
    )

    /**
     * Arguments go in the order QaChatViewModelFactory.newInstance takes them. The presenter uses
     * the same chat data source and the same identity preference as the chat store above.
     */
    private fun qaChatViewModel() = QaChatViewModelFactory.newInstance(
        app.networkStateControllerProvider.get(),
        CurrentUserUseCase(profile),
        app.rest.remoteConfig,
        RoomChatPresenter(app.chat.chatDataSourceProvider.get(), chatIdentity(), CurrentUserUseCase(profile)),
        AttendanceIdFetcher(app.peopleBindings.attendanceRepository),
        roomAnalytics,
    )

    /** A room's timeslots tab (a location's or a track's talks), with the pin and unpin of the schedule's meetings (SearchFactory's). */
    private fun roomTimeslotListViewModel(): RoomTimeslotListViewModel {
        // The timeslot store is wrapped in a Provider that reads
        // scheduleBindings.timeslotsProvider on every get(). That field is a var, so a provider
        // assigned there later is still the one these factories use.
        val timeslots = Provider { app.scheduleBindings.timeslotsProvider.get() }
        val meetings = app.scheduleBindings.calendarEventsProvider
        // Each Provider here builds a new use case on every get(). The final get() builds one view
        // model from them.
        return SearchFactory.create(
            ModelFactory.create(timeslots),
            AltModelFactory.create(timeslots),
            Provider { CurrentUserUseCase(profile) },
            Provider { CalendarEventPinner(meetings.get()) },
            Provider { UnpinCalendarEvent(meetings.get(), timeslots.get()) },
            Provider { app.rest.remoteConfig },
        ).get()
    }

    /** The one video state that the inline, full-screen and picture-in-picture players share. */
    private val videoState by lazy { VideoStateProviderContractProvider() }

    /** The video that the player loads last (GetVideoUseCase publishes it), and the kill signal of the picture-in-picture player. */
    val videoSources by lazy { VideoSourceBus() }
    /**
     * The same bus goes to the inline player's VideoStatePublisher and, as it is, to the
     * picture-in-picture view model. Both players therefore signal on one object.
     */
    val killPictureInPicture by lazy { KillPictureInPictureBus() }

    /** Live streams and Vimeo videos, looked up on the signed-in REST client (VideoDataModule's declarations). */
    private val videos by lazy {
        // One VideoDataModule builds both APIs on the same authRetrofit. The Vimeo source goes
        // first in the provider's arguments and the live source second.
        val module = VideoDataModule()
        val retrofit = app.rest.authRetrofit
        VideoDataSourceProvider(VideoVimeoDataSource(module.provideVimeo(retrofit)), VideoLiveDataSource(module.provideLive(retrofit)))
    }

    /** A video's playback lookup (live stream or Vimeo), for the screens that fetch one besides the player (a track's screen). */
    fun getVideoUseCase() = GetVideoUseCase(GetVimeoVideoUseCase(videos), GetLiveVideoUseCase(videos), videoSources)

    /**
     * Seven of these pieces wrap the one videoState. The video lookup is built as in
     * getVideoUseCase(), so it publishes to the shared videoSources bus, and a new VideoAnalytics
     * is made for each view model.
     */
    private fun videoPlayerViewModel() = VideoPlayerViewModel(
        VideoStateReader(videoState),
        VideoSourceUpdater(videoState),
        VideoMuteToggler(videoState),
        VideoModeUpdater(videoState),
        VideoPositionUpdater(videoState),
        GetVideoUseCase(GetVimeoVideoUseCase(videos), GetLiveVideoUseCase(videos), videoSources),
        VideoStatePublisher(killPictureInPicture),
        PictureInPictureUpdater(videoState),
        VideoStateResetter(videoState),
        VideoAnalytics(app.start.matomoAnalyticsProvider.get()),
        VideoSourceTypeHelper(),
    )

    /** The players' media reads (MediaDataSourceFactory's, under the app's user agent). */
    private fun videoDataSourceFactory() =
        DataSourceFactoryProvider.provideDataSourceFactory(MediaDataSourceFactory(), app.contextProvider.get(), app.rest.deviceInfo)

    /**
     * Reads and changes the same videoState as the inline player's view model, through new
     * wrappers. It gets the kill bus itself rather than a publisher over it.
     */
    private fun pictureInPicturePlayerViewModel() = PictureInPicturePlayerViewModel(
        VideoStateReader(videoState),
        VideoMuteToggler(videoState),
        VideoPositionUpdater(videoState),
        PictureInPictureUpdater(videoState),
        killPictureInPicture,
        VideoAnalytics(app.start.matomoAnalyticsProvider.get()),
    )

    /**
     * The map is built when RoomsBindings is constructed, but each lambda runs only on get(). Each
     * get() builds a new view model. RoomInfoViewModel needs no dependencies, and the mode and
     * reset view models each wrap the shared videoState.
     */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        JoinRoomViewModel::class.java to Provider { joinRoomViewModel() },
        RoomViewModel::class.java to Provider { roomViewModel() },
        RoomChatViewModel::class.java to Provider { roomChatViewModel() },
        QaChatViewModel::class.java to Provider { qaChatViewModel() },
        RoomTimeslotListViewModel::class.java to Provider { roomTimeslotListViewModel() },
        RoomInfoViewModel::class.java to Provider { RoomInfoViewModel() },
        VideoPlayerViewModel::class.java to Provider { videoPlayerViewModel() },
        VideoModeViewModel::class.java to Provider { VideoModeViewModel(VideoModeUpdater(videoState)) },
        ResetVideoStateViewModel::class.java to Provider { ResetVideoStateViewModel(VideoStateResetter(videoState)) },
        PictureInPicturePlayerViewModel::class.java to Provider { pictureInPicturePlayerViewModel() },
    )

    /** A screen that hosts injected fragments hands them its own injector, the app's. */
    private fun injectHost(activity: BaseActivity2) {
        // Used by RoomsActivity and both player activities, so each of them injects the same way,
        // through AppGraph.
        app.injectFragmentHost(activity)
    }

    /** The Dagger-Android injectors of the room screens, the player screens and their fragments. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        RoomsActivity::class.java to Provider {
            // create ignores the activity it is given. The returned injector runs injectHost on
            // the activity passed to inject, since that inner parameter shadows create's.
            object : RoomsActivitySubcomponent.Factory {
                override fun create(instance: RoomsActivity) = object : RoomsActivitySubcomponent {
                    override fun inject(instance: RoomsActivity) = injectHost(instance)
                }
            }
        },
        RoomFragment::class.java to Provider {
            // Factory and injector are built from lambdas. The base view fields are set before the
            // Android injector.
            AndroidInjector.Factory<RoomFragment> {
                AndroidInjector<RoomFragment> {
                    app.injectBaseView(it)
                    // It hosts injected fragments (its tabs, the player): they ask it for the app's injector.
                    DaggerFragment_MembersInjector.injectAndroidInjector(it, app.androidInjectorProvider.get())
                }
            }
        },
        RoomChatFragment::class.java to Provider {
            // Gets the same three fields as RoomQuestionsFragment below: the chat's image loader,
            // a new status formatter over remote config, and the settings' date utilities.
            object : RoomChatFragmentSubcomponent.Builder {
                override fun create(instance: RoomChatFragment) = object : RoomChatFragmentSubcomponent {
                    override fun inject(instance: RoomChatFragment) {
                        app.injectBaseView(instance)
                        instance.chatImageLoader = app.chat.glideImageLoaderProvider.get()
                        instance.messageStatusDisplayFormatter = ChatMessageStatusDisplayFormatter(app.rest.remoteConfig)
                        instance.dateUtils = app.settings.dateUtils
                    }
                }
            }
        },
        RoomQuestionsFragment::class.java to Provider {
            // The same fields as the room chat fragment, built as lambdas instead of anonymous
            // objects.
            AndroidInjector.Factory<RoomQuestionsFragment> {
                AndroidInjector<RoomQuestionsFragment> {
                    app.injectBaseView(it)
                    it.chatImageLoader = app.chat.glideImageLoaderProvider.get()
                    it.messageStatusDisplayFormatter = ChatMessageStatusDisplayFormatter(app.rest.remoteConfig)
                    it.dateUtils = app.settings.dateUtils
                }
            }
        },
        RoomInfoFragment::class.java to Provider {
            // Only the base view fields, which are what RoomInfoFragment gets here.
            object : RoomInfoFragmentSubcomponent.Builder {
                override fun create(instance: RoomInfoFragment) = object : RoomInfoFragmentSubcomponent {
                    override fun inject(instance: RoomInfoFragment) = app.injectBaseView(instance)
                }
            }
        },
        RoomTimeslotListFragment::class.java to Provider {
            object : RoomTimeslotListFragmentSubcomponent.Builder {
                /**
                 * The subcomponent is built from a lambda. dateUtils goes in through
                 * DateUtilsSetter rather than a property assignment.
                 */
                override fun create(instance: RoomTimeslotListFragment) = RoomTimeslotListFragmentSubcomponent {
                    app.injectBaseView(it)
                    DateUtilsSetter.setDateUtils(it, app.settings.dateUtils)
                }
            }
        },
        VideoPlayerFragment::class.java to Provider {
            // injectBaseView is not called here. The view-model factory is assigned, then the
            // image loader and the data source factory go in through PlayerFieldSetters' first and
            // second setters. Each injection gets a new data source factory.
            object : VideoPlayerFragmentSubcomponent.Builder {
                override fun create(instance: VideoPlayerFragment) = object : VideoPlayerFragmentSubcomponent {
                    override fun inject(instance: VideoPlayerFragment) {
                        instance.viewModelFactory = app.baseBindings.viewModelFactoryProvider.get()
                        PlayerFieldSetters.setFirst(instance, app.chat.glideImageLoaderProvider.get())
                        PlayerFieldSetters.setSecond(instance, videoDataSourceFactory())
                    }
                }
            }
        },
        PictureInPicturePlayerFragment::class.java to Provider {
            // The same three values as the inline player, here assigned as properties.
            object : PictureInPicturePlayerFragmentSubcomponent.Builder {
                override fun create(instance: PictureInPicturePlayerFragment) = object : PictureInPicturePlayerFragmentSubcomponent {
                    override fun inject(instance: PictureInPicturePlayerFragment) {
                        instance.viewModelFactory = app.baseBindings.viewModelFactoryProvider.get()
                        instance.imageLoader = app.chat.glideImageLoaderProvider.get()
                        instance.videoDataSourceFactory = videoDataSourceFactory()
                    }
                }
            }
        },
        FullScreenVideoPlayerActivity::class.java to Provider {
            // The full-screen activity is injected as a fragment host, like RoomsActivity.
            object : FullScreenVideoPlayerSubcomponent.Builder {
                override fun create(instance: FullScreenVideoPlayerActivity) = object : FullScreenVideoPlayerSubcomponent {
                    override fun inject(instance: FullScreenVideoPlayerActivity) = injectHost(instance)
                }
            }
        },
        PictureInPicturePlayerActivity::class.java to Provider {
            // The picture-in-picture activity, also injected as a fragment host.
            object : PictureInPicturePlayerSubcomponent.Builder {
                override fun create(instance: PictureInPicturePlayerActivity) = object : PictureInPicturePlayerSubcomponent {
                    override fun inject(instance: PictureInPicturePlayerActivity) = injectHost(instance)
                }
            }
        },
    )
}
