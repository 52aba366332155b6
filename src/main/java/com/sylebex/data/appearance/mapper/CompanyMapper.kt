/*
 * Converts a company between the app.conference2 Company and the stored Company entity, which is
 * imported as CompanyEntity to avoid the name clash. External URLs and country go through their
 * own mappers and stay null when missing.
 */
package com.sylebex.data.appearance.mapper

import app.conference2.Company
import app.models.Company as CompanyEntity
import com.sylebex.data.country.mapper.mapToDataModel
import com.sylebex.data.country.mapper.mapToUiModel

internal fun Company.mapToDataModel(): CompanyEntity =
  CompanyEntity(
    companyId = id,
    name = name,
    elevatorPitch = elevatorPitch,
    logoUrl = logoUrl,
    externalUrls = externalUrls?.mapToDataModel(),
    countryId = country?.mapToDataModel()
  )

internal fun CompanyEntity.mapToUiModel(): Company =
  Company(
    _id = id,
    name = name,
    elevatorPitch = elevatorPitch,
    logoUrl = logoUrl,
    externalUrls = externalUrls?.mapToUiModel(),
    country = countryId?.mapToUiModel()
  )
