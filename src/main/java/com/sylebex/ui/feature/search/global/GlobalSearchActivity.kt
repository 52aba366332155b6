/*
 * Hosts the global search screen. On creation it sets the layout, focuses the input, binds the
 * floating button and, on a fresh start only, adds a SearchListFragment. It then passes the
 * auto-show flag from the intent to the presenter. The button opens the filter bottom sheet and
 * reports the search to the presenter, and public methods let other code toggle the button badge,
 * enable it by network state or append query text. Of the extras that createIntentWithOptions
 * writes, only the auto-show flag is read here.
 */
package com.sylebex.ui.feature.search.global

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.filter.FilterBottomSheetDialogFragment
import app.injection.ActivityComponent
import network.NetworkState
import app.search.BaseSearchActivity
import com.cilabs.conf.ces.R
import com.sylebex.view.ExtendedFabView
import nucleus5.factory.RequiresPresenter
import search2.GlobalSearchPresenter
import search2.SearchListFragment

@RequiresPresenter(GlobalSearchPresenter::class)
class GlobalSearchActivity : BaseSearchActivity<GlobalSearchPresenter>() {

    override fun setupPresenterFactory() {
        // The base factory is captured once, and each created presenter is injected before use.
        val presenterFactory = super.presenterFactory
        presenterFactoryKt = {
            presenterFactory.createPresenter()
                .apply { activityComponent.injectSearchView(this) }
        }
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.injectGlobalSearchActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        focusSearchInput()
        bindFabClick()

        // A restored activity keeps its restored fragment rather than getting a new one.
        if (savedInstanceState == null) {
            val searchFragment: Fragment = SearchListFragment.newInstance(false)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.contentContainer, searchFragment, "GlobalSearchFragment")
                .commit()
        }

        // A missing extra or a null intent both give false.
        val shouldShowBottomSheet = intent?.getBooleanExtra("extra_auto_show_bottom_sheet", false) ?: false
        presenter.setResultsPending(shouldShowBottomSheet)
    }


    private fun bindFabClick() {
        findViewById<ExtendedFabView>(R.id.newSearchFab).setOnClickListener {
            onFabClicked(it)
        }
    }

    private fun onFabClicked(it: View) {
        showSearchSheet()
        presenter.trackSearch()
    }

    /**
     * The argument only shows or hides the badge; the button itself stays visible either way.
     */
    private fun setFabVisible(visible: Boolean) {
        if (visible) {
            findViewById<ExtendedFabView>(R.id.newSearchFab).showBadge()
        } else {
            findViewById<ExtendedFabView>(R.id.newSearchFab).hideBadge()
        }
    }

    fun toggleFab(visible: Boolean) {
        setFabVisible(visible)
    }

    fun updateNetworkState2(networkState: NetworkState) {
        // Any state other than CONNECTED disables the button.
        findViewById<ExtendedFabView>(R.id.newSearchFab).isEnabled = networkState == NetworkState.CONNECTED
    }

    fun setQuery(query: String) {
        // append adds to the existing text instead of replacing it.
        findViewById<EditText>(R.id.searchInput).append(query)
    }

    fun showSearchSheet() {
        // The tag check keeps repeated taps from stacking a second sheet while one is already
        // shown.
        if (supportFragmentManager.findFragmentByTag(FilterBottomSheetDialogFragment.tag) == null) {
            keyboardUtils.hideKeyboard(currentFocus)

            FilterBottomSheetDialogFragment.newInstance()
                .show(supportFragmentManager, FilterBottomSheetDialogFragment.tag)
        }
    }

    override fun getScreenName(): String {
        return "GlobalSearchActivity"
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, GlobalSearchActivity::class.java)
        }

        fun createIntentWithOptions(
            context: Context,
            searchQuery: String?,
            startContext: Int?,
            autoShowBottomSheet: Boolean
        ): Intent {
            // The search query is stored even when null, while the start context is added only
            // when non-null.
            return Intent(context, GlobalSearchActivity::class.java).let {
                it.putExtra("extra_search_query", searchQuery)
                startContext?.let { context ->
                    it.putExtra("extra_start_context", context)
                }
                it.putExtra("extra_auto_show_bottom_sheet", autoShowBottomSheet)
                it
            }
        }
    }
}
