/*
 * Supplies a fixed dynamic-ui GraphQL endpoint as the base URL that replaces the dummy prefix.
 */
package com.sylebex.data.network.interceptor

class DynamicUIGraphQLDynamicBaseUrlInterceptor : DynamicBaseUrlInterceptor() {

    private var hasSandbox : Boolean = false

    override val baseUrl: String
        get() = "https://dynamic-ui.cluster.api.example/graphql"
}
