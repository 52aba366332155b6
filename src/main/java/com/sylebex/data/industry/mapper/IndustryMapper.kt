/*
 * Converts Industry between its app.conference.models and entities forms, copying _id and name.
 */
package com.sylebex.data.industry.mapper

import app.conference.models.Industry

internal fun Industry.mapToDataModel() = entities.Industry(_id = _id, name = name)

internal fun entities.Industry.mapToUiModel() =
    Industry(_id = _id, name = name)
