/*
 * Shows a page of buttons that open debug component screens. onCreateView inflates the layout, and
 * onViewCreated gives each id in pages a click listener that navigates with that page's
 * directions. The toolbar's up arrow goes through the injected navigator rather than the nav
 * controller.
 */
package com.sylebex.ui.feature.debug.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import app.context2.DebugNavigator
import app.debugmenu.DebugMenuDirections
import app.injection.DebugFragmentComponent
import base.BaseToolbarFragment
import com.cilabs.conf.ces.R
import javax.inject.Inject

/**
 * The debug menu's "Debug navigation" page: one entry per component page of the debug graph, each opened
 * through its [DebugMenuDirections] factory.
 */
class DebugNavigationFragment : BaseToolbarFragment() {

    /**
     * Read only when the up arrow is tapped, so it must be injected before then.
     */
    @Inject
    lateinit var debugRouter: DebugNavigator

    /**
     * Each value is a function reference that is called on every click, so each navigation gets
     * new directions. Every id listed here must exist in fragment_debug_navigation, or
     * onViewCreated fails when it sets the listener on a missing view.
     */
    private val pages = mapOf(
        R.id.debug_navigation_fonts to DebugMenuDirections::toDebugFonts,
        R.id.debug_navigation_inputs to DebugMenuDirections::toDebugInputs,
        R.id.debug_navigation_haptic_feedback to DebugMenuDirections::toDebugHapticFeedback,
        R.id.debug_navigation_button_with_loader to DebugMenuDirections::toDebugButtonWithLoader,
        R.id.debug_navigation_banner to DebugMenuDirections::toDebugBanner,
        R.id.debug_navigation_jetpack_compose to DebugMenuDirections::toDebugJetpackCompose,
        R.id.debug_navigation_contextual_ui to DebugMenuDirections::toDebugContextualUi
    )

    override fun injectDependencies(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectDebugNavigationFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_debug_navigation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav controller is looked up when a button is clicked, not when the listener is set.
        pages.forEach { (id, directions) ->
            view.findViewById<View>(id).setOnClickListener { NavHostFragment.findNavController(this).navigate(directions()) }
        }
        view.findViewById<Toolbar>(R.id.debug_navigation_toolbar).setNavigationOnClickListener { debugRouter.navigateUp() }
    }

    /**
     * getString needs the fragment to be attached to a context.
     */
    override val toolbarTitle: String
        get() = getString(R.string.fragment_debug_navigation)
}
