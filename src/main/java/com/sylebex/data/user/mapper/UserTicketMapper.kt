package com.sylebex.data.user.mapper

import com.sylebex.data.realm.extension.toRealmList

import model.Ticket

/**
 * Arguments are positional, so order must match user.Ticket; recordId is stored and later read
 * back as id.
 */
fun Ticket.mapToDataModel() = user.Ticket(
    recordId,
    email,
    bookingReference,
    name,
    publicRole,
    registrationArea,
    accreditation,
    addOns.map { it.mapToDataModel() }.toRealmList(),
    registrationAreaColor,
)

fun user.Ticket.mapToUiModel() = Ticket(
    id,
    email,
    bookingReference,
    name,
    publicRole,
    registrationArea,
    accreditation,
    addOns.map { it.mapToUiModel() },
    registrationAreaColor
)
