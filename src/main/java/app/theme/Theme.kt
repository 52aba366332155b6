package app.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

/**
 * The composables' type scale, as AppTheme hands it to MaterialTheme: Material's default one.
 */
object Theme {
    fun typography(): Typography = Typography()
}

/**
 * Draws [content] in the app's theme (AppTheme.themedContent), as the compose screens wrap theirs.
 */
@Composable
fun ThemedContent(content: @Composable () -> Unit) = AppTheme.themedContent(content)
