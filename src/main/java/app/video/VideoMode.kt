/*
 * The display modes that VideoState.mode can take.
 */
package app.video

enum class VideoMode {
    FULL_SCREEN, NORMAL, PICTURE_IN_PICTURE
}
