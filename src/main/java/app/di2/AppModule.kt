/*
 * Dagger module that exposes the application object as the Context and builds app-wide services
 * from it: the phone contacts source, the phone number parser, the device description, the
 * notification request code generator and the Resources. Each binding is a singleton, so every
 * consumer shares one instance for the life of the component.
 */
package app.di2

import android.content.Context
import android.content.res.Resources
import android.os.Build
import app.deviceinfo.DeviceInfo
import app.notification2.RequestCodeGenerator
import app.value.ValueHolder
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import com.google.firebase.iid.FirebaseInstanceId
import contacts2.AndroidContactsSource
import contacts2.PhoneContactMapper
import contacts2.PhoneContactsSource
import contacts2.PhoneNumberParser
import contacts2.TelephonyPhoneNumberParser
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: CilabsApplication) {

    @Provides
    @Singleton
    fun getContext(): Context = application

    @Provides
    @Singleton
    fun providePhoneContactRepository(
            phoneContactColumnMapper: PhoneContactMapper): PhoneContactsSource =
            AndroidContactsSource(application, phoneContactColumnMapper)

    @Provides
    @Singleton
    fun provideContactsSource(): PhoneNumberParser =
            TelephonyPhoneNumberParser(application)

    @Provides
    @Singleton
    fun provideUserAgent(): DeviceInfo {
        val userAgentName = application.getString(R.string.app_user_agent_name)
        val osApiLevel = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val osType = "Android"
        // Read synchronously once, when the singleton is first injected; a later change of the
        // instance id is not reflected in this DeviceInfo.
        val firebaseID = FirebaseInstanceId.getInstance().getId()
        val deviceVendor = Build.MANUFACTURER
        val osBuild = Build.DISPLAY
        // The arguments are positional: the second to fourth are fixed literals and the rest come
        // from the values read above.
        return DeviceInfo(
                userAgentName,
                "com.example.conference",
                "22.0.6",
                "48346",
                osType,
                osApiLevel,
                deviceModel,
                deviceVendor,
                osBuild,
                firebaseID
        )
    }

    @Provides
    @Singleton
    fun provideNotificationRequestCodeGenerator(
            notificationRequestCodePrefs: ValueHolder<Int>): RequestCodeGenerator {
        return RequestCodeGenerator(notificationRequestCodePrefs)
    }

    @Provides
    @Singleton
    fun provideResources(): Resources {
        return application.resources
    }

    companion object

}
