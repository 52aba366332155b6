package app.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

/**
 * The composables' type scale, as AppTheme hands it to MaterialTheme: Material's default one.
 */
object Theme {
    fun typography(): Typography = Typography()

    /** The app's own text styles ([TextStyles]), under the two names the compose pieces read. */
    val typography get() = TextStyles
    val current get() = TextStyles
}

/**
 * Draws [content] in the app's theme (AppTheme.themedContent), as the compose screens wrap theirs.
 */
@Composable
fun ThemedContent(content: @Composable () -> Unit) = AppTheme.themedContent(content)
