/*
 * Data model for an image card with a required image URL and optional text, colours and action.
 */
package app.ui.component

data class ImageCardComponent(
    override val path: String,
    val name: String,
    val title: String?,
    val titleHexColor: String?,
    val overline: String?,
    val overlineHexColor: String?,
    val imageUrl: String,
    val action: ActionItem?,
) : UiComponent()
