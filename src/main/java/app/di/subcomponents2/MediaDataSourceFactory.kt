/*
 * Builds an ExoPlayer default data source factory whose user agent comes from the device's app id,
 * using an empty string when that id is null.
 */
package app.di.subcomponents2

import android.content.Context
import app.deviceinfo.DeviceInfo
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class MediaDataSourceFactory {

    fun createDataSource(
        context: Context,
        deviceInfo: DeviceInfo
    ): DefaultDataSourceFactory {
        return DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, deviceInfo.appId ?: "")
        )
    }
}
