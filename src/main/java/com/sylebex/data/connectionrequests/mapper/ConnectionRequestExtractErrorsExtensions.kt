/*
 * Turns an Apollo mutation response into an `ErrorSummary` for each of the four connection-request
 * mutations. Each function builds one list of messages. Response-level GraphQL errors come first,
 * followed by the errors the mutation's own payload reports. The list is tagged with the
 * mutation's simple class name.
 */
package com.sylebex.data.connectionrequests.mapper

import app.connections3.ConnectionRequestAcceptMutation
import app.connections3.ConnectionRequestRejectMutation
import app.connections3.CreateConnectionFromScanMutation
import app.connections3.CreateConnectionMutation
import com.apollographql.apollo.api.Response
import response.ErrorSummary

internal fun Response<CreateConnectionMutation.Data>.extractCreateConnectionError(): ErrorSummary =
    mutableListOf<String>().apply {
        // A null error list adds nothing. If there are 1 response error and 2 payload errors, the
        // summary holds 3 messages, with the response error first.
        addAll(errors.orEmpty().map { it.message })
        // When `data` or its payload is null, only the response-level messages remain, and the
        // list may be empty.
        addAll(data?.connectionRequestCreate?.errors.orEmpty().map { it.message })
    }.run { ErrorSummary(this, CreateConnectionMutation::class.java.simpleName) }

internal fun Response<CreateConnectionFromScanMutation.Data>.extractCreateConnectionFromScanError(): ErrorSummary =
    mutableListOf<String>().apply {
        addAll(errors.orEmpty().map { it.message })
        // The scan mutation reads its payload errors from the same `connectionRequestCreate` field
        // as the plain create mutation.
        addAll(data?.connectionRequestCreate?.errors.orEmpty().map { it.message })
    }.run { ErrorSummary(this, CreateConnectionFromScanMutation::class.java.simpleName) }

internal fun Response<ConnectionRequestRejectMutation.Data>.extractRejectMutationError(): ErrorSummary =
    mutableListOf<String>().apply {
        addAll(errors.orEmpty().map { it.message })
        addAll(data?.connectionRequestReject?.errors.orEmpty().map { it.message })
    }.run { ErrorSummary(this, ConnectionRequestRejectMutation::class.java.simpleName) }

internal fun Response<ConnectionRequestAcceptMutation.Data>.extractAcceptMutationError(): ErrorSummary =
    mutableListOf<String>().apply {
        addAll(errors.orEmpty().map { it.message })
        addAll(data?.connectionRequestAccept?.errors.orEmpty().map { it.message })
    }.run { ErrorSummary(this, ConnectionRequestAcceptMutation::class.java.simpleName) }
