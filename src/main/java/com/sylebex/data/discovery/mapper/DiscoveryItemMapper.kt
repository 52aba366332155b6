package com.sylebex.data.discovery.mapper

import contacts.Contact
import discovery2.DiscoveryItem

/**
 * Copies a discovery item field by field into a Contact. Only the names differ: itemId becomes
 * contactId and avatarUrl becomes avatarImageUrl.
 */
internal fun DiscoveryItem.mapToDataModel() =
    Contact(
        // Ui -> Api
        type = type,
        contactId = itemId,

        calsaRoCount = calsaRoCount,
        firstName = firstName,
        lastName = lastName,

        jobTitle = jobTitle,
        companyName = companyName,
        avatarImageUrl = avatarUrl,
        seekingTopicIds = seekingTopicsIds,
        offeringTopicIds = offeringTopicsIds
    )

/**
 * Inverse of mapToDataModel. A field added to one model must be added in both mappers, or a round
 * trip drops it.
 */
internal fun Contact.mapToUiModel() =
    DiscoveryItem(
        // Api -> UI
        itemId = contactId,
        type = type,

        calsaRoCount = calsaRoCount,

        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,

        companyName = companyName,
        avatarUrl = avatarImageUrl,

        seekingTopicsIds = seekingTopicIds,
        offeringTopicsIds = offeringTopicIds
    )
