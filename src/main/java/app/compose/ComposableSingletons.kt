/*
 * Composable lambdas kept as single shared instances: two lazy-list item bodies that each draw a
 * 48 dp spacer, and two content lambdas that show HomeScreen and SettingsScreen.
 */
package app.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    /**
     * itemLambda1 and itemLambda2 have identical bodies, so either one gives the same gap when
     * used as a list item.
     */
    val itemLambda1: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(48.dp),
        )
    }

    val itemLambda2: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(48.dp),
        )
    }

    val itemLambda3: @Composable (() -> Unit) = {
        HomeScreen()
    }

    val itemLambda4: @Composable (() -> Unit) = {
        SettingsScreen()
    }
}
