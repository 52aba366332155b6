/*
 * Supplies an empty interceptor set, so its consumers add no interceptors.
 */
package com.sylebex.data.network

import okhttp3.Interceptor

internal class NetworkDebugModule {
    fun provideEmptyInterceptorSet(): Set<Interceptor> {
        return emptySet()
    }
}
