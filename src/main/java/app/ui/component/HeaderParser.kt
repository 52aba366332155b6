/*
 * Builds a HeaderUiComponent from a UI element's data and parses the nested action separately; any
 * failure is logged and gives null.
 */
package app.ui.component

import android.util.Log
import app.common.getValueOrDefault
import ui.context.ContextQuery.UiElement

fun UiElement.toHeaderUiComponent(): HeaderUiComponent? {
    return try {
        val data = this.data as HashMap<*, *>
        val path = this.path
        val name = this.component.name

        // Only title is required, so a missing or non-string title throws and drops the header.
        HeaderUiComponent(
            path = path,
            name = name,
            title = data["title"] as String,
            subtitle = getValueOrDefault<String?>(data, "subtitle", null),
            actionTitle = getValueOrDefault<String?>(data, "action_title", null),
            action = toActionItem()
        )
    } catch (e: Exception) {
        Log.e("HeaderUiComponent", e.localizedMessage ?: "Failed to parse HeaderUiComponent")
        null
    }
}
