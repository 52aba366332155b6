/*
 * Describes a company with its pitch, logo, links and country, and id simply returns the stored
 * _id.
 */
package app.conference2

import app.country2.Country
import models.Identifiable

data class Company(
        val _id: String,
        val name: String,
        val elevatorPitch: String?,
        val logoUrl: String?,
        val externalUrls: ExternalUrls?,
        val country: Country?
): Identifiable {
    override val id: String
        get() = _id
}
