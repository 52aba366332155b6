/*
 * Produces web page intents by delegating to WebViewActivity's own intent builder with the held
 * Context.
 */
package app.di.context

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.webview.WebViewActivity

class WebViewIntentFactory(private val context: Context) : WebIntentFactory {
    override fun createIntent(title: String, url: String) = WebViewActivity.createIntent(context, title, url)
}
