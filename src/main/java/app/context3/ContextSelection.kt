package app.context3

import android.os.Parcelable
import config.RemoteConfig
import kotlinx.parcelize.Parcelize

internal sealed class ContextSelection : Parcelable {

    /**
     * Custom selections carry their own URL; only the home branch, read from remote config, can
     * yield null.
     */
    fun getContextUrl(remoteConfigController: RemoteConfig): String? {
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
