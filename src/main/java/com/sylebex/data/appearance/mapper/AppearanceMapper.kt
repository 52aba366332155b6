/*
 * Converts an appearance between the app.conference2 Appearance and the stored Exhibitor, in both
 * directions. Attendances, track type, company, pitch video and industries go through their own
 * mappers, and optional ones stay null when absent. Both directions copy the ifNoneMatch and
 * ifModifiedSince validators after construction, since neither constructor takes them.
 */
package com.sylebex.data.appearance.mapper

import app.models.Exhibitor
import app.conference2.Appearance
import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import com.sylebex.data.industry.mapper.mapToDataModel
import com.sylebex.data.industry.mapper.mapToUiModel
import com.sylebex.data.realm.extension.toRealmList
import com.sylebex.data.tracktype.mapper.mapToDataModel
import com.sylebex.data.tracktype.mapper.mapToUiModel

/**
 * The arguments are positional, so their order must match the Exhibitor constructor's parameter
 * order. Lists are converted element by element and then wrapped with toRealmList.
 */
internal fun Appearance.mapToDataModel(): Exhibitor =
  Exhibitor(
    _id,
    standNumberInfo,
    oref,
    attendances.map { it.mapToDataModel() }.toRealmList(),
    trackType?.mapToDataModel(),
    company?.mapToDataModel(),
    deletedAt,
    hidden,
    pitchDeckUrl,
    pitchVideo?.mapToDataModel(),
    endorsedAppearancesIds?.toRealmList(),
    endorserAppearanceId,
    videoFileUrl,
    conferenceIndustry?.mapToDataModel(),
    conferenceIndustries.map { it.mapToDataModel() }.toRealmList(),
    boothUrl,
    venue
  ).apply {
    // this@mapToDataModel names the source Appearance; inside apply a bare ifNoneMatch would refer
    // to the new Exhibitor.
    ifNoneMatch = this@mapToDataModel.ifNoneMatch
    ifModifiedSince = this@mapToDataModel.ifModifiedSince
  }

internal fun Exhibitor.mapToUiModel(): Appearance =
  Appearance(
    _id = exhibitorId,
    boothUrl = boothUrl,
    oref = oref,
    attendances = attendances.map { it.mapToUiModel() },
    trackType = trackType?.mapToUiModel(),
    company = company?.mapToUiModel(),
    deletedAt = deletedAt,
    hidden = hidden,
    pitchDeckUrl = pitchDeckUrl,
    pitchVideo = pitchVideo?.mapToUiModel(),
    endorsedAppearancesIds = endorsedAppearancesIds,
    endorserAppearanceId = endorserAppearanceId,
    videoFileUrl = videoFileUrl,
    conferenceIndustry = conferenceIndustry?.mapToUiModel(),
    conferenceIndustries = conferenceIndustries.map { it.mapToUiModel() },
    standNumberInfo = standNumberInfo,
    venue = venue
  ).apply {
    ifNoneMatch = this@mapToUiModel.ifNoneMatch
    ifModifiedSince = this@mapToUiModel.ifModifiedSince
  }
