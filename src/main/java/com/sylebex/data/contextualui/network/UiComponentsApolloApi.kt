/*
 * Runs the context GraphQL query for the given name through Apollo and exposes the responses as an
 * RxJava 2 Observable.
 */
package com.sylebex.data.contextualui.network

import io.reactivex.Observable
import com.apollographql.apollo.rx2.Rx2Apollo
import ui.context.ContextQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response

class UiComponentsApolloApi(private val apolloClient: ApolloClient) {

    fun get(name: String): Observable<Response<ContextQuery.Data>> =
        Rx2Apollo.from(apolloClient.query(ContextQuery(name = name)))

}
