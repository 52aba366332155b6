/*
 * Builds a request signature as a lowercase hex HMAC-MD5 digest.
 */
package auth.signing

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HmacSigner {

    fun sign(secretKey: String, timestamp: Long): String {
        // The signed message is the key and the timestamp joined by a colon, with the same key
        // also used as the MAC key.
        val message = "$secretKey:$timestamp"
        val hmac = Mac.getInstance("HmacMD5")
        hmac.init(SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), hmac.algorithm))
        return hmac.doFinal(message.toByteArray(Charsets.UTF_8)).toHex()
    }

    private fun ByteArray.toHex(): String {
        val sb = StringBuilder(size * 2)
        for (b in this) {
            // Each byte becomes exactly two hex digits; a negative byte such as -1 is formatted as
            // "ff". The 16-byte MD5 MAC therefore gives 32 characters.
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }
}
