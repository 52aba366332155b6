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
class AppearanceHitMapper : Transformer<AppearanceHit, Appearance> {
  override fun transformTo(from: AppearanceHit): Appearance {
    // Fields that AppearanceHit does not carry are passed positionally as null, false or empty
    // lists.
    return Appearance(
      id = from.id,
      companyId = null,
      score = from.score,
      keywords = listOf(),
      logoImageUrl = null,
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

  private fun toCompanyItem(from: AppearanceHit): Company {
    // A missing name becomes an empty string. Only the country name is kept; the other Country
    // fields are empty or zero.
    return Company(
      id = from.companyId,
      name = from.name ?: "",
      pitch = from.elevatorPitch,
      logoUrl = from.logoUrls?.medium,
      externalUrls = from.externalUrls?.let {
        // Built only when the hit has external URLs, so a null externalUrls stays null.
        ExternalUrls(
          homepage = it.homepage,
          crunchbase = it.crunchbase,
          twitter = it.twitter,
          facebook = it.facebook,
          linkedIn = it.linkedin,
          angellist = it.angellist,
          instagram = it.instagram,
          youtube = it.youtube,
          others = it.alternativeWebsite
        )
      },
      headquartersCountry = Country("", from.countryName ?: "", "", 0, "")
    )
  }
}
