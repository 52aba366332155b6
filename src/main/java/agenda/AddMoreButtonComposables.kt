/*
 * Supplies the fixed row content, one text label, for an add-more-items button.
 */
package agenda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object AddMoreButtonComposables {
    val content: @Composable RowScope.() -> Unit = {
        Text("Add more items")
    }
}
