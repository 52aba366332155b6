/*
 * Collects the GraphQL error messages from a ContextQuery response into an ErrorSummary labelled
 * with the query name.
 */
package com.sylebex.data.contextualui.mapper

import com.apollographql.apollo.api.Response
import response.ErrorSummary
import ui.context.ContextQuery

fun Response<ContextQuery.Data>.extractContextQueryError(): ErrorSummary {
    val messages = mutableListOf<String>()
    // A null error list yields an empty message list.
    messages += errors.orEmpty().map { it.message }
    return ErrorSummary(messages, "ContextQuery")
}
