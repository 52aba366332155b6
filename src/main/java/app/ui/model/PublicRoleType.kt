/*
 * Named role type whose Identifiable id simply returns the stored _id.
 */
package app.ui.model

import models.Identifiable

data class PublicRoleType(
    val _id: String,
    val name: String
) : Identifiable {
    override val id: String
        get() = _id
}
