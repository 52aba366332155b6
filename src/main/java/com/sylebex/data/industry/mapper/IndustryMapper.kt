package com.sylebex.data.industry.mapper

import models.Industry

/**
 * rawId becomes the entity id; the reverse mapping reads idValue back into rawId.
 */
internal fun Industry.mapToDataModel() = entities.Industry(id = rawId, name = name)

internal fun entities.Industry.mapToUiModel() =
    Industry(rawId = idValue, name = name)
