/*
 * Reads a UiElement's nested "image" map into an ImageItem, giving null when that map is absent or
 * cannot be parsed.
 */
package app.ui.component

import android.util.Log
import ui.context.ContextQuery.UiElement

fun UiElement.toImageItem(): ImageItem? {
    return try {
        val data = this.data as HashMap<String, Any?>
        if (data.containsKey("image")) {
            val imageMap = data["image"] as HashMap<String, Any?>
            ImageItem(
                type = ImageType.fromId(imageMap["type"] as String),
                url = imageMap["url"] as String
            )
        } else {
            null
        }
    } catch (e: Exception) {
        Log.e("ImageItem", e.localizedMessage ?: "Failed to parse ImageItem")
        null
    }
}
