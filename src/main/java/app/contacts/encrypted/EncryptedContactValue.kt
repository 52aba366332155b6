package app.contacts.encrypted

import com.google.gson.annotations.SerializedName

/**
 * Simple digested contact value.
 */
data class EncryptedContactValue(@field:SerializedName("digest") private var digest: String?)
