/*
 * Turns whichever video id is set into a source-type label used when video loads are tracked.
 */
package app.player

class VideoSourceTypeHelper() {

    enum class VideoSourceType(val value: String) {
        STATIC("static"),
        LIVESTREAM("livestream"),
        VIMEO("vimeo")
    }

    fun getSourceType(staticId: String?, livestreamId: String?, vimeoId: String?): String {
        // The first non-null id wins, in the order static, livestream, Vimeo. With no id set, an
        // empty string is returned.
        return when {
            staticId != null -> VideoSourceType.STATIC.value
            livestreamId != null -> VideoSourceType.LIVESTREAM.value
            vimeoId != null -> VideoSourceType.VIMEO.value
            else -> ""
        }
    }

}
