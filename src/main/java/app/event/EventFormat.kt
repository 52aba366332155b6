/*
 * Event format label and optional color, keyed by its _id.
 */
package app.event

import models.Identifiable

data class EventFormat(
    val _id: String,
    val label: String,
    val color: String?
) : Identifiable {

    override val id: String
        get() = _id
}
