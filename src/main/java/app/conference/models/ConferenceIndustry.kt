/*
 * Pairs an identifier with an optional Industry, exposing _id through Identifiable's id.
 */
package app.conference.models

import models.Identifiable

data class ConferenceIndustry(
    val _id: String,
    val industry: Industry?
): Identifiable {
    override val id: String
        get() = _id
}
