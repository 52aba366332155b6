/*
 * Describes one social-network connection; id returns _id and id2 returns the name, or an empty
 * string when the name is null.
 */
package attendance.model

import schedule2.Identifiable as SecondaryIdentifiable
import models.Identifiable

data class MutualSocialConnection(
    val _id: String,
    val avatarUrl : String,
    val name: String?,
    val profileUrl: String?,
    val provider: String?
): Identifiable, SecondaryIdentifiable {
    override val id2 : String
        get() = name ?: ""

    override val id: String
        get() = _id
}
