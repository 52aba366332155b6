/*
 * Wraps a ticket add-on's string in a Label and unwraps it from value.
 */
package com.sylebex.data.user.mapper

import app.model.user.TicketAddOn
import model.Label

fun TicketAddOn.mapToDataModel() = Label(addOn)

fun Label.mapToUiModel() = TicketAddOn(value)
