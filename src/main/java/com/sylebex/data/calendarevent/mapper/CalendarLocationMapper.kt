/*
 * Converts a calendar location to a stored Owner and back. It copies the id, type and name, and
 * sends the nested location through the location mappers into Owner's group field. A missing
 * location stays null.
 */
package com.sylebex.data.calendarevent.mapper

import app.calendar.CalendarLocation
import calendar.model.Owner
import com.sylebex.data.location.mapper.mapToDataModel
import com.sylebex.data.location.mapper.mapToUiModel

fun CalendarLocation.mapToDataModel() = Owner(
    _id = this._id,
    type = this.type,
    name = this.name,
    group = this.location?.mapToDataModel()
)

fun Owner.mapToUiModel() = CalendarLocation(
    _id = this._id,
    type = this.type,
    name = this.name,
    location = group?.mapToUiModel()
)
