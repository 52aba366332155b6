/*
 * Supplies a fixed GraphQL endpoint as the replacement for the dummy prefix.
 */
package com.sylebex.data.network.interceptor

internal class GraphQLDynamicBaseUrlInterceptor : DynamicBaseUrlInterceptor() {

    override val baseUrl: String
        get() = "https://graphql.api.example/graphql"
}
