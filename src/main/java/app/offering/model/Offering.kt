/*
 * Describes one offering. Every field except _id is nullable, and _id is exposed as the
 * Identifiable id.
 */
package app.offering.model

import app.conference2.Appearance
import models.Identifiable

data class Offering(
        val _id: String,
        val title: String?,
        val description: String?,
        val url: String?,
        val alreadyResponded: Boolean?,
        val appearance: Appearance?,
        val activation: String?,
        val eventType: String?,
        val spacesAvailable: Boolean?,
        val termsAndConditions: String?
) : Identifiable {
    /**
     * Reads _id on each access, so id and _id always match.
     */
    override val id: String
        get() = _id
}
