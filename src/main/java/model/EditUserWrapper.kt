package model

import com.google.gson.annotations.SerializedName

// The constructor argument is not stored.
class EditUserWrapper(person: User? = null) {
    /**
     * Assign person after construction; it stays null until then.
     */
    @field:SerializedName("person")
    var personAvatar: User? = null
}
