/*
 * Wires the About and conference info screens into the hand-built graph. viewModels maps each
 * view-model class to a provider that builds a new instance per call from pieces of AppGraph, and
 * AppGraph merges this map into the view-model map it gives BaseBindings. screenInjectors maps
 * each of the two activities and two fragments to an injector factory that only hands the instance
 * to AppGraph's injectFragmentHost.
 */
package app.di.graph

import about.AboutFragment
import about.AboutViewModel
import androidx.lifecycle.ViewModel
import app.about.AboutUseCase
import app.conference.info.ConferenceInfoFragment
import app.conference.info.ConferenceInfoProvider2
import app.conference.info.ConferenceInfoViewModel
import app.core.wiring.GetConferenceInfoDataUseCase
import app.database.DatabaseVersionProvider
import app.ui.base.BaseActivity2
import app.ui.base.BaseViewFragment
import com.sylebex.data.about.AboutDataConverter
import com.sylebex.data.about.AboutDataMapper
import com.sylebex.data.about.AboutDataSourceProvider
import com.sylebex.data.about.AboutFirebaseRemoteDataSource
import com.sylebex.data.conferenceinfo.ConferenceInfoConverter
import com.sylebex.data.conferenceinfo.ConferenceInfoDataMapper
import com.sylebex.data.conferenceinfo.ConferenceInfoFirebaseRemoteDataSource
import com.sylebex.data.conferenceinfo.ConferenceInfoProvider
import com.sylebex.data.databaseinfo.DatabaseInfoDataSourceProvider
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.conferenceinfo.ConferenceInfoActivity
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * The About and conference info screens (home's drawer and their app links open them): each lists remote
 * config's items (aboutItems, conferenceInfo) and opens one in the in-app web view; About also shows the
 * database's schema version and opens the licences.
 */
class AboutBindings(private val app: AppGraph) {

    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        AboutViewModel::class.java to Provider {
            // Read once so the view model and the About data source get the same remote config
            // value.
            val remoteConfig = app.rest.remoteConfig
            // Each call builds a new chain: AboutUseCase over a data source provider that reads
            // remote config through a converter using the app's Gson and maps it with
            // AboutDataMapper; the database version comes from the Realm configuration's provider.
            AboutViewModel(remoteConfig,
                DatabaseVersionProvider(DatabaseInfoDataSourceProvider(app.realm.realmConfigurationProvider.get())),
                app.contextProvider.get().resources, app.analyticsLoggerProvider.get(), app.analytics.trackerProvider.get(),
                app.start.matomoAnalyticsProvider.get(),
                AboutUseCase(AboutDataSourceProvider(AboutFirebaseRemoteDataSource(remoteConfig, AboutDataConverter(app.rest.gson)), AboutDataMapper())))
        },
        ConferenceInfoViewModel::class.java to Provider {
            // The use case's execute just returns ConferenceInfoProvider's result, which comes
            // from remote config read through the Firebase data source and then
            // ConferenceInfoDataMapper.
            ConferenceInfoProvider2.provideConferenceInfo(GetConferenceInfoDataUseCase(ConferenceInfoProvider(
                ConferenceInfoFirebaseRemoteDataSource(app.rest.remoteConfig, ConferenceInfoConverter(app.rest.gson)), ConferenceInfoDataMapper())))
        },
    )

    /** A screen hands its fragment the app's injector, as the sign-in screens do (LoginBindings.injectHost). */
    private fun injectHost(activity: BaseActivity2) {
        app.injectFragmentHost(activity)
    }

    private fun injectPage(fragment: BaseViewFragment) {
        app.injectFragmentHost(fragment)
    }

    /**
     * Each lookup builds a new factory, and each injector it makes does nothing but hand the
     * instance to injectHost or injectPage.
     */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        AboutActivity::class.java to Provider { AndroidInjector.Factory<AboutActivity> { AndroidInjector<AboutActivity> { injectHost(it) } } },
        ConferenceInfoActivity::class.java to Provider {
            AndroidInjector.Factory<ConferenceInfoActivity> { AndroidInjector<ConferenceInfoActivity> { injectHost(it) } }
        },
        AboutFragment::class.java to Provider { AndroidInjector.Factory<AboutFragment> { AndroidInjector<AboutFragment> { injectPage(it) } } },
        ConferenceInfoFragment::class.java to Provider {
            AndroidInjector.Factory<ConferenceInfoFragment> { AndroidInjector<ConferenceInfoFragment> { injectPage(it) } }
        },
    )
}
