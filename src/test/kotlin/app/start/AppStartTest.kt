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
import android.widget.TextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import retrofit2.Response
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
        val controller = Robolectric.buildActivity(GithubConnectActivity::class.java).setup()
        val activity = controller.get()

        assertEquals(app.getString(R.string.social_connection_git_hub), activity.findViewById<Toolbar>(R.id.toolbar).title)
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("https://github.com/login/oauth/authorize"))
        assertTrue(activity.networkStateController === (app.applicationComponent as AppGraph).networkStateControllerProvider.get())

        // An API error reaches the screen: the body's first error, marked as a dialog, is shown as one.
        val body = """{"errors":[{"title":"Not allowed","detail":"This account cannot connect","dialog":true}]}"""
        activity.showApiError(HttpException(Response.error<Any>(403, body.toResponseBody("application/json".toMediaType()))))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("This account cannot connect", dialog.findViewById<TextView>(android.R.id.message).text.toString())

        // Pausing cancels the screen's sync run; the screen goes to its end without a crash.
        controller.pause().stop().destroy()
        assertTrue(activity.isDestroyed)
    }
}
