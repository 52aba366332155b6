/*
 * Small image row with a required title and an optional subtitle, image and action.
 */
package app.ui.component

class ImageSmallUiComponent(
    override val path: String,
    val name: String,
    val title: String,
    val subtitle: String?,
    val image: ImageItem?,
    val action: ActionItem?,
) : UiComponent()
