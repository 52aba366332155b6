/*
 * Named topic record whose Identifiable id is its _id.
 */
package app.conference.topics2

import models.Identifiable

data class Topic(
    val _id: String,
    val name: String
) : Identifiable {

    override val id: String get() = _id
}
