/*
 * Builds an Algolia search client from an app id and a search configuration, then hands out index
 * handles by key. The Builder collects both values, and build() passes the Builder itself to the
 * constructor. The init block checks them, keeps the configured index list, creates the Client and
 * may replace its hosts from a system property. getIndex finds a configured entry by key and opens
 * the index named by its value.
 */
package com.sylebex.data.search.base.datasource

import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import app.search.config.SearchConfig
import app.search.config.SearchIndex

class AlgoliaClient(builder: Builder) {
    private val client: Client
    private val searchIndices: List<SearchIndex>

    class Builder {
        private var _appId: String? = null
        private var _searchConfig: SearchConfig? = null

        val appId: String?
            get() = _appId

        val searchConfig: SearchConfig?
            get() = _searchConfig

        fun setAppId(appId: String): Builder {
            _appId = appId
            return this
        }

        fun setSearchConfig(searchConfig: SearchConfig): Builder {
            _searchConfig = searchConfig
            return this
        }

        fun build(): AlgoliaClient {
            return AlgoliaClient(this)
        }
    }

    init {
        // checkNotNull throws IllegalStateException with this message when the config or its
        // apiKey is missing, so build() fails before any Client is created.
        val algoliaApiKey = checkNotNull(builder.searchConfig?.apiKey) { "ApiKey cannot be null" }
        val algoliaApplicationId = checkNotNull(builder.appId) { "AppId cannot be null" }
        // A null index list fails here, but an empty list passes and then makes every getIndex
        // call throw.
        checkNotNull(builder.searchConfig?.searchIndexes) { "The index need to be applied" }.run {
            searchIndices = this
        }
        client = Client(algoliaApplicationId, algoliaApiKey)
        // The search service's address setting (a system property, as the backend's is): hosts that take Algolia's place.
        System.getProperty(SEARCH_HOSTS_PROPERTY)?.let { client.setHosts(*it.split(',').toTypedArray()) }
    }

    fun getIndex(name: String): Index {
        // first throws NoSuchElementException when no entry has this key, and for duplicate keys
        // the earliest entry wins.
        return searchIndices.first { name == it.key }.value.run { client.getIndex(this) }
    }

    companion object {
        const val INDEX_APPEARANCE = "appearances"
        const val INDEX_ATTENDEE = "attendances"
        const val INDEX_TIMESLOT = "schedule_timeslot"

        /** The setting that points the search client at other hosts (host[:port], comma-separated). */
        const val SEARCH_HOSTS_PROPERTY = "search.hosts"
    }
}
