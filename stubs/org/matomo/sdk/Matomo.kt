// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served by Maven Central): the members the app calls.
package org.matomo.sdk

import android.content.Context

/** The SDK's entry point: one per application. */
class Matomo private constructor(val context: Context) {

    companion object {
        private var instance: Matomo? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Matomo =
            instance?.takeIf { it.context === context.applicationContext }
                ?: Matomo(context.applicationContext).also { instance = it }
    }
}
