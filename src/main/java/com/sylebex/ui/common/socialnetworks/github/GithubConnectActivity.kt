/*
 * Shows GitHub's OAuth authorize page in a WebView and returns the code that GitHub puts in its
 * redirect URL. onCreate shows the spinner and starts the load. The WebViewClient then toggles the
 * spinner for each page and watches every navigation for a code or an error, closing the screen on
 * either one or on a main-frame load failure. Only the code path sets RESULT_OK, with the value
 * under RESULT_GITHUB_OAUTH_KEY; every other exit leaves the activity's default canceled result.
 */
package com.sylebex.ui.common.socialnetworks.github

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
import app.ui.binding2.ActivityConnectSocialWebviewBinding
import timber.log.Timber

class GithubConnectActivity : BaseActivity2() {

    /**
     * Mode NONE skips synchronization; the binding is read only from lifecycle and WebView client
     * callbacks, which run on the main thread.
     */
    override val binding: ActivityConnectSocialWebviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConnectSocialWebviewBinding.inflate(layoutInflater)
    }

    private val toolbar: Toolbar by lazy { binding.toolbar }
    private val webView: WebView by lazy { binding.webView }
    private val progressBar: ProgressBar by lazy { binding.progressBar }

    override val screenName: String
        get() = getString(R.string.activity_github_connect)

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, GithubConnectActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressBar.visibility = View.VISIBLE
        toolbar.title = getString(R.string.social_connection_git_hub)
        toolbar.setNavigationOnClickListener(::onNavigationClick)
        loadAuthorizePage()
    }

    override fun initializeViews() {}

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadAuthorizePage() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.setAcceptCookie(true)
        webView.apply {
            setVerticalScrollBarEnabled(false)
            setHorizontalScrollBarEnabled(false)
            settings.javaScriptEnabled = true
            // This refers to the property below, which is built when the activity is constructed,
            // before onCreate runs, so it is already set here.
            webViewClient = this@GithubConnectActivity.webViewClient
            val url = "https://github.com/login/oauth/authorize?client_id=empty"
            loadUrl(url)
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // A load error of the main page closes the screen with no result set.
            if (request.isForMainFrame) {
                finish()
            }
        }

        // The code check runs first, so a URL holding both "code=" and "error" counts as success.
        // Everything after the first "code=" becomes the result: for "…callback?code=abc" the
        // extra is "abc", since 5 is the length of "code=". Returning true stops the WebView from
        // loading the redirect itself.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return when {
                url.contains("code=") -> {
                    val authToken = url.substring(url.indexOf("code=") + 5)
                    Intent().apply {
                        putExtra("RESULT_GITHUB_OAUTH_KEY", authToken)
                    }.also { setResult(Activity.RESULT_OK, it) }
                    finish()
                    true
                }
                // Any other URL containing "error" anywhere closes the screen with no result set.
                url.contains("error") -> {
                    Timber.d("Getting authToken error: %s", url)
                    finish()
                    true
                }
                else -> false
            }
        }
    }

}
