/*
 * Tile size variants that set ImageItem's image width and alignment.
 */
package app.ui

enum class ImageItemType {
    SMALL,
    BIG,
}
