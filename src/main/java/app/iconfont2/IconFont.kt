/*
 * Holds downloaded icon font bytes together with their eTag and lastModified values.
 * toResponseCache maps those two values into an IconFontResponseCache as ifNoneMatch and
 * ifModifiedSince.
 */
package app.iconfont2

data class IconFont(
    val fontBytes: ByteArray?,
    val eTag: String?,
    val lastModified: String?
) {
    fun toResponseCache(): IconFontResponseCache {
        return IconFontResponseCache(
            eTag,
            lastModified
        )
    }

    // Compares the font bytes by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IconFont

        if (fontBytes != null) {
            if (other.fontBytes == null) return false
            if (!fontBytes.contentEquals(other.fontBytes)) return false
        } else if (other.fontBytes != null) return false
        if (eTag != other.eTag) return false
        if (lastModified != other.lastModified) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode to match the content-based equals, and each null field contributes
        // 0, so instances with equal bytes and strings hash alike.
        var result = fontBytes?.contentHashCode() ?: 0
        result = 31 * result + (eTag?.hashCode() ?: 0)
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        return result
    }
}
