/*
 * Converts one discovery record between the UI type and the stored contact type, field by field in
 * each direction; the mutual connection count travels through the field named calsaRoCount.
 */
package com.sylebex.data.discovery.mapper

import contacts.Contact
import discovery2.DiscoveryItem

/**
 * The stored contact keeps the item's own _id, and the topic ID lists are passed on as the same
 * references.
 */
internal fun DiscoveryItem.mapToDataModel() =
    Contact(
        // Ui -> Api
        type = type,
        _id = _id,

        calsaRoCount = mutualConnectionsCount,
        firstName = firstName,
        lastName = lastName,

        jobTitle = jobTitle,
        companyName = companyName,
        avatarUrl = avatarUrl,
        seekingTopicIds = seekingTopicsIds,
        offeringTopicIds = offeringTopicsIds
    )

/**
 * The UI item's _id is taken from contactId, not from the contact's _id field.
 */
internal fun Contact.mapToUiModel() =
    DiscoveryItem(
        // Api -> UI
        _id = contactId,
        type = type,

        mutualConnectionsCount = calsaRoCount,

        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,

        companyName = companyName,
        avatarUrl = avatarUrl,

        seekingTopicsIds = seekingTopicIds,
        offeringTopicsIds = offeringTopicIds
    )
