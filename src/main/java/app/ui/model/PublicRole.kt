/*
 * Role entry with an optional color, profile-tag flag and optional type, exposing _id as its id.
 */
package app.ui.model

import models.Identifiable

data class PublicRole(
    val _id: String,
    val colorHex: String?,
    val profileTag: Boolean,
    val type: PublicRoleType?
) : Identifiable {
    override val id: String
        get() = _id
}
