package chat

import android.app.Application
import android.os.Looper
import app.analytics.FirebaseAnalyticTracker
import app.channelinfo.ChannelInfoViewModel
import app.channelinfo.ChannelInfoViewModel.ChannelInfoState
import app.channelinfo.ChannelInfoViewModel.NavigationEvent
import app.di.session.ProfileRepository
import app.messages2.ChatUser
import app.model.user.User
import app.userflow.CurrentUserUseCase
import com.sylebex.data.DateUtils
import com.sylebex.domain.chat.usecase.ArchiveChannelUseCase
import com.sylebex.domain.chat.usecase.GetChannelUseCase
import com.sylebex.features.chat.entity.ChatChannelFormatter
import com.sylebex.features.chat.usecase.LeaveChannelUseCase
import com.sylebex.features.chat.usecase.memberactivity.cache.TypingUpdateCache
import com.sylebex.features.chat.usecase.memberactivity.typing.GetTypingUpdatesUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pubnub.PubNubServer
import server.BackendServer

/**
 * The channel info screen's view model (job: leave a channel): it shows the channel under its
 * other member's name, and leaving takes the attendee out of the channel on the backend
 * (DELETE me/chat_channels/{id}/participation) and goes home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelInfoViewModelTest {
    private val backend = BackendServer.start()
    private val pubNub = PubNubServer().start().apply { addToGroup("cg-event22", "channel-1") }
    private val ana = ChatUser("att-ana", "att-ana", "Ana", "Silva", "Ana Silva", null, null, null, null)
    private val bo = ChatUser("att-speaker", "att-speaker", "Bo", "Berg", "Bo Berg", null, null, null, null)
    private lateinit var graph: ChatGraph

    @After
    fun stop() {
        graph.service.dispose()
        backend.stop()
        pubNub.stop()
    }

    @Test
    fun leavingAChannelTakesTheAttendeeOutOfItAndGoesHome() {
        graph = ChatGraph("ana@example.org", "ANA-1234", memoryDisk(channel("chan-1", "channel-1", ana, bo)), personId = "att-ana").start()
        val user = User("att-ana", "att-ana", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
        val profile = part<ProfileRepository> { name, _ -> if (name == "getFirst") user else throw UnsupportedOperationException(name) }
        val context = RuntimeEnvironment.getApplication()
        val viewModel = ChannelInfoViewModel(
            GetTypingUpdatesUseCase(graph.controller, TypingUpdateCache()),
            part<FirebaseAnalyticTracker> { _, _ -> null },
            ArchiveChannelUseCase(graph.provider),
            GetChannelUseCase(graph.provider),
            LeaveChannelUseCase(graph.controller),
            ChatChannelFormatter(profile, context, DateUtils(part(), context, part())),
            CurrentUserUseCase(profile)
        )
        val states = mutableListOf<ChannelInfoState>()
        val navigation = mutableListOf<NavigationEvent>()
        viewModel.state.observeForever { states += it }
        viewModel.navigationEvents.observeForever { navigation += it }

        viewModel.openChannel("chan-1")
        await { states.any { it is ChannelInfoState.ShowChannelInfo } }
        assertEquals("Bo Berg", states.filterIsInstance<ChannelInfoState.ShowChannelInfo>().last().name)

        viewModel.leaveChannel()
        await { navigation.isNotEmpty() }

        assertEquals(listOf<NavigationEvent>(NavigationEvent.NavigateHome), navigation)
        val members = backend.store.get("chat_channels", "chan-1").getAsJsonArray("chat_channel_participations")
        assertEquals(listOf("att-speaker"), members.map { it.asJsonObject.get("user_identity").asString })
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
