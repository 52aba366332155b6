/*
 * Converts calendar events both ways between the UI CalendarEvent and the stored Event2. Each
 * nested object goes through its own mapper, and a missing one stays null. The field names differ
 * between the two sides: calendarLocation pairs with owner, organizer with location, source with
 * category, deepLink with url, and appLink with calendar. Invitations are mapped one by one, and
 * on the data side they become a RealmList.
 */
package com.sylebex.data.calendarevent.mapper

import app.calendar.CalendarEvent
import calendar.model.Event2
import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import com.sylebex.data.calendarevent.invitation.mapper.mapToDataModel
import com.sylebex.data.calendarevent.invitation.mapper.mapToUiModel
import com.sylebex.data.realm.extension.toRealmList

fun CalendarEvent.mapToDataModel() = Event2(
    _id = this._id,
    title = this.title,
    description = this.description,
    startDate = this.startDate,
    endDate = this.endDate,
    owner = this.calendarLocation?.mapToDataModel(),
    location = this.organizer?.mapToDataModel(),
    invitations = this.invitations.map { it.mapToDataModel() }.toRealmList(),
    category = this.source?.mapToDataModel() ,
    pin = this.pin,
    url = this.deepLink,
    calendar = this.appLink?.mapToDataModel()
)

fun Event2.mapToUiModel() = CalendarEvent(
    _id = this._id,
    title = this.title,
    description = this.description,
    startDate = this.startDate,
    endDate = this.endDate,
    calendarLocation = this.owner?.mapToUiModel(),
    organizer = this.location?.mapToUiModel(),
    invitations = this.invitations.map { it.mapToUiModel() },
    source = this.category?.mapToUiModel(),
    pin = this.pin,
    deepLink = this.url,
    appLink = this.calendar?.mapToUiModel()
)

/** The one-argument forms under which CalendarEventRealmDataSource calls the two mappers. */
@JvmName("mapEventToUiModel")
fun mapToUiModel(calendarEvent: Event2) = calendarEvent.mapToUiModel()

/**
 * Without JvmName, this would clash on the JVM with the extension above. That extension compiles
 * to the same static signature, which also takes one CalendarEvent.
 */
@JvmName("mapEventToDataModel")
fun mapToDataModel(calendarEvent: CalendarEvent) = calendarEvent.mapToDataModel()
