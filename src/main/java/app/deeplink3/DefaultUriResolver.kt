/*
 * Turns a link string into a Uri. It adds an http prefix when the text does not start with http. A
 * link containing the Facebook domain becomes a Facebook app link, but only when that app is
 * installed and enabled.
 */
package app.deeplink3

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

class DefaultUriResolver(private val context: Context) : UriResolver {

    companion object {

        private const val FACEBOOK_DOMAIN = "facebook.com"

    }

    private fun ensureHttpScheme(url: String): String = if (!url.startsWith("http")) {
        "http://$url"
    } else {
        url
    }

    private fun isAppEnabled(packageName: String): Boolean {
        var appEnabled = false
        try {
            // A package that is not installed throws, which leaves the result false, the same as a
            // disabled app.
            appEnabled = context.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return appEnabled
    }

    override fun resolve(url: String): Uri {

        val ensuredUrl = ensureHttpScheme(url)

        when {
            // Open Facebook links in the Facebook app when it is installed and enabled
            ensuredUrl.contains(FACEBOOK_DOMAIN) && isAppEnabled("com.facebook.katana") -> {

                return Uri.parse("fb://facewebmodal/f?href=$ensuredUrl")
            }
        }

        return Uri.parse(ensuredUrl)
    }

}
