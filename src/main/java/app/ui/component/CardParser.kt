/*
 * Builds a CardUiComponent from a UI element, using the avatar and action parsers for the nested
 * data and returning null when parsing fails.
 */
package app.ui.component

import android.util.Log
import app.common.getValueOrDefault
import ui.context.ContextQuery.UiElement

fun UiElement.toCardUiComponent(): CardUiComponent? {
    return try {
        val data = this.data as HashMap<*, *>
        val path = this.path
        val name = this.component.name

        // title, subtitle and preview_text are required casts, so if any of them is missing the
        // call throws and the card is dropped; overline and action_title fall back to null.
        CardUiComponent(
            path = path,
            name = name,
            title = data["title"] as String,
            subtitle = data["subtitle"] as String,
            preview = data["preview_text"] as String,
            overline = getValueOrDefault<String?>(data, "overline", null),
            avatars = toAvatarItems(),
            actionTitle = getValueOrDefault<String?>(data, "action_title", null),
            action = toActionItem()
        )
    } catch (e: Exception) {
        Log.e("CardUiComponent", e.localizedMessage ?:"Failed to parse CardUiComponent")
        null
    }
}
