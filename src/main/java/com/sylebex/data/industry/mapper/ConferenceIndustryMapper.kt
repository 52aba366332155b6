/*
 * Converts between ConferenceIndustry and UserProfile, copying _id and mapping the nested industry
 * with the Industry mappers; a null industry stays null.
 */
package com.sylebex.data.industry.mapper

import entities.UserProfile
import app.conference.models.ConferenceIndustry

internal fun ConferenceIndustry.mapToDataModel() = UserProfile(
    _id = _id,
    industry = industry?.mapToDataModel()
)

internal fun UserProfile.mapToUiModel() = ConferenceIndustry(
    _id = _id,
    industry = industry?.mapToUiModel()
)
