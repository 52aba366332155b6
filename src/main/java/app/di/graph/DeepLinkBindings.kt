package app.di.graph

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.deeplink2.DeepLinkRouter
import app.offerings.OfferingsFetcher
import app.offerings.OfferingsSync
import app.offerings.PerkRedeemer
import app.splash.SplashRouter
import com.sylebex.ui.feature.offerings.OfferingsActivity
import dagger.android.AndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import javax.inject.Provider
import offerings.OfferingsListFragment
import offerings.OfferingsViewModel

/**
 * The deep links' and the offerings screen's bindings: the router that turns a link's parameters into
 * the screen it opens (for the splash and the scanner), and the perks / jobs list over the offerings
 * store (DataBindings.offeringsProvider).
 */
class DeepLinkBindings(private val app: AppGraph) {

    /** Opens a link's screen; an attendee link checks the signed-in user first. */
    fun deepLinkRouter(activity: Activity) = DeepLinkRouter(activity, app.start.userRepositoryProvider.get())

    /** The app's top-level router, with the deep link router for the links it opens. */
    fun splashRouter(activity: Activity) = SplashRouter(activity, deepLinkRouter(activity))

    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        OfferingsViewModel::class.java to Provider {
            val offerings = app.dataBindings.offeringsProvider.get()
            OfferingsViewModel(OfferingsFetcher(offerings), PerkRedeemer(app.start.userRepositoryProvider.get(), offerings),
                OfferingsSync(offerings))
        },
    )

    /** The Dagger-Android injectors of the offerings screen and its list. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        OfferingsActivity::class.java to Provider {
            AndroidInjector.Factory<OfferingsActivity> {
                AndroidInjector<OfferingsActivity> { activity ->
                    app.injectBase2(activity)
                    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, app.androidInjectorProvider.get())
                }
            }
        },
        OfferingsListFragment::class.java to Provider {
            AndroidInjector.Factory<OfferingsListFragment> {
                AndroidInjector<OfferingsListFragment> { fragment ->
                    app.injectBaseView(fragment)
                    fragment.imageLoader = app.chat.glideImageLoaderProvider.get()
                }
            }
        },
    )
}
