/*
 * Sends one Algolia query per person ID in a single multi-query request and turns the JSON answer
 * into SearchResult<AttendanceHit> items. The client callback settles a SingleSubject: a non-empty
 * converted list succeeds, while a missing response, an empty list or a conversion failure ends in
 * an error.
 */
package com.sylebex.data.attendance.datasource

import com.algolia.search.saas.IndexQuery as AttendanceIndexQuery
import algolia.PersonQuery
import attendance2.AttendanceHit
import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import io.reactivex.Single
import app.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import search.SearchResult

class AttendanceAlgoliaDataSource(private val index: Index) : AttendanceRemoteDataSource {

    private val converter = AttendanceAlgoliaResultConverter()

    override fun fetchAllByPersons(personIds: List<String>): Single<List<SearchResult<AttendanceHit>>> {
        val subject = SingleSubject.create<List<SearchResult<AttendanceHit>>>()

        val queries = personIds.map { AttendanceIndexQuery(index, PersonQuery(it)) }
        // NONE makes the client run every query instead of stopping early once enough hits are
        // found.
        val cachePolicy = Client.MultipleQueriesStrategy.NONE
        index.client.multipleQueriesAsync(queries, cachePolicy) { jsonObject, error ->
            if (jsonObject != null) {
                try {
                    val results = converter.convert(jsonObject)
                    if (results.isNotEmpty()) {
                        subject.onSuccess(results)
                    } else {
                        subject.onError(Throwable("The result of query is empty"))
                    }
                } catch (exception: IllegalStateException) {
                    subject.onError(Throwable("Retrieving data failed ${error?.message}"))
                }
            } else {
                subject.onError(Throwable("Multiple query with Algolia failed ${error?.message}"))
            }
        }

        // The request is already sent when this method returns; the subject keeps its one outcome
        // for later subscribers, and the schedulers only change where that outcome is delivered.
        return subject.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
    }

}
