/*
 * Turns a failed network call into an ErrorAlert delivered through a single-value reactive result.
 * For a Retrofit HTTP error, it parses the JSON error body and maps the first entry of the
 * "errors" array to the alert. It then stamps the alert with the status code and a shortened
 * request path. Apollo errors become fixed alerts, and network failures among them are marked
 * non-dialog and fallback-enabled. Any other throwable, or an error body that fails to parse, ends
 * the result with the original error.
 */
package com.sylebex.data.base.network.error

import app.alerts.ErrorAlert
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.sylebex.data.base.network.Config
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.error.ErrorMapper
import okhttp3.HttpUrl
import io.reactivex.Single as AsyncResult
import io.reactivex.SingleEmitter as AsyncResultEmitter
import retrofit2.HttpException
import timber.log.Timber

class ResponseApiErrorController(
    private val gson: Gson
) : ErrorMapper {
    companion object {
        const val SERIALIZED_NAME_ERRORS = "errors"
    }

    override fun extract(apiResponseThrowable: Throwable): AsyncResult<ErrorAlert> {
        return AsyncResult.create { emitter ->
            when (apiResponseThrowable) {
                is HttpException -> handleRetrofitException(emitter, apiResponseThrowable)
                is ApolloException -> handleApolloException(emitter, apiResponseThrowable)
                else -> {
                    Timber.w(apiResponseThrowable, "Cannot extract api error")
                    emitter.onError(apiResponseThrowable)
                }
            }
        }
    }

    // Part of the URL after the conference slug, or the URL without its scheme and host
    private fun getRequestEndpoint(url: HttpUrl?): String? {
        return url?.toString()?.let {
            if (it.contains(Config.CONFERENCE_SLUG))
                it.substring(it.indexOf(Config.CONFERENCE_SLUG) + Config.CONFERENCE_SLUG.length)
            else
                it.removePrefix(url.scheme)
                    .removePrefix("://")
                    .removePrefix(url.host)
        }
    }

    private fun handleRetrofitException(emitter: AsyncResultEmitter<ErrorAlert>, e: HttpException) {
        try {
            val errorMessage = e.response()
            val jsonObject =
                gson.fromJson(errorMessage?.errorBody()?.charStream(), JsonObject::class.java)
            // An empty "errors" array makes get(0) throw, which lands in the catch below and fails
            // the result.
            val errorObject =
                jsonObject?.getAsJsonArray(SERIALIZED_NAME_ERRORS)?.get(0)?.asJsonObject

            val error = gson.fromJson(errorObject, ErrorAlert::class.java) ?: ErrorAlert()
            error.errorCode = errorMessage?.code()
            error.setEndpoint(getRequestEndpoint(errorMessage?.raw()?.request?.url))

            emitter.onSuccess(error)
        } catch (failedToExtractError: Exception) {
            Timber.w(failedToExtractError, "Cannot extract api error")
            // Emits the HTTP exception itself, not the parse failure, so callers still see the
            // status error.
            emitter.onError(e)
        }
    }

    private fun handleApolloException(emitter: AsyncResultEmitter<ErrorAlert>, e: ApolloException) {
        val error = when (e) {
            is ApolloNetworkException -> ErrorAlert(dialog = false, fallbackEnabled = true)
            else -> e.message?.let { ErrorAlert(detail = it, dialog = true) }
                ?: ErrorAlert(dialog = true)
        }

        emitter.onSuccess(error)
    }
}
