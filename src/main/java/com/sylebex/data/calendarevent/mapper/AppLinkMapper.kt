/*
 * Converts an AppLink to a Calendar2 and back by copying its id and type.
 */
package com.sylebex.data.calendarevent.mapper

import app.calendar.AppLink
import calendar.model.Calendar2

fun AppLink.mapToDataModel() = Calendar2(this.id, this.type)

fun Calendar2.mapToUiModel() = AppLink(this.id, this.type)
