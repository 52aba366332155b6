/*
 * Builds a SmallCardUiComponent from a UI element's data and its nested action, logging and
 * returning null on any parse failure.
 */
package app.ui.component

import android.util.Log
import app.common.getValueOrDefault
import ui.context.ContextQuery.UiElement

fun UiElement.toSmallCardUiComponent(): SmallCardUiComponent? {
    return try {

        val data = this.data as HashMap<*, *>
        val path = this.path
        val name = this.component.name


        // title and subtitle must be strings, while a missing overline becomes null.
        SmallCardUiComponent(
            path = path,
            name = name,
            title = data["title"] as String,
            subtitle = data["subtitle"] as String,
            overline = getValueOrDefault<String?>(data, "overline", null),
            action = toActionItem()
        )
    } catch (e: Exception) {
        Log.e("SmallCardUiComponent", e.localizedMessage ?: "Failed to parse SmallCardUiComponent")
        null
    }
}
