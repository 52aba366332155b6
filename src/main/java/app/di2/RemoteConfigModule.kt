/*
 * Configures the shared FirebaseRemoteConfig with a minimum fetch interval and in-app defaults,
 * then wraps it as the app's RemoteConfig.
 */
package app.di2

import com.sylebex.data.remoteconfig.RemoteConfigControllerImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import config.RemoteConfig
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class RemoteConfigModule {

  @Provides
  @Singleton
  fun provideRemoteConfig(defaultsMap: Map<String, Any>): FirebaseRemoteConfig {
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    // Twelve hours converts to 43,200 seconds, so fetches within that window are served from
    // cached values.
    val minimumFetchInvervalInSeconds: Long = TimeUnit.HOURS.toSeconds(12)
    val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(minimumFetchInvervalInSeconds).build()
    firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    // Both calls return tasks that are not awaited, and the instance is returned at once, possibly
    // before they complete.
    firebaseRemoteConfig.setDefaultsAsync(defaultsMap)
    return firebaseRemoteConfig
  }

  @Provides
  @Singleton
  fun provideRemoteConfigController(firebaseRemoteConfig: FirebaseRemoteConfig): RemoteConfig = RemoteConfigControllerImpl(firebaseRemoteConfig)
}
