/*
 * Runs one page of an Algolia search for a single result type and emits the parsed page as an
 * RxJava Single. Each fetchAll call builds a Query from the text, the page number, a hits-per-page
 * value from remote config and an optional filter. It adds analytics tags and a user-token header,
 * then runs the blocking searchSync. The JSON response goes through SearchResultConverter, and the
 * result or failure is reported to the emitter.
 */
package com.sylebex.data.search.base.datasource

import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.algolia.search.saas.RequestOptions
import models.Identifiable
import io.reactivex.Single
import org.json.JSONObject
import app.di.session.ProfileRepository
import config.RemoteConfig
import search.SearchResult

/**
 * @param index        an instance of [Index],
 * that can interact with a certain algolia data base collection
 * to perform query operations against it.
 * @param resultClass  the class that is converted into a [SearchResult] instance.
 */
class AlgoliaNetworkDataSource<T : Identifiable>(
    private val index: Index,
    private val remoteConfigController: RemoteConfig,
    resultClass: Class<T>,
    private val userProviderContract: ProfileRepository
) : SearchNetworkDataSource<T> {

    private val converter: SearchResultConverter<T> = SearchResultConverter(resultClass)

    override fun fetchAll(
        query: String,
        filter: String?,
        page: Int
    ): Single<SearchResult<T>> {
        // The work runs only on subscription, and searchSync blocks the subscribing thread.
        // Exceptions thrown before the try, such as from searchSync or getFirst, reach the
        // subscriber as errors through Single.create.
        return Single.create { emitter ->
            val algoliaQuery = Query(query).apply {
                this.page = page
                hitsPerPage = remoteConfigController.onlineSearchHitsPerPage
                // A null or blank filter, e.g. "" or "  ", leaves filters unset, so the search is
                // unfiltered.
                if (filter.isNullOrBlank().not()) {
                    filters = filter
                }
                setAnalyticsTags(ANALYTIC_TAG_MOBILE, ANALYTIC_TAG_PLATFORM)
            }
            val searchOptions: RequestOptions = RequestOptions().apply {
                // The header value is the id of the profile that getFirst() returns.
                setHeader(USER_ID_HEADER, userProviderContract.getFirst().id)
            }
            val result: JSONObject = index.searchSync(algoliaQuery, searchOptions)

            try {
                with(converter.convert(result)) {
                    if (this == null) {
                        emitter.onError(Throwable("Result is null"))
                    } else {
                        emitter.onSuccess(this)
                    }
                }
            } catch (e: IllegalStateException) {
                // The converter wraps Gson syntax errors in IllegalStateException, so a malformed
                // response becomes an error prefixed "Retrieving data failed".
                emitter.onError(Throwable("Retrieving data failed ${e.message}"))
            }
        }
    }

    companion object {
        private const val USER_ID_HEADER: String = "X-Algolia-UserToken"
        private const val ANALYTIC_TAG_MOBILE: String = "mobile"
        private const val ANALYTIC_TAG_PLATFORM: String = "Android"
    }
}
