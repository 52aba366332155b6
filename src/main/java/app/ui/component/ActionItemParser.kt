/*
 * Reads the optional action map from a UI element's data into an ActionItem, returning null when
 * no action key exists or when parsing fails.
 */
package app.ui.component

import android.util.Log
import app.common.getValueOrDefault
import ui.context.ContextQuery.UiElement

fun UiElement.toActionItem(): ActionItem? {
    return try {

        val data = this.data as Map<*, *>

        // A missing action key is normal and yields null without logging.
        if (data.containsKey("action").not()) {
            return null
        }

        val actionData = data["action"] as HashMap<*, *>

        ActionItem(
            view = actionData["view"] as String?,
            value = getValueOrDefault<String?>(actionData, "value", null),
            type = ActionType.fromKey(actionData["type"] as String?)
        )
    } catch (e: Exception) {
        Log.e("ActionItem", e.localizedMessage ?:"Failed to parse ActionItem")
        null
    }
}
