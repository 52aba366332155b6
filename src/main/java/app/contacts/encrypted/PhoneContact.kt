/*
 * Holds a contact's uid and its sets of encrypted emails and phone numbers, while its identity
 * comes from id alone.
 */
package app.contacts.encrypted

import app.serialization.SkipSerialization
import com.google.gson.annotations.SerializedName

/**
 * Phone contact.
 */
data class PhoneContact(@field:SkipSerialization private val id: Long) {
    @SerializedName("uid")
    var uid: String? = null

    /**
     * Being a HashSet, equal entries collapse, so two values with the same digest are stored once.
     */
    @SerializedName("emails")
    val emails = HashSet<EncryptedContactValue>()
    @SerializedName("phone_numbers")

    val phoneNumbers = HashSet<EncryptedPhoneContact>()

    /**
     * Equality and hash use only id, so two contacts with id 7 match even when their uid, emails
     * or numbers differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val c = other as PhoneContact

        return id == c.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
