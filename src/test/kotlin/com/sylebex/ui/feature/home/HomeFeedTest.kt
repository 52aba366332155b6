package com.sylebex.ui.feature.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.chat.channel.ChatChannelStore
import app.di.graph.AppGraph
import app.di.session.ProfileRepository
import app.search.inject.SearchContract
import app.search.inject.SearchResultState
import app.search.inject.SearchEvent
import app.splash.SplashRouter
import com.sylebex.application.CilabsApplication
import com.sylebex.data.token.fcm.FcmTokenProviderContract
import com.sylebex.features.chat.ChatControllerContract
import com.sylebex.features.chat.notification.config.NotificationConfigListener
import app.model.user.User
import app.observe.EventPublisher
import com.google.gson.Gson
import com.sylebex.data.survey.SurveyDataConverter
import com.sylebex.data.survey.SurveyDataSourceProvider
import com.sylebex.data.survey.SurveyFirebaseRemoteDataSource
import config.RemoteConfig
import contacts.request.provider.ContactRequestProviderContract
import survey2.ShouldShowSurveyUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import mainmenu.MainMenuItem
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.BackendServer
import testing.drainMainLooper
import testing.signIn
import testing.startAppGraph

/**
 * The Home tab from the app's start, signed in: HomeActivity's pager shows QuaviNoFragment for the home
 * context, whose view model refreshes the context from the backend (the dynamic UI's context query), stores
 * it in the app's Realm and draws the stored components. Home's own services not in the build yet are fakes,
 * as in HomeOpensTest.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private val server = BackendServer.start()
    private var controller: ActivityController<HomeActivity>? = null

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answers: Map<String, Any?>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        if (answers.containsKey(m.name)) answers[m.name] else throw UnsupportedOperationException(m.name)
    } as T

    @Suppress("UNCHECKED_CAST")
    private fun presenter() = HomePresenter().also { p ->
        HomeMembersInjector.injectContactsRepository(p, fake(ContactRequestProviderContract::class.java, mapOf("get" to Observable.never<Any>())))
        HomeMembersInjector.injectFeedProvider(p, fake(ProfileRepository::class.java, mapOf("get" to Observable.never<Any>())))
        HomeMembersInjector.injectFcmTokenProvider(p, fake(FcmTokenProviderContract::class.java, mapOf("register" to Completable.complete())))
        HomeMembersInjector.injectSettingsStore(p, fake(ChatChannelStore::class.java, mapOf("getUnreadCount" to Observable.just(0))))
        HomeMembersInjector.injectChatController(p, fake(ChatControllerContract::class.java, mapOf("getUnreadChannels" to Observable.just(0))))
        HomeMembersInjector.injectNotificationConfigListener(p, fake(NotificationConfigListener::class.java, mapOf("setConfig" to null)))
        HomeMembersInjector.injectEventBus(p, fake(EventPublisher::class.java, mapOf("publish" to null)) as EventPublisher<SearchEvent>)
        HomeMembersInjector.injectLifecycleObserver(p, object : SearchContract {
            override fun observeState() = Observable.never<SearchResultState>()
            override fun currentSearchContext() = null
        })
        val remoteConfig = fake(RemoteConfig::class.java, mapOf("getSurveyData" to """{"title":"Tell us","subTitle":"Two minutes","url":"https://survey.example/s"}"""))
        val user = User("42", "p1", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
        HomeMembersInjector.injectLoadHomeUseCase(p, ShouldShowSurveyUseCase(
            SurveyDataSourceProvider(SurveyFirebaseRemoteDataSource(remoteConfig, SurveyDataConverter(Gson()))),
            fake(ProfileRepository::class.java, mapOf("getFirst" to user))))
    }

    @After
    fun end() {
        controller?.pause()?.stop()?.destroy()
        val graph = (RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph
        graph.session.missingAttendanceObserverProvider.get().dispose().blockingAwait()
        drainMainLooper()
        server.stop()
    }

    @Test
    fun theHomeTabShowsTheHomeContextFromTheBackend() {
        val graph = startAppGraph()
        graph.signIn(server, "att-ana")
        // Firebase stores the app's remote config defaults (the home context's name among them) on its own threads.
        val defaults = System.currentTimeMillis() + 5_000
        while (graph.rest.remoteConfig.contextHome.isEmpty() && System.currentTimeMillis() < defaults) Thread.sleep(5)

        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        ((RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph).deepLinks.splashRouter(launcher).openMainMenu(MainMenuItem.HOME)
        controller = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity).also {
            it.get().setPresenterFactory { presenter() }
            it.setup()
        }

        val end = System.currentTimeMillis() + 10_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < end && "Opening keynote" !in texts) {
            // Compose redraws on the next frame: let the main looper's clock run one frame on.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            texts = composeTexts(controller!!.get().window.decorView)
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Event 22", "Sessions", "Opening keynote", "Centre Stage", "Bo Keane")))
    }

    /** The texts drawn by the compose views under [view]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeTexts(view: View): List<String> = when {
        // As compose's test rule does, the pending layout (where lazy lists compose their items) runs first.
        view is AbstractComposeView && view.childCount > 0 -> (view.getChildAt(0) as ViewRootForTest)
            .also { it.measureAndLayoutForTest() }.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        view is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
