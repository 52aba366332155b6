/*
 * Decides which navigations leave the WebView: telephone and mail links go to the system launcher,
 * intent links are replaced by their web fallback when they have one, and anything else is left to
 * the WebView. It also opens failed pages externally and forwards back navigation to the splash
 * router, with both routers injected by the fragment's presenter factory.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.injection.chat.SystemIntentLauncher
import app.presenter.BasePresenter
import app.splash.SplashRouter
import java.net.URISyntaxException
import javax.inject.Inject

class WebViewPresenter : BasePresenter<WebViewFragment>() {

  @Inject
  lateinit var splashRouter: SplashRouter

  @Inject
  lateinit var systemRouter: SystemIntentLauncher

  fun openLink(url: String?) {
    url?.let { systemRouter.openUrl(url) }
  }

  /**
   * Returns true only when a branch took the link; for example "tel:555" dials "555" and returns
   * true.
   */
  fun handleUrl(request: WebResourceRequest, webView: WebView): Boolean {
    val url = request.url.toString()
    var handled = false

    if (url.isNotEmpty()) {
      when {
        url.startsWith("tel:") -> {
          handled = true
          systemRouter.dialPhone(url.replace("tel:", ""))
        }
        url.startsWith("mailto:") -> {
          handled = true
          systemRouter.sendEmail(url.replace("mailto:", ""))
        }
        url.startsWith("intent:") -> {
          val fallbackUrl = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getStringExtra("browser_fallback_url")
          } catch (e: URISyntaxException) {
            null
          }
          // A fallback whose scheme is not http or https leaves the link unhandled, so the WebView
          // loads the intent URL itself.
          if (fallbackUrl != null && isWebUrl(fallbackUrl)) {
            handled = true
            webView.loadUrl(fallbackUrl)
          }
        }
      }
    }

    return handled
  }

  fun goBack() {
    splashRouter.navigateBack()
  }

  private fun isWebUrl(url: String): Boolean {
    // The scheme is lowercased, so "HTTPS" passes, and a URL without a scheme is rejected.
    val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
    return scheme == "http" || scheme == "https"
  }

  companion object {

  }
}
