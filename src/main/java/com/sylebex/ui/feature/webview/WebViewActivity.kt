/*
 * Shows a web page in a single fragment, taking its address and optional title from intent extras
 * that createIntent writes and onCreate reads back. With no URL, it logs the title to analytics
 * and finishes without content.
 */
package com.sylebex.ui.feature.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.injection.ActivityComponent
import app.ui.base.BaseActivity
import app.webview.WebViewFragment
import com.cilabs.conf.ces.R
import mainmenu.MainMenuItem

class WebViewActivity : BaseActivity() {

    override fun getScreenName(): String =
        getString(R.string.activity_web_view)

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectWebViewActivity(this)
    }

    override fun onBackPressed() {
        // When this is the only activity in its task, going back would leave the app, so the home
        // menu is opened first.
        if (isTaskRoot) {
            splashRouter.navigateTo(MainMenuItem.HOME)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        val url: String? = intent.getStringExtra("URL")
        // A TITLE extra that is present but null yields an empty title, which leaves the activity
        // title as it was. Only a missing extra falls back to the default resource.
        val title: String = if (intent.hasExtra("TITLE")) {
            intent.getStringExtra("TITLE") ?: ""
        } else {
            getString(R.string.web_view_title)
        }
        if (url != null) {
            loadWebFragment(savedInstanceState, title, url)
        } else {
            showErrorAndFinish(title)
        }
    }

    private fun showErrorAndFinish(title: String) {
        firebaseAnalyticTracker.logWebViewScreen(title)
        finish()
    }

    private fun loadWebFragment(savedInstanceState: Bundle?, title: String, url: String) {
        if (title.isNotEmpty()) {
            setTitle(title)
        }
        // On recreation the fragment manager restores the earlier fragment, so a new one is only
        // added on a fresh start.
        if (savedInstanceState == null) {
            val fragment: WebViewFragment = WebViewFragment.newInstance(url, title)
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment, WebViewFragment.TAG).commit()
        }
    }

    companion object {

        fun createIntent(context: Context, title: String? = "", url: String?): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            // A null title puts no TITLE extra, so the default title resource is used. The default
            // empty string does put one, and that keeps the screen's existing title.
            if (title != null) {
                intent.putExtra("TITLE", title)
            }
            intent.putExtra("URL", url)
            return intent
        }
    }
}
