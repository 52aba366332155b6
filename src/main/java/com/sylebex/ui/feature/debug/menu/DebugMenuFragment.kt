/*
 * Shows the debug menu, a list of text rows plus a toolbar, each wired to a destination in
 * onViewCreated. Most rows go through the injected DebugNavigatorImpl, the onboarding row starts
 * an activity directly, and the debug-navigation row uses the activity's navigation graph. The
 * toolbar's navigation button closes the debug screen through the same navigator.
 */
package com.sylebex.ui.feature.debug.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.cilabs.conf.ces.R

import javax.inject.Inject

import about.AboutFragment
import app.context2.DebugNavigatorImpl
import app.debugmenu.DebugMenuDirections
import app.injection.DebugFragmentComponent
import base.BaseToolbarFragment
import com.sylebex.ui.feature.onboarding.OnboardingActivity

class DebugMenuFragment : BaseToolbarFragment() {

    companion object {
        private val TAG = AboutFragment::class.java.simpleName
    }

    @Inject
    lateinit var debugViewRouter: DebugNavigatorImpl

    /**
     * Resolved on first use from the activity's nav host with id debugScreenNavHostFragment, and
     * it throws if the fragment is not attached or that host has no controller.
     */
    private val navController: NavController by lazy {
        val navHostFragment = Navigation.findNavController(requireActivity(), R.id.debugScreenNavHostFragment)
        navHostFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_debug_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupToolbar()
    }

    override fun injectDependencies(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectDebugMenuFragment(this)
    }

    /**
     * Every row is looked up in the inflated view and cast to TextView, so a missing id or another
     * view type throws here rather than failing later on click.
     */
    private fun setupClickListeners() {
        //Navigation
        (view?.findViewById<View>(R.id.debug_menu_navigation_settings) as TextView).setOnClickListener { onSettingsClick(it) }
        (view?.findViewById<View>(R.id.debug_menu_navigation_network) as TextView).setOnClickListener { onNetworkClick(it) }
        (view?.findViewById<View>(R.id.debug_menu_navigation_logs) as TextView).setOnClickListener { onLogsClick(it) }
        (view?.findViewById<View>(R.id.debug_menu_navigation_account) as TextView).setOnClickListener { onAccountClick(it) }
        (view?.findViewById<View>(R.id.debug_menu_navigation_home) as TextView).setOnClickListener { onHomeClick(it) }
        (view?.findViewById<View>(R.id.debug_menu_navigation_onboarding) as TextView).setOnClickListener { onOnboardingClick(it) }
        (view?.findViewById<View>(R.id.debug_menu_navigation_debug_navigation) as TextView).setOnClickListener { onDebugNavigateClick(it) }
        (view?.findViewById<View>(R.id.debug_menu_navigation_features) as TextView).setOnClickListener { onFeaturesClick(it) }
    }

    private fun onSettingsClick(view: View) {
        debugViewRouter.navigateToSettings()
    }

    private fun onNetworkClick(view: View) {
        debugViewRouter.navigateToNetwork()
    }

    private fun onLogsClick(view: View) {
        debugViewRouter.navigateToLogs()
    }

    private fun onAccountClick(view: View) {
        debugViewRouter.navigateToAccount()
    }

    private fun onHomeClick(view: View) {
        debugViewRouter.navigateToHome()
    }

    /**
     * Skips the navigator and launches the onboarding activity on top of this one, passing true as
     * its flag.
     */
    private fun onOnboardingClick(view: View) {
        startActivity(OnboardingActivity.createIntent(requireContext(), true))
    }

    /**
     * This is the only row that moves inside this activity's graph, using the generated action
     * from the debug menu to the debug navigation destination.
     */
    private fun onDebugNavigateClick(view: View) {
        val navDirections = DebugMenuDirections.actionDebugMenuToDebugNavigation()
        navController.navigate(navDirections)
    }

    private fun onFeaturesClick(view: View) {
        debugViewRouter.navigateToFeatures()
    }

    private fun setupToolbar() {
        (view?.findViewById<View>(R.id.debug_menu_toolbar) as Toolbar).setNavigationOnClickListener { onToolbarNavigationClick(it) }
    }

    /**
     * Closes the whole debug screen, rather than stepping back one level the way the inputs screen
     * does.
     */
    private fun onToolbarNavigationClick(view: View) {
        debugViewRouter.closeScreen()
    }

    override val toolbarTitle: String
        get() = getString(R.string.fragment_debug_menu)
}
