/*
 * Rx operators that turn Retrofit responses into the app's refreshable models and turn Realm
 * emissions into Optionals. The three Single mappers share one status check. A 404 throws
 * RefreshableRemoved, and an unsuccessful code of 500 or more throws ApiErrorThrowable. Anything
 * else reads the body's data and pairs it with the Last-Modified and ETag values from the headers.
 * A missing body or data gives an empty Optional, and exceptions thrown inside map reach
 * subscribers as onError.
 */
package com.sylebex.data.extension

import com.sylebex.core.models.base.RecordWriter
import com.sylebex.data.base.network.ApiResponse
import com.sylebex.data.base.network.HeaderUtils
import com.sylebex.data.base.network.error.ApiErrorThrowable
import com.sylebex.domain.base.network.RefreshableRemoved
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmObject
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import app.lists.ListWithRefreshableAttrs
import app.lists.RefreshableList
import app.lists.RefreshableListOptional
import models.Optional
import retrofit2.Response

/**
 * HTTP_INTERNAL_ERROR is 500, so 500, 503 and higher count as server errors, while 4xx codes other
 * than 404 do not.
 */
private fun isServerErrorCode(statusCode: Int) = statusCode >= HTTP_INTERNAL_ERROR

/**
 * Keeps the header values beside the list in a ListWithRefreshableAttrs instead of writing them
 * onto the items, so T needs no bound.
 */
fun <T> Single<Response<ApiResponse<List<T>>>>.optionalListWithRefreshableAttrs(): Single<Optional<ListWithRefreshableAttrs<T>>> {
    return map { response ->
        when {
            response.code() == HTTP_NOT_FOUND -> {
                throw RefreshableRemoved(response.message())
            }
            // A 401 or 304 is unsuccessful but below 500, so it reaches the else branch, where
            // Retrofit leaves body() null and the result is empty.
            !response.isSuccessful && isServerErrorCode(response.code()) -> {
                throw ApiErrorThrowable("Cannot refresh object: ${response.code()}, URL: ${response.raw().request.url}")
            }
            else -> {
                // Example: a 200 with data [a, b] yields an Optional holding both items and both
                // header values, while a 200 whose data is null yields Optional.empty().
                response.body()?.data?.let {
                    Optional
                        .of(
                            ListWithRefreshableAttrs(
                                HeaderUtils.getLastModifiedSinceFromHeader(response.headers()),
                                HeaderUtils.getETagFromHeader(response.headers()),
                                it
                            )
                        )
                } ?: Optional.empty()
            }
        }
    }
}

/**
 * Runs the same checks as optionalListWithRefreshableAttrs but builds a RefreshableList, and T
 * must be a RecordWriter.
 */
fun <T : RecordWriter> Single<Response<ApiResponse<List<T>>>>.optionalRefreshableList(): Single<Optional<RefreshableList<T>>> {
    return map { response ->
        when {
            response.code() == HTTP_NOT_FOUND -> {
                throw RefreshableRemoved(response.message())
            }
            !response.isSuccessful && isServerErrorCode(response.code()) -> {
                throw ApiErrorThrowable("Cannot refresh object: ${response.code()}, URL: ${response.raw().request.url}")
            }
            else -> {
                response.body()?.data?.let {
                    Optional
                        .of(
                            RefreshableList(
                                HeaderUtils.getLastModifiedSinceFromHeader(response.headers()),
                                HeaderUtils.getETagFromHeader(response.headers()),
                                it
                            )
                        )
                } ?: Optional.empty()
            }
        }
    }
}

/**
 * Single-object form: instead of wrapping the object, it stores the header values on the
 * deserialized object itself.
 */
fun <T : RecordWriter> Single<Response<ApiResponse<T>>>.optionalRefreshable(): Single<Optional<T>> {
    return map { response ->
        when {
            response.code() == HTTP_NOT_FOUND -> {
                throw RefreshableRemoved(response.message())
            }
            !response.isSuccessful && isServerErrorCode(response.code()) -> {
                throw ApiErrorThrowable("Cannot refresh object: ${response.code()}, URL: ${response.raw().request.url}")
            }
            else -> {
                response.body()?.data?.let {
                    it.ifModifiedSince = HeaderUtils.getLastModifiedSinceFromHeader(response.headers())
                    it.ifNoneMatch = HeaderUtils.getETagFromHeader(response.headers())

                    Optional.of(it)
                } ?: Optional.empty()
            }
        }
    }
}

/**
 * Observable form with no 404 branch, so a 404 falls through and emits a RefreshableListOptional
 * with null data. The result also carries the URL parsed from the Link header.
 */
fun <T : RecordWriter> Observable<Response<ApiResponse<List<T>>>>.refreshableListOptional(): Observable<RefreshableListOptional<T>> {
    return map { response ->
        when {
            !response.isSuccessful && isServerErrorCode(response.code()) -> {
                throw ApiErrorThrowable("Cannot refresh object: ${response.code()}, URL: ${response.raw().request.url}")
            }
            else -> {
                // body()?.data is passed as-is, so a missing body gives null data rather than an
                // error or an empty Optional.
                RefreshableListOptional(
                    HeaderUtils.getLastModifiedSinceFromHeader(response.headers()),
                    HeaderUtils.getETagFromHeader(response.headers()),
                    HeaderUtils.getUrlFromLinkHeader(response.headers()),
                    response.body()?.data
                )
            }
        }
    }
}

// Reports SUCCESS or ERROR to the consumer and always completes normally.
fun completeOnError(consumer: io.reactivex.functions.Consumer<in ApiCallResult>): CompletableTransformer {
    // onErrorResumeNext must follow andThen so that ERROR replaces the failure. The consumer then
    // sees either result, and ignoreElement drops the value.
    return CompletableTransformer { completable ->
        completable
            .andThen(Single.just(ApiCallResult.SUCCESS))
            .onErrorResumeNext(Single.just(ApiCallResult.ERROR))
            .doOnSuccess(consumer)
            .ignoreElement()
    }
}

// Emits an unmanaged copy of the first emitted object if it is still valid, otherwise an empty Optional.
fun <T : RealmObject> Realm.firstRealmObject(): ObservableTransformer<T, Optional<T>> =
    ObservableTransformer { realmResults ->
        realmResults.flatMap {
            // A false isValid means the object was deleted or its Realm was closed, and that case
            // gives an empty Optional. Because take(1) follows, only the first emission is checked
            // and later changes are not delivered.
            if (it?.isValid == true) {
                // copyFromRealm detaches the object from this Realm, so the copy stays readable
                // after the Realm closes and on other threads.
                Observable.just(Optional.of(copyFromRealm(it)))
            } else {
                Observable.just(Optional.empty())
            }
        }.take(1)
    }

/** The same transformer in the form that takes the Realm as its argument. */
@JvmName("firstRealmObjectOf")
fun <T : RealmObject> firstRealmObject(realm: Realm): ObservableTransformer<T, Optional<T>> = realm.firstRealmObject()
