/*
 * Supplies a fixed REST base URL; its trailing slash keeps request paths under event22/.
 */
package com.sylebex.data.network.interceptor

internal class RestDynamicBaseUrlInterceptor : DynamicBaseUrlInterceptor() {
    override val baseUrl: String
        get() = "https://api.example/conferences/event22/"
}
