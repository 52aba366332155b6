package app.country

import com.sylebex.core.models.base.Named

@io.realm.annotations.RealmClass
data class Country(
    val _id: String,
    override val name: String,
    val alpha2Code: String,
    val position: Int,
    val callingCode: String
) : io.realm.RealmObject(), Named {
    /**
     * Exposes _id to satisfy Named, so both always hold the same value.
     */
    override val id: String
        get() = _id

    /** The empty country that Realm builds before it fills the columns. */
    constructor() : this("", "", "", 0, "")
}
