/*
 * Lets an implementer inflate a layout holding a ComposeView and fill that view with renderContent
 * wrapped in the app theme. inflateComposeView must run first so the view with composeViewId
 * exists; removeComposeView then looks it up inside parentGroup, removes it and makes content
 * visible again.
 */
package app.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.AppTheme

/**
 * Host for a [ComposeView] inflated from a layout, rendering [renderContent] inside the app theme.
 */
interface ComposeHost {
    @Composable
    fun renderContent()

    val layoutId: Int
    val composeViewId: Int
    val content: ViewGroup
    val parentGroup: ViewGroup

    fun inflateComposeView(inflater: LayoutInflater, group: ViewGroup?): View =
        inflater.inflate(layoutId, group, false)
            .apply {
                findViewById<ComposeView>(composeViewId).apply {
                    // The composition is disposed when the view tree's lifecycle owner is
                    // destroyed, not merely when the view detaches.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        AppTheme.themedContent {
                            renderContent()
                        }
                    }
                }
            }

    fun removeComposeView() {
        parentGroup.run { removeView(findViewById(composeViewId)) }
        content.visibility = View.VISIBLE
    }
}
