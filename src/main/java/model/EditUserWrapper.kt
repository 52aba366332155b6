package model

import l40.c_2

// The constructor argument is not stored.
class EditUserWrapper(person: Person? = null) {
    /**
     * Assign person after construction; it stays null until then.
     */
    @field:c_2("person")
    var person: Person? = null
}
