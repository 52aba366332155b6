/*
 * Converts a search hit into an Appearance that keeps only the hit's id, score, booth URL, venue
 * and a Company built from its company fields; every other constructor slot gets null, false or an
 * empty list.
 */
package data.search.mapper

import app.conference2.Appearance
import app.conference2.Company
import app.conference2.ExternalUrls
import app.country2.Country
import com.sylebex.data.search.appearance.entity.AppearanceHit
import models.Transformer

/**
 * Maps a [AppearanceHit] to a [Appearance].
 */
class AppearanceHitMapper : mapper.SearchMapper {
  override fun transformTo(from: AppearanceHit): Appearance {
    return Appearance(
      from.id,
      null,
      from.score,
      listOf(),
      null,
      company = toCompanyItem(from = from),
      null,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      listOf(),
      boothUrl = from.boothUrl,
      venue = from.venue
    )
  }

  /**
   * A null name becomes an empty string and missing logo or external URL data stays null; the
   * hit's country name goes in Country's second argument, the rest being empty strings and 0.
   */
  private fun toCompanyItem(from: AppearanceHit): Company {
    return Company(
      from.companyId,
      name = from.name ?: "",
      from.elevatorPitch,
      logoUrl = from.logoUrls?.medium,
      externalUrls = from.externalUrls?.let {
        ExternalUrls(
          homepage = it.homepage,
          crunchbase = it.crunchbase,
          twitter = it.twitter,
          facebook = it.facebook,
          linkedIn = it.linkedin,
          angelList = it.angellist,
          instagram = it.instagram,
          youtube = it.youtube,
          alternativeWebsite = it.alternativeWebsite
        )
      },
      country = Country("", from.countryName ?: "", "", 0, "")
    )
  }
}
