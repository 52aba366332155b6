/*
 * Builds a ChatRowUiComponent from a UI element, using helpers for the nested image and
 * chat_action maps; parseImageUrl is shared with the simple row parser.
 */
package app.ui.component

import android.util.Log
import ui.context.ContextQuery.UiElement

/**
 * Throws if chat_action or its attendance_id is missing, which makes toChatRowUiComponent return
 * null.
 */
fun UiElement.parseAttendanceId(): String {
    val data = this.data as HashMap<*, *>
    val chatAction = data["chat_action"] as HashMap<*, *>
    return  chatAction["attendance_id"] as String
}

fun UiElement.parseImageUrl(): String?  {
    val data = this.data as Map<*, *>

    // A missing image key yields null, but an image map without a url string throws.
    if (data.containsKey("image").not()) {
        return null
    }

    val image = data["image"] as HashMap<*, *>
    return image["url"] as String
}

fun UiElement.toChatRowUiComponent(): ChatRowUiComponent? {
    return try {
        val data = this.data as HashMap<*, *>
        val path = this.path
        val name = this.component.name

        ChatRowUiComponent(
            path = path,
            name = name,
            title = data["title"] as String,
            subtitle = data["subtitle"] as String,
            image = parseImageUrl(),
            attendanceId = parseAttendanceId(),
            action = toActionItem()
        )
    } catch (e: Exception) {
        Log.e("ChatRowUiComponent", e.localizedMessage ?: "Failed to parse ChatRowUiComponent")
        null
    }
}
