package app.contacts.encrypted

import com.google.gson.annotations.SerializedName

/**
 * Encrypted phone contact.
 */
data class EncryptedPhoneContact(@field:SerializedName("international") private val internationalPhoneNumber: EncryptedContactValue?,
                                 @field:SerializedName("local") private val localPhoneNumber: EncryptedContactValue?,
                                 @field:SerializedName("own_number") private val ownNumber: Boolean)
