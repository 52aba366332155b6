/*
 * Builds an ImageCardComponent from a UiElement's untyped data map, or returns null after logging
 * when the map or a required field cannot be read.
 */
package app.ui.component

import android.util.Log
import app.common.getValueOrDefault
import ui.context.ContextQuery.UiElement

fun UiElement.toImageCardComponent(): ImageCardComponent? {
    return try {
        // This cast is unchecked, so a data object that is not a HashMap throws
        // ClassCastException, and the catch below turns that into null.
        val data = this.data as HashMap<String, Any?>
        ImageCardComponent(
            path = this.path,
            name = component.name,
            title = data.getValueOrDefault("title", null),
            titleHexColor = data.getValueOrDefault("title_hex_colour", null),
            overline = data.getValueOrDefault("overline", null),
            overlineHexColor = data.getValueOrDefault("overline_hex_colour", null),
            imageUrl = data["background_image_url"] as String,
            action = toActionItem(),

            )
    } catch (e: Exception) {
        Log.e("ImageCardComponent", e.localizedMessage ?: "Failed to parse ImageCardComponent")
        null
    }
}
