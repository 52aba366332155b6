package app.common

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import java.text.Normalizer
import java.util.regex.Pattern

/**
 * Updates String with underlining effect
 *
 * @return SpannableString updated with UnderlineSpan
 */
fun makeUnderlined(value: String?): SpannableString {
    val spannableString = SpannableString(value ?: "")
    // A null value becomes an empty string with a zero-length span.
    val stringLength = value?.length ?: 0
    spannableString.setSpan(UnderlineSpan(), 0, stringLength, 0)
    return spannableString
}

/**
 * Checks if value has diacritic string and removes them and returns value withou the
 * diacritics.
 *
 * @return value without removed diactirics if any or just the same value
 */
fun removeDiacritics(value: String?): String? {
    return if (value == null || value.isEmpty()) {
        value
    } else {
        // NFD splits accented letters into base letter plus combining marks, which the pattern
        // then strips.
        val decomposedValue = Normalizer.normalize(value, Normalizer.Form.NFD)
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+").matcher(decomposedValue)
            .replaceAll("")
    }
}

/**
 * Updates value with Color
 *
 * @return Spannable string updated with color
 */
fun String.colorSuffix(colour: Int, suffix: String?): SpannableString {
    val span = SpannableString(this)
    // Start sits one character before the suffix, or at 0 when the suffix is the whole string:
    // "Total: 12" with suffix "12" colors 6..9. A
    // suffix longer than the string gives a negative start, which setSpan rejects.
    span.setSpan(
        ForegroundColorSpan(colour),
        (this.length - (suffix?.length ?: 0) - 1).let { if (it == -1) 0 else it },
        this.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return span
}
