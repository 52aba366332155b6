/*
 * Implements Navigator by launching activities from the given Activity: web views go through the
 * injected intent factory, and deep links become an ACTION_VIEW intent on the parsed URI.
 */
package app.di.context

import android.app.Activity
import android.content.Intent
import android.net.Uri

class ActivityNavigator(private val activity: Activity, private val infoIntentFactory: WebIntentFactory) : Navigator {
    override fun openWebView(title: String, url: String) = activity.startActivity(infoIntentFactory.createIntent(title, url))

    override fun openDeepLink(deepLink: String) {
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(deepLink))

        activity.startActivity(intent)
    }
}
