/*
 * Offers a static null-or-blank check callable from Java.
 */
package util

object TextUtils {
    @JvmStatic
    fun isNullOrBlank(sequence: CharSequence?): Boolean = sequence == null || sequence.isBlank()
}
