package app.country2

import com.sylebex.core.models.base.Named

data class Country(
    val _id: String,
    override val name: String,
    val alpha2Code: String,
    val position: Int,
    val callingCode: String
) : Named {
    /**
     * Exposes _id to satisfy Named, so both always hold the same value.
     */
    override val id: String
        get() = _id
}
