/*
 * Encodes a String to UTF-8 bytes: an ASCII prefix is copied byte for byte, and from the first
 * non-ASCII char the rest is encoded with one to four bytes per code point, after which the buffer
 * is trimmed to the bytes written.
 */
package app.text

/**
 * Encodes this string as UTF-8. Unpaired or malformed surrogates are written as '?'.
 */
fun String.toUtf8ByteArray(): ByteArray {
    // Four bytes per char always suffices: a char takes at most three bytes, and a surrogate pair
    // takes four for two chars.
    val result = ByteArray(length * 4)
    var i = 0
    while (i < length) {
        val ch = this[i]
        if (ch.code < 0x80) { result[i] = ch.code.toByte(); i++; continue }
        var out = i
        val len = length
        while (i < len) {
            val ch = this[i]
            when {
                ch.code < 0x80 -> {
                    result[out++] = ch.code.toByte()
                    i++
                    while (i < len && this[i].code < 0x80) result[out++] = this[i++].code.toByte()
                }
                ch.code < 0x800 -> {
                    result[out++] = (0xc0 or (ch.code shr 6)).toByte()
                    result[out++] = (0x80 or (ch.code and 0x3f)).toByte()
                    i++
                }
                ch.isSurrogate() -> {
                    if (ch.code <= 0xdbff && i + 1 < len && this[i + 1] in '\udc00'..'\udfff') {
                        // For the pair D83D DE00 this gives 0x1F600, written as F0 9F 98 80.
                        val cp = (ch.code shl 10) + this[i + 1].code + (0x10000 - (0xd800 shl 10) - 0xdc00)
                        result[out++] = (0xf0 or (cp shr 18)).toByte()
                        result[out++] = (0x80 or ((cp shr 12) and 0x3f)).toByte()
                        result[out++] = (0x80 or ((cp shr 6) and 0x3f)).toByte()
                        result[out++] = (0x80 or (cp and 0x3f)).toByte()
                        i += 2
                    } else { result[out++] = '?'.code.toByte(); i++ }
                }
                else -> {
                    result[out++] = (0xe0 or (ch.code shr 12)).toByte()
                    result[out++] = (0x80 or ((ch.code shr 6) and 0x3f)).toByte()
                    result[out++] = (0x80 or (ch.code and 0x3f)).toByte()
                    i++
                }
            }
        }
        // Trims to out, the count of bytes written; for "é" that is two, C3 A9.
        return result.copyOf(out)
    }
    return result.copyOf(length)
}
