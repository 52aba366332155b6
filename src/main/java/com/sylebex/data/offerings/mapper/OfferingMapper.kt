package com.sylebex.data.offerings.mapper

import com.sylebex.data.appearance.mapper.mapToDataModel
import com.sylebex.data.appearance.mapper.mapToUiModel
import app.offering.model.Offering
import app.offers.Offer

/**
 * Renames offeringId to offerId and url to redeemUrl. A null appearance stays null.
 */
fun Offering.mapToDataModel() = Offer(
        offerId = offeringId,
        title = title,
        description = description,
        redeemUrl = url,
        alreadyResponded = alreadyResponded,
        appearance = appearance?.mapToDataModel(),
        activation = activation,
        eventType = eventType,
        spacesAvailable = spacesAvailable,
        termsAndConditions = termsAndConditions
)

/**
 * The inverse of mapToDataModel, so a round trip keeps every field.
 */
fun Offer.mapToUiModel() = Offering(
        offeringId = offerId,
        title = title,
        description = description,
        url = redeemUrl,
        alreadyResponded = alreadyResponded,
        appearance = appearance?.mapToUiModel(),
        activation = activation,
        eventType = eventType,
        spacesAvailable = spacesAvailable,
        termsAndConditions = termsAndConditions
)
