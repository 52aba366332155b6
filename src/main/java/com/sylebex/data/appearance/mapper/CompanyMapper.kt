package com.sylebex.data.appearance.mapper

import appearancemodel.Company
import appearanceentity.Company as CompanyEntity
import com.sylebex.data.country.mapper.mapToDataModel
import com.sylebex.data.country.mapper.mapToUiModel

/**
 * Nested links and country are mapped only when present; a null stays null.
 */
internal fun Company.mapToDataModel(): CompanyEntity =
  CompanyEntity(
    id = id,
    name = name,
    description = description,
    logoUrl = logoUrl,
    externalUrls = externalUrls?.mapToDataModel(),
    country = country?.mapToDataModel()
  )

/**
 * Reverse of the mapping above, with the same null handling.
 */
internal fun CompanyEntity.mapToUiModel(): Company =
  Company(
    id = id,
    name = name,
    description = description,
    logoUrl = logoUrl,
    externalUrls = externalUrls?.mapToUiModel(),
    country = country?.mapToUiModel()
  )
