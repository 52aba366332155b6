package com.sylebex.data.industry.mapper

import entities.UserProfile
import app.conference.models.ConferenceIndustry

/**
 * A null industry stays null when mapped in either direction.
 */
internal fun ConferenceIndustry.mapToDataModel() = UserProfile(
    id = conferenceId,
    industry = industry?.mapToDataModel()
)

internal fun UserProfile.mapToUiModel() = ConferenceIndustry(
    conferenceId = idValue,
    industry = industry?.mapToUiModel()
)
