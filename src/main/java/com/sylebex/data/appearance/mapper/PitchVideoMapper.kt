package com.sylebex.data.appearance.mapper

import appearancemodel.PitchVideo
import appearanceentity.PitchVideo as PitchVideoEntity

/**
 * Only the video URL is carried across.
 */
internal fun PitchVideo.mapToDataModel(): PitchVideoEntity =
  PitchVideoEntity(
    vimeoUrl = vimeoUrl
  )

internal fun PitchVideoEntity.mapToUiModel(): PitchVideo =
  PitchVideo(
    vimeoUrl = vimeoUrl
  )
