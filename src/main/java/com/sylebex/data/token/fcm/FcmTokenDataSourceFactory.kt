/*
 * Creates the two FCM token data sources from injected dependencies. The disk source is
 * preference-backed and keeps the sent flag and the token in two ValueHolders. The network source
 * is Retrofit-backed and uses FcmTokenApi. Each create call returns a new instance, and the return
 * types are narrowed to the concrete classes.
 */
package com.sylebex.data.token.fcm

import app.value.ValueHolder
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.token.fcm.datasource.FcmTokenDiskDataSource
import com.sylebex.data.token.fcm.datasource.FcmTokenNetworkDataSource
import com.sylebex.data.token.fcm.datasource.FcmTokenPreferenceDataSource
import com.sylebex.data.token.fcm.datasource.FcmTokenRetrofitDataSource
import com.sylebex.data.token.fcm.network.FcmTokenApi

internal class FcmTokenDataSourceFactory constructor(
    private val fcmTokenApi: FcmTokenApi,
    private val isFcmTokenSent: ValueHolder<Boolean>,
    private val fcmToken: ValueHolder<String>
) : DataSourceFactory<FcmTokenNetworkDataSource, FcmTokenDiskDataSource>() {

    override fun createDiskDataSource(): FcmTokenPreferenceDataSource {
        return FcmTokenPreferenceDataSource(isFcmTokenSent, fcmToken)
    }

    override fun createNetworkDataSource(): FcmTokenRetrofitDataSource {
        return FcmTokenRetrofitDataSource(fcmTokenApi)
    }
}
