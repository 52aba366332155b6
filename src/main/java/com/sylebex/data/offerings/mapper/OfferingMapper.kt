/*
 * Converts offerings between the UI model `Offering` and the data model `Offer`, in both
 * directions. Each field is copied across unchanged, apart from the renamed URL field and the
 * nested appearance, which goes through the appearance mappers.
 */
package com.sylebex.data.offerings.mapper

import com.sylebex.data.appearance.mapper.mapToDataModel
import com.sylebex.data.appearance.mapper.mapToUiModel
import app.offering.model.Offering
import app.offers.Offer

/**
 * The UI field `url` becomes `redeemUrl`. A null appearance stays null instead of being mapped.
 */
fun Offering.mapToDataModel() = Offer(
        _id = _id,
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
 * `orEmpty()` turns a null offer id into a non-null value, so `Offering._id` is always set. The
 * other fields are passed through as the getters return them.
 */
fun Offer.mapToUiModel() = Offering(
        _id = getOfferId().orEmpty(),
        title = getTitle(),
        description = getDescription(),
        url = getRedeemUrl(),
        alreadyResponded = getAlreadyResponded(),
        appearance = getAppearance()?.mapToUiModel(),
        activation = getActivation(),
        eventType = getEventType(),
        spacesAvailable = getSpacesAvailable(),
        termsAndConditions = getTermsAndConditions()
)
