/*
 * Builds a debug screen that shows ten ButtonWithLoaderView variants so their loading and enabled
 * looks can be tried by hand. After the layout is inflated, onViewCreated wires three things in
 * turn: the toolbar's back arrow goes to the injected DebugNavigator, seven of the buttons show a
 * toast naming themselves when tapped, and all ten buttons are each tied to a loading checkbox and
 * an enabled checkbox. The fragment keeps no state of its own; each checkbox listener holds on to
 * its button and pushes the checked value straight into it.
 */
package com.sylebex.ui.feature.debug.buttonwithloader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import base.BaseTitledDebugFragment
import com.cilabs.conf.ces.R
import com.sylebex.view.ButtonWithLoaderView
import app.injection.DebugFragmentComponent
import javax.inject.Inject
import app.context2.DebugNavigator

class DebugButtonWithLoaderFragment : BaseTitledDebugFragment() {

    companion object {
        private val TAG: String = DebugButtonWithLoaderFragment::class.java.simpleName
    }

    /**
     * Filled by inject() through the DebugFragmentComponent. Being lateinit, reading it before
     * injection throws, so injection must happen before the toolbar's back arrow can be tapped.
     */
    @Inject
    lateinit var debugRouter: DebugNavigator

    /**
     * The screen's title text comes from a string resource, so it follows the app's locale.
     */
    override fun getTitle(): String {
        return getString(R.string.fragment_debug_button_with_loader)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would try to add it twice.
        return inflater.inflate(R.layout.fragment_debug_button_with_loader, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three setup steps look up children through the fragment's view property, which is
        // only set once onCreateView has returned, so they must run here and not earlier.
        setupToolbar()
        setupButtonClickListeners()
        bindAllButtons()
    }

    private fun setupToolbar() {
        // The !! throws a NullPointerException if the layout has no view with this id, so the
        // toolbar id must stay in the layout.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setNavigationOnClickListener {
            navigateBack()
        }
    }

    private fun navigateBack() {
        debugRouter.navigateUp()
    }

    /**
     * Each lookup here finds the same view instance that bindAllButtons later finds by the same
     * id. The click listener and the checkbox-driven loading and enabled changes therefore act on
     * one shared button.
     */
    private fun setupButtonClickListeners() {
        val primaryButton = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderPrimaryButton)!!
        primaryButton.setOnClickListener {
            Toast.makeText(context, "Primary clicked", Toast.LENGTH_SHORT).show()
        }

