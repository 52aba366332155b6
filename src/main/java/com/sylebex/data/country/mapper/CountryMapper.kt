/*
 * Converts in both directions between the stored or network Country record and the app's Country
 * model by copying the same five fields.
 */
package com.sylebex.data.country.mapper

import app.country2.Country
import app.country.Country as CountryDataModel

/**
 * In both directions, the source id is passed to the _id parameter.
 */
internal fun Country.mapToDataModel(): CountryDataModel =
    CountryDataModel(
        _id = id,
        name = name,
        alpha2Code = alpha2Code,
        position = position,
        callingCode = callingCode
    )

internal fun CountryDataModel.mapToUiModel(): Country =
    Country(
        _id = id,
        name = name,
        alpha2Code = alpha2Code,
        position = position,
        callingCode = callingCode
    )
