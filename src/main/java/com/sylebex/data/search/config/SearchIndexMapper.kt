/*
 * Converts SearchIndex to IndexEntry and back, where a null key or value becomes an empty string.
 */
package com.sylebex.data.search.config

import app.index.IndexEntry
import app.search.config.SearchIndex

internal fun SearchIndex.mapToDataModel() = IndexEntry(
    key,
    value
)

internal fun IndexEntry.mapToUiModel() = SearchIndex(
    fetchKey().orEmpty(),
    fetchValue().orEmpty()
)
