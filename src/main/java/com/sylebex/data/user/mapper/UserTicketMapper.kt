/*
 * Converts tickets between the app UserTicket, aliased as Ticket, and model.Ticket.
 */
package com.sylebex.data.user.mapper

import com.sylebex.data.realm.extension.toRealmList

import app.model.user.UserTicket as Ticket

/**
 * Arguments are positional, so their order must match the constructor's, and add-ons become Labels
 * in a RealmList.
 */
fun Ticket.mapToDataModel() = model.Ticket(
    _id,
    email,
    bookingReference,
    name,
    publicRole,
    registrationArea,
    accreditation,
    addOns.map { it.mapToDataModel() }.toRealmList(),
    registrationAreaColor,
)

fun model.Ticket.mapToUiModel() = Ticket(
    _id,
    email,
    bookingReference,
    name,
    publicRole,
    registrationArea,
    accreditation,
    addOns.map { it.mapToUiModel() },
    registrationAreaColor
)
