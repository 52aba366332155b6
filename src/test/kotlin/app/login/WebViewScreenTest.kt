package app.login

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.startAppGraph

/**
 * The in-app web view, opened by its intent through the app's graph: the page loads in the
 * fragment's web view under the given title; tel: and mailto: links go to the dialler and an e-mail app instead, an
 * intent: link to its web fallback.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewScreenTest {

    @Test
    fun pageLoadsAndPhoneLinksOpenTheDialler() {
        startAppGraph()
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "Support", "https://example.org/help")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val webView = activity.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as WebView
        assertEquals("https://example.org/help", shadowOf(webView).lastLoadedUrl)
        assertEquals("Support", activity.findViewById<Toolbar>(R.id.toolbar).title)

        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:+34600111222")))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+34600111222", dial.data.toString())
        // A mailto: link goes to an e-mail app; an intent: link loads its web fallback here, and without one is left alone.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:help@example.org")))
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("help@example.org"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(client.shouldOverrideUrlLoading(webView, request("intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=https%3A%2F%2Fexample.org%2Fscan;end")))
        assertEquals("https://example.org/scan", shadowOf(webView).lastLoadedUrl)
        assertFalse(client.shouldOverrideUrlLoading(webView, request("intent://scan/#Intent;scheme=zxing;end")))
        // An ordinary page link stays in the web view.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://example.org/next")))
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
