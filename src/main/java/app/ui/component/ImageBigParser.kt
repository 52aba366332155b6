/*
 * Builds an ImageBigUiComponent from a UI element, combining its title and subtitle with the image
 * and action items from toImageItem and toActionItem; failures give null.
 */
package app.ui.component

import android.util.Log
import app.common.getValueOrDefault
import ui.context.ContextQuery.UiElement

fun UiElement.toImageBigUiComponent(): ImageBigUiComponent? {
    return try {
        val data = this.data as HashMap<*, *>
        val path = this.path
        val name = this.component.name

        // title is required, and subtitle falls back to null.
        ImageBigUiComponent(
            path = path,
            name = name,
            title = data["title"] as String,
            subtitle = getValueOrDefault<String?>(data, "subtitle", null),
            image = toImageItem(),
            action = toActionItem()
        )
    } catch (e: Exception) {
        Log.e("ImageBigUiComponent", e.localizedMessage ?: "Failed to parse ImageBigUiComponent")
        null
    }
}
