package com.sylebex.ui.common.socialnetworks.twitter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
import app.ui.binding2.ActivityConnectSocialWebviewBinding
import timber.log.Timber
import twitter.TwitterAccessToken
import twitter2.TwitterAuthViewModel
import twitter2.TwitterAuthViewModel.AuthState

class TwitterConnectActivity : BaseActivity2() {

    override val binding: ActivityConnectSocialWebviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConnectSocialWebviewBinding.inflate(layoutInflater)
    }

    private val toolbar: Toolbar by lazy { binding.toolbar }
    private val webView: WebView by lazy { binding.webView }
    private val progressBar: ProgressBar by lazy { binding.progressBar }
    /**
     * The viewModels delegate scopes this to the activity and creates it on first access.
     */
    private val viewModel: TwitterAuthViewModel by viewModels()

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, TwitterConnectActivity::class.java)
        }
    }

    override val screenName: String
        get() = getString(R.string.activity_twitter_connect)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressBar.visibility = View.VISIBLE
        toolbar.title = getString(R.string.social_connection_twitter)
        toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    override fun initializeViews() {
        // Nothing loads the WebView until a ShowTwitterFormInWebView state arrives, so the spinner
        // shown in onCreate stays until then.
        viewModel.state.observe(this, ::handleAuthState)
    }

    /**
     * Loading and Idle both end the screen. Loading ends it with an explicit canceled result, and
     * Idle ends it with an error snackbar and no result set.
     */
    private fun handleAuthState(authState: AuthState) {
        when (authState) {
            is AuthState.ShowTwitterFormInWebView -> {
                loadAuthUrl(authState.url)
            }
            AuthState.Idle -> {
                showErrorAndFinish()
            }
            is AuthState.AuthenticationSuccessful -> {
                returnAuthResult(authState.token)
            }
            AuthState.Loading -> {
                cancelAndFinish()
            }
        }
    }

    private fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun returnAuthResult(token: TwitterAccessToken) {
        Intent().apply {
            putExtra("RESULT_TWITTER_OAUTH_KEY", token)
        }.also { setResult(Activity.RESULT_OK, it) }
        finish()
    }

    /**
     * No result is set, so the caller gets the activity's default canceled result.
     */
    private fun showErrorAndFinish() {
        showErrorSnackbar(getString(R.string.social_connection_connect_twitter_error))
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadAuthUrl(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.setAcceptCookie(true)
        webView.apply {
            setVerticalScrollBarEnabled(false)
            setHorizontalScrollBarEnabled(false)
            settings.javaScriptEnabled = true
            webViewClient = this@TwitterConnectActivity.webViewClient
            loadUrl(url)
        }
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

        // The callback scheme is checked before "error", so a callback URL containing "error"
        // still goes to the view model. A fixed number of leading characters is cut off and the
        // remainder is passed on. The screen stays open here, and only a later state or the
        // navigation button closes it. Returning true stops the WebView from trying to open the
        // custom scheme.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return when {
                url.startsWith("twittersdk://") -> {
                    val authToken = url.substring(14)
                    viewModel.requestAccessToken(authToken)
                    true
                }
                url.contains("error") -> {
                    Timber.d("Getting authToken error: %s", url)
                    showErrorAndFinish()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Back navigation finishes without setting a result.
     */
    private fun onNavigationClick(view: View) {
        finish()
    }
}
