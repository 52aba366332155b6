package model

import com.google.gson.annotations.SerializedName

// The constructor argument is not stored.
class EditUserWrapper(person: Person? = null) {
    /**
     * Assign person after construction; it stays null until then.
     */
    @field:SerializedName("person")
    var person: Person? = null
}
