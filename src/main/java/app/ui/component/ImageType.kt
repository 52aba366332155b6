/*
 * Image shapes, each keyed by the string id found in parsed UI data.
 */
package app.ui.component

enum class ImageType(val id: String) {
    CIRCLE("circle"),
    SQUARE("square");

    companion object {

        /**
         * Matching is exact and case-sensitive, so any other value, such as "Circle", throws.
         */
        fun fromId(id: String): ImageType {
            return when (id) {
                CIRCLE.id -> CIRCLE
                SQUARE.id -> SQUARE
                else -> throw UnsupportedOperationException("Unsupported image type in ImageUiComponentType: $id")
            }
        }
    }
}
