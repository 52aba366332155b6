/*
 * Describes a named track type that satisfies Identifiable by exposing _id as id.
 */
package app.tracks

import models.Identifiable

data class TrackType(
    val _id: String = "",
    val name: String = "",
    val colorHex: String? = null,
    val profileTag: Boolean = false
) : Identifiable {

    override val id: String
        get() = _id
}
