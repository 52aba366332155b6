/*
 * Reports whether a context's URL, resolved through remote config, appears in the stored set of
 * refreshed context URLs.
 */
package app.di.account

import app.context3.ContextSelection
import app.value.ValueHolder
import config.RemoteConfig

class IsContextRefreshedUseCase(private val refreshedContextsPreference: ValueHolder<Set<String>>,
                                private val remoteConfigController: RemoteConfig
) {

    fun isContextRefreshed(value: ContextSelection): Boolean {
        val contextUrl = value.getContextUrl(remoteConfigController)

        // Uses an exact string match, so an empty set always gives false.
        return contextUrl in refreshedContextsPreference.value
    }
}
