package app.context3

import android.os.Parcelable
import config.RemoteConfig
import kotlinx.parcelize.Parcelize

sealed class ContextSelection : Parcelable {

    /**
     * Custom selections carry their own URL; the home branch reads it from remote config.
     */
    fun getContextUrl(remoteConfigController: RemoteConfig): String {
        return when (this) {
            is CustomContext -> customContext
            HomeContext -> remoteConfigController.contextHome
        }
    }

    @Parcelize
    data class CustomContext(val customContext: String) : ContextSelection()

    @Parcelize
    object HomeContext : ContextSelection()
}
