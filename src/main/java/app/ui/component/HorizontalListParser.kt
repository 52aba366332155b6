/*
 * Builds a HorizontalListUiComponent from a UI element. Unlike the other parsers it requires no
 * text: each text falls back to null through getValueOrDefault. Failures are logged and give null.
 */
package app.ui.component

import android.util.Log
import app.common.getValueOrDefault
import ui.context.ContextQuery.UiElement

fun UiElement.toHorizontalListUiComponent(): HorizontalListUiComponent? {
    return try {
        val data = this.data as HashMap<*, *>
        val path = this.path as String
        val name = this.component.name

        HorizontalListUiComponent(
            path = path,
            name = name,
            title = getValueOrDefault<String?>(data, "title", null),
            subtitle = getValueOrDefault<String?>(data, "subtitle", null),
            actionTitle = getValueOrDefault<String?>(data, "action_title", null),
            isGradientBackground = getValueOrDefault(data, "gradient_background", false),
            action = toActionItem()
        )
    } catch (e: Exception) {
        Log.e("HorizontalListUiComponent", e.localizedMessage ?: "Failed to parse HorizontalListUiComponent")
        null
    }
}
