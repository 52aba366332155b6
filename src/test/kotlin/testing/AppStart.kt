package testing

import app.di.graph.AppGraph
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import io.realm.Realm
import io.realm.RealmChangeListener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/** Starts the manifest's Firebase provider, as a device does (Robolectric starts none), and returns the app's graph. */
fun startAppGraph(): AppGraph {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
    return (RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph
}

/** Signs attendance [attendanceId] in: saves a token that [server] issues for it as the app's session token. */
fun AppGraph.signIn(server: BackendServer, attendanceId: String) = rest.authToken.save(server.issueToken(attendanceId))

/** Lets io threads post and the main looper run what they posted (closes, ends of downloads) before the next test. */
fun drainMainLooper() = repeat(10) { Thread.sleep(50); ShadowLooper.idleMainLooper() }

/**
 * Runs the main looper until the app's store has had no write for half a second: the refreshes that screens started have
 * landed (a screen that lists query results is told of each write).
 */
fun AppGraph.awaitStoreSettled() {
    val store = Realm.getInstance(realm.realmConfigurationProvider.get())
    var lastWrite = System.currentTimeMillis()
    val listener = RealmChangeListener<Realm> { lastWrite = System.currentTimeMillis() }
    store.addChangeListener(listener)
    awaitMainLooper(20_000, sleepMs = 20) { System.currentTimeMillis() - lastWrite > 500 }
    store.removeChangeListener(listener)
    store.close()
}
