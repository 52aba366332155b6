/*
 * Turns the avatars list in a UI element's data into AvatarItems. An absent key gives an empty
 * list, and any failed cast, even in a single entry, discards the whole list.
 */
package app.ui.component

import android.util.Log
import ui.context.ContextQuery.UiElement

fun UiElement.toAvatarItems(): List<AvatarItem> {
    return try {

        val data = this.data as Map<*, *>

        if (data.containsKey("avatars").not()) {
            return emptyList()
        }

        val avatarsData = data["avatars"] as List<*>
        // Avatars without an image are skipped
        avatarsData.mapNotNull { avatar ->
            val avatarMap = avatar as HashMap<*, *>
            // Entries without an image string are dropped, and missing titles or subtitles become
            // empty strings.
            val imageUrl = avatarMap["image"] as String? ?: return@mapNotNull null
            AvatarItem(
                title = avatarMap["title"] as String? ?:"",
                subtitle = avatarMap["subtitle"] as String? ?:"",
                image = imageUrl
            )
        }
    } catch (e: Exception) {
        Log.e("AvatarItem", e.localizedMessage ?:"Failed to parse AvatarItem")
        emptyList()
    }
}
