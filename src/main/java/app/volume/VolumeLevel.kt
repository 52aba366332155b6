/*
 * Two volume levels, each holding a float value: 0 for MUTE and 1 for FULL.
 */
package app.volume

enum class VolumeLevel(val value: Float) {
    MUTE(0F), FULL(1F)
}
