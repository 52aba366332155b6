package testing

import app.di.graph.AppGraph
import com.sylebex.application.CilabsApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import pubnub.PubNubServer
import server.BackendServer

/**
 * What the test classes that run against the backend replacement share: its server, the screens that a test opens
 * (added to [screens], or set in a field declared `by screen()`), and one @After that ends those screens, the last
 * opened first, then [endSession], lets the main looper run what io threads posted, and stops the servers.
 */
abstract class BackendTest {
    protected val server = BackendServer.start()
    /** The chat's PubNub stand-in, for the classes whose session starts the chat. */
    protected open val pubNub: PubNubServer? = null
    protected val screens = mutableListOf<ActivityController<*>>()

    /** A screen's field: each controller set in it ends with [screens]. */
    protected fun <T : ActivityController<*>> screen() = object : ReadWriteProperty<Any, T?> {
        private var controller: T? = null
        override fun getValue(thisRef: Any, property: KProperty<*>) = controller
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            controller = value?.also { screens += it }
        }
    }

    /** The app's graph, [attendanceId] signed in against [server]. */
    protected fun startSignedIn(attendanceId: String = "att-ana") = startAppGraph().also { it.signIn(server, attendanceId) }

    /** Ends the missing-attendance watch that home starts for the session, as a logout does. */
    protected fun endMissingAttendanceWatch() = ((RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph)
        .session.missingAttendanceObserverProvider.get().dispose().blockingAwait()

    /** Ends what the session started beside its screens (the chat, a watch) before the main looper drains. */
    protected open fun endSession() {}

    @After
    fun stopServer() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        endSession()
        drainMainLooper()
        server.stop()
        pubNub?.stop()
    }
}
