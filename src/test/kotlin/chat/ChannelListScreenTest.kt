package chat

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.di.graph.AppGraph
import app.di.session.ProfileRepository
import app.model.user.User
import app.ui.binding2.ChannelListBinding
import chat.channels.ChannelListViewModel
import chat.channels.ChannelListViewModel.ChannelListAction
import chat.channels2.ChannelsAdapter
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.data.DateUtils
import com.sylebex.features.chat.entity.ChatChannelFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pubnub.PubNubServer
import server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * The chat list (job: see my chats), from the app's graph: signed in, the chat started as the start step starts it,
 * the channel list's view model from the app's view-model factory refreshes the attendee's channels from the backend
 * (GraphQL chatChannels, their last messages from PubNub) into Realm and hands them to the list, shown in the list
 * screen's layout by ChannelsAdapter as the screen joins them; a tap on a row asks to open that channel.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelListScreenTest {
    private val backend = BackendServer.start()
    private val pubNub = PubNubServer().start().apply { addToGroup("cg-event22", "channel-1") }
    private lateinit var graph: AppGraph

    @After
    fun stop() {
        graph.chat.serviceDataSource.dispose()
        backend.stop()
        pubNub.stop()
    }

    @Test
    fun channelsFromTheBackendShowAndATapOpensTheChannel() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        graph = app.applicationComponent as AppGraph
        graph.rest.authToken.save(backend.issueToken("att-ana"))
        graph.chat.chatControllerProvider.get().init()
        graph.chat.serviceDataSource.isInitialised().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()

        val viewModel = graph.baseBindings.viewModelFactoryProvider.get().create(ChannelListViewModel::class.java)
        // The list screen's views and adapter, fed by the view model's actions as the screen feeds them.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = ChannelListBinding.bind(activity.layoutInflater.inflate(R.layout.fragment_channel_list, null))
        val remoteConfig = graph.rest.remoteConfig
        val me = User("att-ana", "p-ana", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
        val formatter = ChatChannelFormatter(part<ProfileRepository> { name, _ -> if (name == "getFirst") me else throw UnsupportedOperationException(name) },
            activity, DateUtils(remoteConfig, activity, part()))
        val adapter = ChannelsAdapter(formatter, graph.chat.glideImageLoaderProvider.get())
        binding.channelList.setAdapter(adapter)
        adapter.setOnDialogClickListener(viewModel::onChannelClicked)
        val opened = mutableListOf<String>()
        var chatReady = false
        viewModel.actions.observeForever { action ->
            when (action) {
                is ChannelListAction.ChannelsLoaded -> adapter.setItems(action.channels)
                is ChannelListAction.LoadingChanged -> chatReady = action.loading
                is ChannelListAction.ChannelSelected -> opened += action.channelId
                else -> {}
            }
        }
        viewModel.start(false)
        activity.setContentView(binding.root)
        await { chatReady }
        // A message on the attendee's channel: the list refreshes the channels and their last messages.
        graph.chat.serviceDataSource.sendChatMessage("channel-1", "see you at the keynote", "pending-1").blockingAwait(10, TimeUnit.SECONDS)

        await { adapter.itemCount > 0 }
        val list = binding.channelList
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.getChildAt(0)
        assertEquals("Bo Keane", row.findViewById<TextView>(R.id.dialogName).text.toString())

        row.findViewById<View>(R.id.dialogContainer).performClick()
        assertEquals(listOf("chan-1"), opened)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }
}
