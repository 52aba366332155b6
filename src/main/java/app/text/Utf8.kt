/*
 * Small text helpers over okio types: hex digit lookup and parsing, writing a byte range of a
 * ByteString into a Buffer, and a UTF-8 scan that maps a code point position to a UTF-16 char
 * offset. The internal functions are thin wrappers that forward to private implementations.
 */
package app.text

import okio.Buffer
import okio.ByteString

private val HEX_DIGITS = charArrayOf(
    '0',
    '1',
    '2',
    '3',
    '4',
    '5',
    '6',
    '7',
    '8',
    '9',
    'a',
    'b',
    'c',
    'd',
    'e',
    'f'
)

/**
 * The digits are lowercase and each index equals its value, so hexDigits[11] is 'b'.
 */
internal val hexDigits: CharArray
    get() = HEX_DIGITS

/**
 * Returns the number of UTF-16 chars that come before the code point at [startIndex], or -1 if
 * a malformed or control code point is met first.
 */
internal fun ByteArray.charIndexForByte(startIndex: Int): Int {
    // startIndex counts code points, not bytes.
    return countCharsBefore(startIndex)
}

internal fun Char.hexDigitValue(): Int {
    return parseHexDigit(this@hexDigitValue)
}

/**
 * Decodes from the start, counting code points and UTF-16 chars until it reaches the code point
 * numbered startIndex; if the array ends first, it returns the total char count.
 */
private fun ByteArray.countCharsBefore(startIndex: Int): Int {
    val length = size
    var index = 0
    var charCount = 0
    var codePointCount = 0

    // A malformed sequence is only accepted when it is the code point asked for.
    fun malformed(): Int = if (codePointCount == startIndex) charCount else -1

    while (index < length) {
        val b0 = this[index].toInt()
        val codePoint: Int
        val byteCount: Int
        if (b0 >= 0) {
            codePoint = b0
            byteCount = 1
        } else if (b0 shr 5 == -2) {
            if (length <= index + 1) return malformed()
            val b1 = this[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) return malformed()
            codePoint = b1 xor 0xf80 xor (b0 shl 6)
            // Rejects values that would fit in fewer bytes, as the three-byte and four-byte
            // branches also do.
            if (codePoint < 0x80) return malformed()
            byteCount = 2
        } else if (b0 shr 4 == -2) {
            if (length <= index + 2) return malformed()
            val b1 = this[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) return malformed()
            val b2 = this[index + 2].toInt()
            if ((b2 and 0xc0) != 0x80) return malformed()
            codePoint = b2 xor (-0x1e080) xor (b1 shl 6) xor (b0 shl 12)
            if (codePoint < 0x800) return malformed()
            if (codePoint in 0xd800..0xdfff) return malformed()
            byteCount = 3
        } else {
            if (b0 shr 3 != -2) return malformed()
            if (length <= index + 3) return malformed()
            val b1 = this[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) return malformed()
            val b2 = this[index + 2].toInt()
            if ((b2 and 0xc0) != 0x80) return malformed()
            val b3 = this[index + 3].toInt()
            if ((b3 and 0xc0) != 0x80) return malformed()
            codePoint = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)
            if (codePoint > 0x10ffff) return malformed()
            if (codePoint in 0xd800..0xdfff) return malformed()
            if (codePoint < 0x10000) return malformed()
            byteCount = 4
        }

        // The comparison runs before the increment, so it sees this code point's number; for
        // example, 'a', a four-byte emoji and 'b' with startIndex 2 returns 1 + 2 = 3.
        if (codePointCount++ == startIndex) return charCount
        // Controls other than LF and CR, and U+FFFD, abort the scan only once they have been
        // passed, not when they are the target.
        if (codePoint != 10 && codePoint != 13 && (codePoint in 0..31 || codePoint in 127..159) ||
            codePoint == 0xfffd
        ) {
            return -1
        }
        charCount += if (codePoint < 0x10000) 1 else 2
        index += byteCount
    }
    return charCount
}

internal fun ByteString.commonWrite(buffer: Buffer, offset: Int, byteCount: Int) {
    buffer.write(this.toByteArray(), offset, byteCount)
}

/**
 * Accepts either case; any other char throws IllegalArgumentException.
 */
private fun parseHexDigit(c: Char): Int {
    return when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
