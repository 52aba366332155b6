package com.sylebex.data.quavino.network

import e60.s
import q7.a_2
import ui.context.ContextQuery
import v6.b_2
import w6.p_2

class UiComponentsApolloApi(private val apolloClient: b_2) {

    /**
     * Builds a ContextQuery for the given name and passes it to the client.
     */
    fun get(name: String): s<p_2<ContextQuery.Data>> =
        a_2.c(apolloClient.d(ContextQuery(name = name)))

}
