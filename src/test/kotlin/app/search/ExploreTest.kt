package app.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.channel.ChatChannelStore
import app.chat.screen.ExploreFragment
import app.di.graph.AppGraph
import app.di.session.ProfileRepository
import com.cilabs.conf.ces.R
import com.google.gson.JsonParser
import com.sylebex.application.CilabsApplication
import com.sylebex.data.token.fcm.FcmTokenProviderContract
import com.sylebex.features.chat.ChatControllerContract
import com.sylebex.features.chat.notification.config.NotificationConfigListener
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.HomeMembersInjector
import com.sylebex.ui.feature.home.HomePresenter
import app.model.user.User
import com.google.gson.Gson
import com.sylebex.data.survey.SurveyDataConverter
import com.sylebex.data.survey.SurveyDataSourceProvider
import com.sylebex.data.survey.SurveyFirebaseRemoteDataSource
import config.RemoteConfig
import contacts.request.provider.ContactRequestProviderContract
import io.reactivex.Completable
import io.reactivex.Observable
import java.lang.reflect.Proxy
import mainmenu.MainMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.BackendServer
import survey2.ShouldShowSurveyUseCase
import testing.awaitMainLooper
import testing.drainMainLooper
import testing.signIn
import testing.startAppGraph

/**
 * Job 9 from home: the explore tab, opened as the app opens a tab, shows the global search list, and what is typed
 * in home's toolbar search reaches the search service's indexes and lists the companies and people found.
 * Home's services whose classes are not in the build yet are given as fakes (as in HomeOpensTest).
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val server = BackendServer.start()
    private var home: ActivityController<HomeActivity>? = null

    @After
    fun stop() {
        home?.pause()?.stop()?.destroy()
        val graph = (RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph
        graph.session.missingAttendanceObserverProvider.get().dispose().blockingAwait()
        drainMainLooper()
        server.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answers: Map<String, Any?>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        if (answers.containsKey(m.name)) answers[m.name] else throw UnsupportedOperationException(m.name)
    } as T

    private fun presenterWithServices() = HomePresenter().also { p ->
        HomeMembersInjector.injectContactsRepository(p, fake(ContactRequestProviderContract::class.java, mapOf("get" to Observable.never<Any>())))
        HomeMembersInjector.injectFeedProvider(p, fake(ProfileRepository::class.java, mapOf("get" to Observable.never<Any>())))
        HomeMembersInjector.injectFcmTokenProvider(p, fake(FcmTokenProviderContract::class.java, mapOf("register" to Completable.complete())))
        HomeMembersInjector.injectSettingsStore(p, fake(ChatChannelStore::class.java, mapOf("getUnreadCount" to Observable.just(0))))
        HomeMembersInjector.injectChatController(p, fake(ChatControllerContract::class.java, mapOf("getUnreadChannels" to Observable.just(0))))
        HomeMembersInjector.injectNotificationConfigListener(p, fake(NotificationConfigListener::class.java, mapOf("setConfig" to null)))
        val remoteConfig = fake(RemoteConfig::class.java, mapOf("getSurveyData" to """{"title":"Tell us","subTitle":"Two minutes","url":"https://survey.example/s"}"""))
        val surveys = SurveyDataSourceProvider(SurveyFirebaseRemoteDataSource(remoteConfig, SurveyDataConverter(Gson())))
        val user = User("42", "p1", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
        HomeMembersInjector.injectLoadHomeUseCase(p, ShouldShowSurveyUseCase(surveys, fake(ProfileRepository::class.java, mapOf("getFirst" to user))))
    }

    @Test
    fun typingInHomesSearchListsWhatTheExploreTabFinds() {
        server.store.insert("appearances", JsonParser.parseString("""{"id": "ap-exh", "oref": 3, "track_id": {"id": "tt-exh",
            "track_type": {"name": "Exhibitor"}}, "company": {"id": "co-beacon", "name": "Beacon Booths"}, "venue": "Hall B"}""").asJsonObject)
        server.store.update("attendees", server.store.get("attendees", "att-speaker"),
            JsonParser.parseString("""{"person": {"company_name": "Beacon Labs"}}""").asJsonObject)
        val graph = startAppGraph()
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val end = System.currentTimeMillis() + 10_000
        while (graph.rest.remoteConfig.remoteSearchDefaultConfig.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(5)
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        graph.deepLinks.splashRouter(launcher).openMainMenu(MainMenuItem.EXPLORE)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity)
        controller.get().setPresenterFactory { presenterWithServices() }
        home = controller
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()

        val explore = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        activity.findViewById<EditText>(R.id.toolbar_search_input).setText("beacon")
        val list = explore.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { rows(list).size == 2 }
        assertEquals(listOf("Beacon Booths", "Bo Keane"), rows(list))
    }

    /** The rows' titles, once the list is laid out on a phone-sized screen. */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return (0 until list.childCount).mapNotNull { index ->
            list.getChildAt(index).findViewById<TextView>(R.id.item_title_text)?.text?.toString()
        }
    }

    /** Runs the main looper (and its clock, for the input's debounce) until the condition holds. */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, sleepMs = 20, idleForMs = 100, condition = condition)
}
