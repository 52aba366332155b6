/*
 * Debug screen that shows the fonts layout, with no logic beyond inflating it and wiring the
 * toolbar's navigation icon to the injected DebugNavigator. injectDependencies hands the fragment
 * to the component so that debugRouter is set, and the toolbar listener reads it only when
 * clicked.
 */
package com.sylebex.ui.feature.debug.fonts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.cilabs.conf.ces.R
import debug.BaseDebugFragment
import app.injection.DebugFragmentComponent
import javax.inject.Inject
import app.context2.DebugNavigator
import app.resid.ResourceIds

class DebugFontsFragment : BaseDebugFragment() {

    @Inject
    lateinit var debugRouter: DebugNavigator

    override fun getScreenTitle(): String = getString(R.string.fragment_debug_fonts)

    override fun injectDependencies(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectDebugFontsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_debug_fonts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        // The toolbar is looked up by id in the inflated view, so this must run after onCreateView
        // has returned a view; requireView throws otherwise.
        requireView().findViewById<Toolbar>(ResourceIds.fontsToolbar).setNavigationOnClickListener {
            debugRouter.navigateUp()
        }
    }

    companion object {
        private val TAG = DebugFontsFragment::class.java.simpleName
    }
}
