package app.di.graph

import dagger.internal.DoubleCheck
import javax.inject.Provider

/** One instance for the life of the graph: the area bindings' singletons. */
internal fun <T : Any> single(provider: Provider<out T>): Provider<T> =
    DoubleCheck.provider<Provider<T>, T>(Provider { provider.get() })
