/*
 * Shows pending connection requests in a banner by giving BannerView a DelegateAdapter that wraps
 * a PendingConnectionsAdapter. The four collaborators arrive through setDependencies, not the
 * constructor, and the adapter is built from them on its first read. Calling setDependencies after
 * that read does not reach the adapter that already exists.
 */
package com.sylebex.ui.feature.connections.pending

import adapter.DelegateAdapter
import android.content.Context
import android.util.AttributeSet
import app.connections5.PendingConnectionsAdapter
import app.image.AppImageLoader
import app.ui2.BannerView
import app.util.DialogHelper as AppDialogUtils
import app.value.ValueHolder
import config.RemoteConfig as RemoteConfigController
import connection.ConnectionRequest

class PendingConnectionsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BannerView<ConnectionRequest>(context, attrs, defStyleAttr) {

    private lateinit var imageLoader: AppImageLoader
    private lateinit var warningConnectShown: ValueHolder<Boolean>
    private lateinit var dialogUtils: AppDialogUtils
    private lateinit var remoteConfigController: RemoteConfigController

    fun setDependencies(
        imageLoader: AppImageLoader,
        warningConnectShown: ValueHolder<Boolean>,
        dialogUtils: AppDialogUtils,
        remoteConfigController: RemoteConfigController
    ) {
        this.imageLoader = imageLoader
        this.warningConnectShown = warningConnectShown
        this.dialogUtils = dialogUtils
        this.remoteConfigController = remoteConfigController
    }

    // Built on first use, so setDependencies must have been called before
    @get:JvmName("getBannerAdapter") val adapter: DelegateAdapter<ConnectionRequest> by lazy {
        DelegateAdapter(
            PendingConnectionsAdapter(warningConnectShown, dialogUtils, remoteConfigController).apply {
                // The image loader is set as a property after construction rather than passed to
                // the constructor.
                appImageLoader = imageLoader
            }
        )
    }

    /**
     * The property's JVM getter is renamed to getBannerAdapter so it does not clash with this
     * override, which returns the same lazily built instance.
     */
    override fun getAdapter(): DelegateAdapter<ConnectionRequest> = adapter
}
