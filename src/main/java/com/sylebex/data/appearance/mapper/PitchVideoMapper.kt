/*
 * Converts a pitch video between its UI and entity forms, carrying only its vimeoUrl.
 */
package com.sylebex.data.appearance.mapper

import app.conference2.PitchVideo
import app.models.PitchVideo as PitchVideoEntity

internal fun PitchVideo.mapToDataModel(): PitchVideoEntity =
  PitchVideoEntity(
    vimeoUrl = vimeoUrl
  )

internal fun PitchVideoEntity.mapToUiModel(): PitchVideo =
  PitchVideo(
    vimeoUrl = vimeoUrl
  )
