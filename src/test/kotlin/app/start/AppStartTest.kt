package app.start

import android.webkit.WebView
import app.di.graph.AppGraph
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.common.socialnetworks.github.GithubConnectActivity
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: the manifest's application builds the graph, and a screen gets its fields from it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startBuildsTheGraphAndInjectsAScreen() {
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        assertTrue(app.applicationComponent is AppGraph)

        // On a device Firebase's provider starts before the application; Robolectric starts no provider itself.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val activity = Robolectric.buildActivity(GithubConnectActivity::class.java).setup().get()

        assertEquals(app.getString(R.string.social_connection_git_hub), activity.findViewById<Toolbar>(R.id.toolbar).title)
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("https://github.com/login/oauth/authorize"))
        assertTrue(activity.networkStateController === (app.applicationComponent as AppGraph).networkStateControllerProvider.get())
    }
}
