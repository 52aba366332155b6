/*
 * Wires a UserSessionController from in-memory pieces that each append to one shared events list,
 * then pushes HTTP 401 errors through a subject. The first 401 must navigate to logout, call the
 * network logout with the stored FCM value, clear the session and dispose local data once. The
 * disposer's states must go STARTING then END, and a second 401 must add nothing.
 */
package app.account

import android.os.Looper
import app.app.LogoutNavigator
import app.logout.LogoutUseCase
import app.observe.ObservableProvider
import com.sylebex.data.logout.LogoutDataSourceProvider
import com.sylebex.data.logout.datasource.LogoutNetworkDataSource
import com.sylebex.data.network.error.HttpError
import com.sylebex.data.session.Session
import com.sylebex.data.session.SessionDisposable
import com.sylebex.data.session.SessionDisposer
import com.sylebex.data.session.UserSessionController
import com.sylebex.data.session.UserSessionDisposer
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.LogoutParams

/** Sign-out forced by an HTTP 401 goes to the logout screen, clears local data and the token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogoutTest {
    /**
     * The list is synchronized because entries are added from more than one thread.
     */
    private val events: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    @Test
    fun unauthorizedResponseLogsOutOnce() {
        var valid = true
        val session = object : Session {
            override fun set(authToken: String) = Unit
            override fun clear() { valid = false; events += "clear" }
            override fun isValid() = valid
        }
        val disposer = UserSessionDisposer(listOf(object : SessionDisposable {
            override fun dispose() = Completable.fromAction { events += "dispose" }
        }))
        // Subscribed before any 401 so that both state emissions are recorded.
        val states = disposer.stateObservable.test()
        val unauthorized = PublishSubject.create<HttpError.Unauthorized>()
        val navigator = object : LogoutNavigator {
            override fun logout(srcParams: LogoutParams?) { events += "navigate:$srcParams" }
        }
        val network = object : LogoutNetworkDataSource {
            override fun logout(token: String) = Completable.fromAction { events += "logout:$token" }
        }
        UserSessionController(session, disposer, object : ObservableProvider<HttpError.Unauthorized> {
            override fun observable() = unauthorized
        }, navigator, LogoutUseCase(LogoutDataSourceProvider(network), MemoryValue("fcm-1")))

        unauthorized.onNext(HttpError.Unauthorized())
        shadowOf(Looper.getMainLooper()).idle()
        // Waits for the second state, END, before sending the second 401, so that 401 arrives
        // after the first logout has finished.
        states.awaitCount(2)
        unauthorized.onNext(HttpError.Unauthorized())
        shadowOf(Looper.getMainLooper()).idle()

        // Local data is disposed on the io scheduler, beside the logout call: only its presence is ordered-free.
        assertEquals(listOf("navigate:null", "logout:fcm-1", "clear"), events - "dispose")
        // Exactly one disposal: the second 401 starts no second round.
        assertEquals(1, events.count { it == "dispose" })
        states.assertValues(SessionDisposer.State.STARTING, SessionDisposer.State.END)
    }
}
