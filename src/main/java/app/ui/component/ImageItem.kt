/*
 * Pairs an image URL with its ImageType, circle or square.
 */
package app.ui.component

data class ImageItem(
    val type: ImageType,
    val url: String,
)
