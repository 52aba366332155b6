/*
 * Converts between SearchConfig and IndexSet in both directions, and toward SearchConfig a null
 * API key or index list becomes empty.
 */
package com.sylebex.data.search.config

import app.index.IndexSet
import app.search.config.SearchConfig
import com.sylebex.data.realm.extension.toRealmList

internal fun SearchConfig.mapToDataModel() = IndexSet(
    apiKey,
    searchIndexes.map { it.mapToDataModel() }.toRealmList()
)

internal fun IndexSet.mapToUiModel() = SearchConfig(
    fetchApiKey().orEmpty(),
    fetchIndexes().orEmpty().map { it.mapToUiModel() })
