/*
 * Builds a SimpleRowUiComponent in the same way as a chat row but without an attendance id,
 * reusing parseImageUrl. A missing title or subtitle, or an image without a url, is logged and
 * returns null.
 */
package app.ui.component

import android.util.Log
import ui.context.ContextQuery.UiElement

fun UiElement.toSimpleRowUiComponent(): SimpleRowUiComponent? {
    return try {

        val data = this.data as HashMap<*, *>
        val path = this.path
        val name = this.component.name

        SimpleRowUiComponent(
            path = path,
            name = name,
            title = data["title"] as String,
            subtitle = data["subtitle"] as String,
            image = parseImageUrl(),
            action = toActionItem()
        )
    } catch (e: Exception) {
        Log.e("SimpleRowUiComponent", e.localizedMessage ?: "Failed to parse SimpleRowUiComponent")
        null
    }
}
