/*
 * Supplies the app's Material theme, built from a light colour palette read from colour resources,
 * two fixed colours and a typography reference, and applies it to composable content through
 * themedContent.
 */
package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.cilabs.conf.ces.R

object AppTheme {
    /**
     * A composable getter, so the resources are read again in each composition that uses it.
     */
    private val colors
        @Composable get() = lightColors(
        primary = colorResource(R.color.primary),
        secondary = colorResource(R.color.secondary),
        background = colorResource(R.color.backgroundColor),
        surface = colorResource(R.color.surface),
        error = colorResource(R.color.failure),
        onPrimary = colorResource(R.color.on_primary),
        onSecondary = colorResource(R.color.on_secondary),
        onBackground = colorResource(R.color.on_background),
        onSurface = colorResource(R.color.on_surface)
    )

    /**
     * Fixed values, not resources, so resource overrides do not change them.
     */
    val hintColor = Color(0xFF333333)
    val dividerColor = Color(0xFF999999)
    val typography = TextStyles

    /**
     * Typography comes from Theme.typography(), not from the typography field above.
     */
    @Composable
    fun themedContent(content: @Composable () -> Unit) =
        MaterialTheme(colors, Theme.typography(), content = content)
}
