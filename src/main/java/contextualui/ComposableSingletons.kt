/*
 * Holds reusable composable lambdas as object properties, so the same lambda instance is shared
 * wherever one is passed: a home screen, a themed divider, a themed swipe-refresh indicator and
 * fixed-height spacers for lazy list items.
 */
package contextualui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.HomeScreen
import com.cilabs.conf.ces.R
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import ui.colors.composeColorRes

object ComposableSingletons {
    val iconLambda = @Composable {
        HomeScreen()
    }

    val dividerLambda = @Composable {
        Divider(color = composeColorRes(R.color.secondary))
    }

    /**
     * Takes the refresh state and a Dp, forwards the Dp as the indicator's trigger distance, and
     * draws it scaled, using the background and primary colours.
     */
    val drawerLambda:
    @Composable (SwipeRefreshState, Dp) -> Unit = { state, drawerWidth ->
        SwipeRefreshIndicator(
            state,
            drawerWidth,
            scale = true,
            backgroundColor = composeColorRes(R.color.background),
            contentColor = composeColorRes(R.color.primary)
        )
    }

    val spacer48Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(48.dp))
    }

    val spacer16Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * This is the same 16dp spacer as spacer16Lambda, but held as a separate instance.
     */
    val spacer16AltLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
