/*
 * Turns a string into a lowercase hex SHA-256 digest, returning null for blank input or on any
 * exception.
 */
package util

import logging.Logger
import java.security.MessageDigest

object Sha256Hasher {
    /**
     * Each byte becomes two hex digits, so a 32-byte digest yields 64 characters.
     */
    private fun toHex(bs: ByteArray): String = bs.joinToString("") { "%02x".format(it) }

    fun sha256(s: String?): String? {
        if (s.isNullOrBlank()) return null
        return try {
            toHex(MessageDigest.getInstance("SHA-256").digest((s as String).toByteArray()))
        } catch (ex: Exception) {
            Logger.error(ex, "Exception while hashing data")
            null
        }
    }
}
