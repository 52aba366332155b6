/*
 * Maps AppearancePageData's pageNum to ProfileSection's position and back, copying the ifNoneMatch
 * and ifModifiedSince validators across after construction.
 */
package com.sylebex.data.appearance.mapper

import app.models.ProfileSection
import app.conference2.AppearancePageData

internal fun AppearancePageData.mapToDataModel(): ProfileSection =
  ProfileSection(
    position = pageNum
  ).apply {
    ifNoneMatch = this@mapToDataModel.ifNoneMatch
    ifModifiedSince = this@mapToDataModel.ifModifiedSince
  }

internal fun ProfileSection.mapToUiModel(): AppearancePageData =
  AppearancePageData(
    pageNum = position
  ).apply {
    ifNoneMatch = this@mapToUiModel.ifNoneMatch
    ifModifiedSince = this@mapToUiModel.ifModifiedSince
  }
