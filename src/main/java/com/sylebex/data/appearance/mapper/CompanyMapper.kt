package com.sylebex.data.appearance.mapper

import app.conference2.Company
import app.models.Company as CompanyEntity

/**
 * Nested links are mapped only when present; a null stays null. Both models hold the stored country.
 */
internal fun Company.mapToDataModel(): CompanyEntity =
  CompanyEntity(
    companyId = id,
    name = name,
    elevatorPitch = elevatorPitch,
    logoUrl = logoUrl,
    externalUrls = externalUrls?.mapToDataModel(),
    countryId = country
  )

/**
 * Reverse of the mapping above, with the same null handling.
 */
internal fun CompanyEntity.mapToUiModel(): Company =
  Company(
    _id = id,
    name = name,
    elevatorPitch = elevatorPitch,
    logoUrl = logoUrl,
    externalUrls = externalUrls?.mapToUiModel(),
    country = countryId
  )
