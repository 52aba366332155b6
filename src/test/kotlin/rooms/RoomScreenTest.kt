package rooms

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylebex.data.injection.RemoteConfigDefaults
import com.sylebex.ui.feature.splash.SplashActivity
import com.sylebex.video.view.fullscreen.FullScreenVideoPlayerActivity
import com.sylebex.video.view.pictureinpicture.PictureInPicturePlayerActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.di.graph.AppGraph
import app.chat.message.RoomQuestionsFragment
import app.screens.inject.RoomFragment
import com.cilabs.conf.ces.R
import com.google.android.material.tabs.TabLayout
import com.stfalcon.chatkit.messages.MessagesList
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.rooms.RoomsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import pubnub.PubNubServer
import roomchat.RoomChatFragment
import roominfo.RoomInfoFragment
import app.event.format.RefreshEventFormatsUseCase
import app.sessiondetails.ScheduleTimeslotFragment
import testing.BackendTest
import java.util.concurrent.TimeUnit
import testing.signIn
import testing.startAppGraph
import testing.awaitMainLooperOrFail

/**
 * A virtual room (jobs: join a room; its live chat), from the app's graph: signed in with the chat started as the start
 * step starts it, the room screen opened by the room's app link; the room is joined through the
 * GraphQL roomJoin of the backend replacement, its tabs follow the room's configuration, and a message sent from its
 * chat tab is published on the room's PubNub channel and shows in the tab's list.
 */
@RunWith(RobolectricTestRunner::class)
class RoomScreenTest : BackendTest() {
    override val pubNub = PubNubServer().start().apply { addToGroup("cg-event22", "channel-1") }
    private lateinit var graph: AppGraph
    private var splashScreen: ActivityController<SplashActivity>? by screen()
    private var screen: ActivityController<RoomsActivity>? by screen()
    private var fullScreen: ActivityController<FullScreenVideoPlayerActivity>? by screen()
    private var pictureInPicture: ActivityController<PictureInPicturePlayerActivity>? by screen()

    override fun endSession() {
        graph.chat.chatControllerProvider.get().dispose().blockingAwait()
        graph.chat.serviceDataSource.dispose()
    }

    /** Signed in as Ana with her chat started (and the video player switched on or not); the main stage's room opened by its link. */
    private fun openRoom(videoPlayer: Boolean = false, link: String = "https://ces.app.link/room?id=room-main"): RoomsActivity {
        graph = startAppGraph()
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        if (videoPlayer) clearRemoteConfigDefaults()
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        if (videoPlayer) switchOnVideoPlayer()
        graph.chat.chatControllerProvider.get().init()
        graph.chat.serviceDataSource.isInitialised().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        // A message in the room's chat before it is opened.
        graph.chat.serviceDataSource.sendChatMessage("room-main-chat", "welcome to the main stage", "pending-1").blockingAwait(10, TimeUnit.SECONDS)

        // The room's app link, which the manifest's filter hands to the splash; its router opens the room screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().also { splashScreen = it }.get()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(RoomsActivity::class.java.name, opened.component?.className)
        screen = Robolectric.buildActivity(RoomsActivity::class.java, opened).setup()
        return screen!!.get()
    }