        val primaryRoundedButton = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderPrimaryRoundedButton)!!
        primaryRoundedButton.setOnClickListener {
            Toast.makeText(context, "Primary rounded clicked", Toast.LENGTH_SHORT).show()
        }

        val secondaryButton = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderSecondaryButton)!!
        secondaryButton.setOnClickListener {
            Toast.makeText(context, "Secondary clicked", Toast.LENGTH_SHORT).show()
        }

        val secondaryRoundedButton = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderSecondaryRoundedButton)!!
        secondaryRoundedButton.setOnClickListener {
            Toast.makeText(context, "Secondary rounded clicked", Toast.LENGTH_SHORT).show()
        }

        val accentButton = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderAccentButton)!!
        accentButton.setOnClickListener {
            Toast.makeText(context, "Accent clicked", Toast.LENGTH_SHORT).show()
        }

        val accentRoundedButton = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderAccentRoundedButton)!!
        accentRoundedButton.setOnClickListener {
            Toast.makeText(context, "Accent rounded clicked", Toast.LENGTH_SHORT).show()
        }

        val connectButton = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderConnectButton)!!
        connectButton.setOnClickListener {
            Toast.makeText(context, "Connect clicked", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Pairs each button with its checkboxes through matching ids. For example,
     * buttonWithLoaderPrimaryButton goes with buttonWithLoaderPrimaryButtonLoadingCheckbox and
     * buttonWithLoaderPrimaryButtonEnabledCheckbox. A missing id in any trio throws at the !!
     * before any later pair is bound.
     */
    private fun bindAllButtons() {
        bindCheckboxes(
            checkboxHandleState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderPrimaryButtonLoadingCheckbox)!!,
            checkboxHandleEnabledState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderPrimaryButtonEnabledCheckbox)!!,
            button = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderPrimaryButton)!!
        )
        bindCheckboxes(
            checkboxHandleState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderPrimaryRoundedButtonLoadingCheckbox)!!,
            checkboxHandleEnabledState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderPrimaryRoundedButtonEnabledCheckbox)!!,
            button = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderPrimaryRoundedButton)!!
        )
        bindCheckboxes(
            checkboxHandleState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderSecondaryButtonLoadingCheckbox)!!,
            checkboxHandleEnabledState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderSecondaryButtonEnabledCheckbox)!!,
            button = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderSecondaryButton)!!
        )
        bindCheckboxes(
            checkboxHandleState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderSecondaryRoundedButtonLoadingCheckbox)!!,
            checkboxHandleEnabledState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderSecondaryRoundedButtonEnabledCheckbox)!!,
            button = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderSecondaryRoundedButton)!!
        )
        bindCheckboxes(
            checkboxHandleState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderAccentButtonLoadingCheckbox)!!,
            checkboxHandleEnabledState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderAccentButtonEnabledCheckbox)!!,
            button = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderAccentButton)!!
        )
        bindCheckboxes(
            checkboxHandleState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderAccentRoundedButtonLoadingCheckbox)!!,
            checkboxHandleEnabledState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderAccentRoundedButtonEnabledCheckbox)!!,
            button = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderAccentRoundedButton)!!
        )
        bindCheckboxes(
            checkboxHandleState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderConnectButtonLoadingCheckbox)!!,
            checkboxHandleEnabledState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderConnectButtonEnabledCheckbox)!!,
            button = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderConnectButton)!!
        )
        // This and the next two buttons (pending, accept-connection, connected) only get checkbox
        // bindings; they have no click toast in setupButtonClickListeners.
        bindCheckboxes(
            checkboxHandleState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderPendingButtonLoadingCheckbox)!!,
            checkboxHandleEnabledState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderPendingButtonEnabledCheckbox)!!,
            button = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderPendingButton)!!
        )
        bindCheckboxes(
            checkboxHandleState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderAcceptConnectionButtonLoadingCheckbox)!!,
            checkboxHandleEnabledState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderAcceptConnectionButtonEnabledCheckbox)!!,
            button = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderAcceptConnectionButton)!!
        )
        bindCheckboxes(
            checkboxHandleState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderConnectedButtonLoadingCheckbox)!!,
            checkboxHandleEnabledState = view?.findViewById<CheckBox>(R.id.buttonWithLoaderConnectedButtonEnabledCheckbox)!!,
            button = view?.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderConnectedButton)!!
        )
    }

    /**
     * Only sets listeners. The checkboxes' current checked state is not copied onto the button
     * here, so the button changes only when a checkbox is toggled afterwards.
     */
    private fun bindCheckboxes(
        checkboxHandleState: CheckBox,
        checkboxHandleEnabledState: CheckBox,
        button: ButtonWithLoaderView,
    ) {
        // The listener gets the checkbox as buttonView and its new checked value. It passes both
        // on with the captured button, so each checkbox only ever changes its own paired button.
        checkboxHandleState.setOnCheckedChangeListener { buttonView, isChecked ->
            applyLoadingState(button, buttonView, isChecked)
        }
        checkboxHandleEnabledState.setOnCheckedChangeListener { buttonView, isChecked ->
            applyEnabledState(button, buttonView, isChecked)
        }
    }

    /**
     * Maps the checkbox onto the loader. Ticking the primary button's loading checkbox calls
     * showLoading() on that button, and unticking it calls hideLoading().
     */
    private fun applyLoadingState(button: ButtonWithLoaderView, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            button.showLoading()
        } else {
            button.hideLoading()
        }
    }

    private fun applyEnabledState(button: ButtonWithLoaderView, buttonView: CompoundButton, isChecked: Boolean) {
        // The enabled flag mirrors the checkbox directly: checked gives isEnabled = true, and
        // unchecked gives false.
        button.isEnabled = isChecked
    }

    override fun inject(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectDebugButtonWithLoaderFragment(this)
    }
}
