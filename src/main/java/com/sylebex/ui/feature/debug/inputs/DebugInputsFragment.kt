/*
 * Shows a debug screen from a fixed layout, and its only wired behaviour is the toolbar's
 * navigation button, which steps back through the injected debug navigator. injectDependencies
 * must fill debugRouter before that button is pressed, or reading the lateinit field throws.
 */
package com.sylebex.ui.feature.debug.inputs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import com.cilabs.conf.ces.R

import javax.inject.Inject

import app.context2.DebugNavigator
import app.injection.DebugFragmentComponent
import base.BaseToolbarFragment

class DebugInputsFragment : BaseToolbarFragment() {

    companion object {
        private val TAG = DebugInputsFragment::class.java.simpleName
    }

    @Inject
    lateinit var debugRouter: DebugNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_debug_inputs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    override fun injectDependencies(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectDebugInputsFragment(this)
    }

    /**
     * Called from onViewCreated, so view is set here; the cast throws if the layout has no Toolbar
     * under this id.
     */
    private fun setupToolbar() {
        (view?.findViewById<View>(R.id.debug_inputs_toolbar) as Toolbar).setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun onNavigationClick(view: View) {
        debugRouter.navigateUp()
    }

    override val toolbarTitle: String
        get() = getString(R.string.fragment_debug_inputs)
}
