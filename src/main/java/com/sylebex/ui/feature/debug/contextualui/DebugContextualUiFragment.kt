/*
 * Debug screen that opens the contextual UI for any context string a tester types. Once the view
 * exists, setupListeners wires the toolbar's navigation icon to the activity's back handling. It
 * wires the button to hide the keyboard, wrap the raw text in ContextSelection.CustomContext and
 * swap a new ContextualUiFragment into the container.
 */
package com.sylebex.ui.feature.debug.contextualui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import app.base.ui.BaseFragment
import com.cilabs.conf.ces.R
import app.ui.binding2.FragmentDebugContextualUiBinding
import com.sylebex.view.ButtonWithLoaderView
import app.context3.ContextSelection
import contextualui.ContextualUiFragment
import app.ui2.hideKeyboard
import util.viewBinding

class DebugContextualUiFragment(
    @LayoutRes override val layoutResId: Int = R.layout.fragment_debug_contextual_ui,
) : BaseFragment() {

    val binding: FragmentDebugContextualUiBinding by viewBinding(FragmentDebugContextualUiBinding::bind)
    private val toolbar: Toolbar by lazy { binding.contextualToolbar }
    private val editText: EditText by lazy { binding.contextualTextInput }
    private val loaderButton: ButtonWithLoaderView by lazy { binding.contextualButton }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        loaderButton.setOnClickListener {
            // currentFocus is null when nothing holds focus, and in that case the keyboard step is
            // skipped; the text is passed on unchanged, even when empty.
            requireActivity().currentFocus?.let {
                hideKeyboard(it)
            }
            openContextualUi(editText.text.toString())
        }
    }

    private fun openContextualUi(context: String) {
        val fragment = ContextualUiFragment.newInstance(ContextSelection.CustomContext(context))
        // replace, not add, so each tap swaps out the previous contextual fragment instead of
        // stacking another; no back-stack entry is recorded, and commit applies the change
        // asynchronously.
        parentFragmentManager.beginTransaction()
            .replace(R.id.contextualUiFragmentContainer, fragment, ContextualUiFragment.TAG)
            .commit()
    }

    companion object {
        private val TAG = DebugContextualUiFragment::class.java.simpleName
    }
}
