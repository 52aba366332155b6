/*
 * Wraps the optional video link attached to an appearance's pitch.
 */
package app.conference2

data class PitchVideo(
        val vimeoUrl: String?
)
