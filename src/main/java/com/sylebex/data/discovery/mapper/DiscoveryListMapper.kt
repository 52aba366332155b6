/*
 * Converts a whole discovery list, keeping its path and mapping each item with the single-item
 * mappers.
 */
package com.sylebex.data.discovery.mapper

import com.sylebex.data.realm.extension.toRealmList
import contacts.ContactList
import discovery2.DiscoveryItem
import discovery2.DiscoveryList

/**
 * The mapped items are turned into a RealmList, so the stored list can hold them.
 */
internal fun DiscoveryList.mapToDataModel() =
    with(this) {
        ContactList(
            path = path,
            items = items.map { it.mapToDataModel() }.toRealmList()
        )
    }

/**
 * The suppression hides the compiler warning on the cast below, which is redundant because map
 * already yields List<DiscoveryItem>.
 */
@Suppress("USELESS_CAST")
internal fun ContactList.mapToUiModel() =
    with(this) {
        DiscoveryList(
            path = path,
            items = items.map { it.mapToUiModel() } as List<DiscoveryItem>
        )
    }
