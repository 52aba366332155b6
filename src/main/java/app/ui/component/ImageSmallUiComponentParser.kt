/*
 * Parses a UiElement's data map into an ImageSmallUiComponent, or returns null with a log entry.
 */
package app.ui.component

import android.util.Log
import app.common.getValueOrDefault
import ui.context.ContextQuery.UiElement

fun UiElement.toImageSmallUiComponent(): ImageSmallUiComponent? {
    return try {
        val data = this.data as HashMap<String, Any?>
        // A missing title drops the whole component, but a bad image only leaves image null,
        // because toImageItem catches its own errors.
        ImageSmallUiComponent(
            path = this.path,
            name = component.name,
            title = data["title"] as String,
            subtitle = data.getValueOrDefault("subtitle", null),
            image = toImageItem(),
            action = toActionItem()
        )
    } catch (e: Exception) {
        Log.e("ImageSmallUiComponent", e.localizedMessage ?: "Failed to parse ImageSmallUiComponent")
        null
    }
}