    /** Job: join a room and chat in it. */
    @Test
    fun theJoinedRoomsChatPublishesAndShowsAMessage() {
        val activity = openRoom()
        await { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RoomFragment }
        val room = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomFragment
        // A room joined by its own id has no info tab: its chat and its questions.
        val tabs = room.requireView().findViewById<TabLayout>(R.id.roomTabs)
        await { tabs.tabCount == 2 }
        assertEquals(listOf(activity.getString(R.string.rooms_tab_chat_title), activity.getString(R.string.rooms_tab_questions_title)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        await { room.childFragmentManager.fragments.any { it is RoomChatFragment && it.view != null } }
        val chat = room.childFragmentManager.fragments.first { it is RoomChatFragment }.requireView()
        // Joined: the chat's earlier messages show before the user writes.
        await { shows(chat.findViewById(R.id.messagesList), "welcome to the main stage") }
        chat.findViewById<EditText>(R.id.messageInput).setText(" hello room ")
        chat.findViewById<View>(R.id.sendButton).performClick()

        await { pubNub.messages("room-main-chat").any { it.payload.toString().contains("hello room") } }
        await { shows(chat.findViewById(R.id.messagesList), "hello room") }
    }

    /**
     * Job: a talk's room, opened by its room link, shows the talk in its info tab (first, before its chat and its
     * questions): the info tab hands over to the talk's details in room mode, fetched from the backend replacement.
     */
    @Test
    fun aTalksRoomShowsTheTalkInItsInfoTab() {
        val activity = openRoom(link = "https://ces.app.link/room_timeslot?id=ts-open")
        // The talks and their formats, as the app's start refreshes them.
        val timeslots = graph.scheduleBindings.timeslotsProvider.get()
        timeslots.save(timeslots.fetchAll().blockingGet())
        RefreshEventFormatsUseCase(graph.dataBindings.eventFormatsProvider.get()).execute(Unit).blockingAwait()
        await { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RoomFragment }
        val room = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomFragment
        val tabs = room.requireView().findViewById<TabLayout>(R.id.roomTabs)
        await { tabs.tabCount == 3 }
        assertEquals(activity.getString(R.string.rooms_tab_info_title), tabs.getTabAt(0)!!.text.toString())

        val title = { room.childFragmentManager.findFragmentByTag(ScheduleTimeslotFragment.TAG)?.view?.findViewById<TextView>(R.id.scheduleDetailTitle)?.text?.toString() }
        await { title() == "Opening keynote" }
        assertTrue(room.childFragmentManager.fragments.any { it is RoomInfoFragment })
    }

    /**
     * Job: ask the room a question (its questions tab, whose view model the graph builds through its factory): the
     * question is published on the room's questions channel, the input is cleared for the next, and the tab lists it
     * (the tab keeps the user's own questions).
     */
    @Test
    fun aQuestionAskedInTheQuestionsTabIsPublishedAndListed() {
        val activity = openRoom()
        await { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RoomFragment }
        val room = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomFragment
        val tabs = room.requireView().findViewById<TabLayout>(R.id.roomTabs)
        await { tabs.tabCount == 2 }
        tabs.getTabAt(1)!!.select()
        await { room.childFragmentManager.fragments.any { it is RoomQuestionsFragment && it.view != null } }
        val questions = room.childFragmentManager.fragments.first { it is RoomQuestionsFragment }.requireView()
        questions.findViewById<EditText>(R.id.messageInput).setText("when are the slides out?")
        questions.findViewById<View>(R.id.sendButton).performClick()

        await { pubNub.messages("room-main-questions").any { it.payload.toString().contains("when are the slides out?") } }
        // Sent: the input is cleared for the next question, and the question, sent under the user's chat identity, is listed as hers.
        await { questions.findViewById<EditText>(R.id.messageInput).text.isEmpty() }
        await { shows(questions.findViewById(R.id.messagesList), "when are the slides out?") }
    }

    /**
     * Job: watch a room's stream, inline and full screen. With the video player switched on in the remote config, the
     * room's header plays its live stream (signed by the live stream host of the backend replacement) over the served
     * player; the player's full-screen button opens the full-screen player on the same stream, which plays at once.
     */
    @Test
    fun theRoomsStreamPlaysInTheHeaderAndOpensFullScreen() {
        val activity = openRoom(videoPlayer = true)
        await { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RoomFragment }
        val room = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomFragment
        await { room.childFragmentManager.findFragmentById(R.id.roomHeader)?.view?.findViewById<View>(R.id.playerView)?.visibility == View.VISIBLE }
        val header = room.childFragmentManager.findFragmentById(R.id.roomHeader)!!.requireView()
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.playerStub).visibility)
        assertTrue(header.findViewById<PlayerView>(R.id.playerView).player != null)

        header.findViewById<View>(R.id.playerFullScreen).performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenVideoPlayerActivity::class.java.name, opened.component?.className)

        fullScreen = Robolectric.buildActivity(FullScreenVideoPlayerActivity::class.java, opened).setup()
        val player = fullScreen!!.get()
        await { player.findViewById<View>(R.id.playerStub)?.visibility == View.GONE }
        val view = player.findViewById<PlayerView>(R.id.playerView)
        assertEquals(View.VISIBLE, view.visibility)
        assertTrue(view.player!!.playWhenReady)
    }

    /**
     * Job: move a room's stream to picture-in-picture. On a device that has picture-in-picture, the header player's
     * picture-in-picture button opens the picture-in-picture player on the same stream, which plays at once.
     */
    @Test
    fun theRoomsStreamMovesToPictureInPicture() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val activity = openRoom(videoPlayer = true)
        await { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RoomFragment }
        val room = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomFragment
        await { room.childFragmentManager.findFragmentById(R.id.roomHeader)?.view?.findViewById<View>(R.id.playerView)?.visibility == View.VISIBLE }
        val header = room.childFragmentManager.findFragmentById(R.id.roomHeader)!!.requireView()

        header.findViewById<View>(R.id.playerPictureInPicture).performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PictureInPicturePlayerActivity::class.java.name, opened.component?.className)

        pictureInPicture = Robolectric.buildActivity(PictureInPicturePlayerActivity::class.java, opened).setup()
        val view = pictureInPicture!!.get().findViewById<PlayerView>(R.id.playerView)
        await { view.player?.playWhenReady == true }
        assertEquals(View.VISIBLE, view.visibility)
    }

    /**
     * The process keeps one FirebaseRemoteConfig across tests, holding the defaults that an earlier test left (this
     * class's switch included). The app stores its own defaults on Firebase's threads when its graph first reads the
     * remote config, after this: cleared first, they show when the app's have landed, and no later write of the app's
     * can undo the switch.
     */
    private fun clearRemoteConfigDefaults() {
        val cleared = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        await { cleared.isComplete }
    }

    /** The remote config's enableVideoPlayer on, over the app's own defaults once they have landed. */
    private fun switchOnVideoPlayer() {
        val config = graph.rest.remoteConfig
        await { config.remoteSearchDefaultConfig.isNotEmpty() }
        val switched = FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefaults().provideDefaultsMap() + ("enableVideoPlayer" to true))
        await { switched.isComplete }
        assertTrue(config.enableVideoPlayer)
    }

    /** Whether [list], laid out as the screen lays it out, shows a message of [text]. */
    private fun shows(list: MessagesList, text: String): Boolean {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.messageText)?.text?.toString() == text }
    }

    private fun await(condition: () -> Boolean) = awaitMainLooperOrFail(30_000, condition = condition)
}
