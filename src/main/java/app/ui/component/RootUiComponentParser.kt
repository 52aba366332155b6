/*
 * Parses a UiElement into a RootUiComponent, whose only data field, title, is optional.
 */
package app.ui.component

import android.util.Log
import app.common.getValueOrDefault
import ui.context.ContextQuery.UiElement

fun UiElement.toRootUiComponent(): RootUiComponent? {
    return try {
        // A data object that is not a HashMap throws here, and the catch logs it and returns null.
        val data = this.data as HashMap<String, Any?>
        RootUiComponent(
            path = this.path,
            name = component.name,
            title = data.getValueOrDefault("title", null)
        )
    } catch (e: Exception) {
        Log.e("RootUiComponent", e.localizedMessage ?: "Failed to parse RootUiComponent")
        null
    }
}
