/*
 * Shows a ContextualUiFragment for a context string passed in the launch intent and closes itself
 * when ComposeStateViewModel reports EmptyState. The toolbar's navigation button does not finish
 * directly: it resets the view model's state, and the screen closes only if the observer
 * registered in initializeViews then sees EmptyState.
 */
package com.sylebex.ui.feature.contextualui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.context3.ContextSelection
import app.ui.base.BaseActivity2
import app.ui.binding2.ActivityContextualUiBinding
import com.cilabs.conf.ces.R
import contextualui.ComposeStateViewModel
import contextualui.ContextualUiFragment

class ContextualUiActivity : BaseActivity2() {

    /**
     * This is null when the extra is missing, and then no fragment is added.
     */
    private val uiContext by lazy { intent.extras?.getString(EXTRA_CONTEXT) }
    private val viewModel by viewModels<ComposeStateViewModel>()

    private val toolbar by lazy { binding.toolbar }
    override val binding: ActivityContextualUiBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityContextualUiBinding.inflate(layoutInflater)
    }

    override val screenName: String get() = getString(R.string.activity_context_ui)

    override fun initializeViews() {
        viewModel.uiState.observe(this) { state -> handleState(state) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is skipped on recreation because the fragment manager restores it.
        if (uiContext != null && savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.contextualUiFragmentContainer,
                    ContextualUiFragment.newInstance(ContextSelection.CustomContext(uiContext!!)),
                    ContextualUiFragment.TAG
                )
                .commit()
        }

        toolbar.setNavigationOnClickListener {
            viewModel.resetState()
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // The title is mirrored onto the toolbar so the visible bar follows the activity's title.
        toolbar.title = title
    }

    // The view model asks the screen to close
    private fun handleState(state: ComposeStateViewModel.UiState) {
        if (state == ComposeStateViewModel.UiState.EmptyState) finish()
    }

    companion object {

        /**
         * This key is shared by createIntent, which writes the extra, and uiContext, which reads
         * it.
         */
        private const val EXTRA_CONTEXT = "context"
        fun createIntent(context: Context, uiContext: String): Intent {
            val intent = Intent(context, ContextualUiActivity::class.java)
            intent.putExtra(EXTRA_CONTEXT, uiContext)
            return intent
        }
    }
}
