/*
 * Builds the view models and Dagger-Android injectors for the appearance list, QR code and phone
 * book screens, and fills the fields of the appearance fragment and presenter by hand. Every
 * dependency is read from AppGraph's other bindings only when a provider lambda or an inject call
 * runs, not when this class is constructed. The app's view-model factory reads viewModels. The
 * screenInjectors map either gives a screen that same factory or routes it through AppGraph's
 * base-view or fragment-host injection. The presenter overload ties its router and intent launcher
 * to the activity passed in, so it needs the hosting activity on each call.
 */
package app.di.graph

import app.appearance.analytics.AppearanceAnalytics
import app.connections2.ConnectionRequestCreator
import app.di.chat.GetAppearanceUseCase
import app.di.inject.AppearanceFragment
import app.di.inject.AppearancePresenter
import app.profile.SocialNetworkUiFactory
import app.injection.chat.ActivityIntentLauncher
import android.app.Activity
import app.contacts.ContactsImportUseCase
import app.contacts.importing.ImportAddressBookFragment
import app.contacts.importing.ImportAddressBookViewModel
import app.injection.chat.AndroidPermissionChecker
import app.userflow.CurrentUserHolder
import app.userflow.LoadUserUseCase
import com.sylebex.data.injection.PrivateApiModule
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity
import contacts2.PhoneContactMapper
import phonebook.PhonebookCtaFragment
import app.display.DisplayUtils
import app.media.ImageProcessor
import app.media.StreamUtils
import app.util.QrCodeGenerator
import qrcode.MyQrCodeFragment
import qrcode.QrCodeViewModel
import phonebook.PhonebookCtaViewModel
import androidx.lifecycle.ViewModel
import app.di.chat.GetNumberOfAppearancesUseCase
import app.injection.activity.InjectorSubcomponent
import appearances.AppearancesFragment
import appearances.AppearancesViewModel
import dagger.android.AndroidInjector
import javax.inject.Provider
import app.deeplink3.DefaultUriResolver
import app.injection.chat.SocialIntentFactory

/**
 * The company screens' bindings: a company's profile over the appearances' store (DataBindings'), its
 * links opened from the screen's activity, the page views told to Matomo; a list of companies by id (the
 * startups that a company supports). The phone book: its call to action and its upload (POST me/contacts)
 * of the phone's contacts, read through Android's contacts provider. The user's own QR code (the scan screen's
 * second tab).
 */
class CompanyBindings(private val app: AppGraph) {

    /**
     * This is a getter, so each read calls the data bindings' provider again. Whether two reads
     * give the same store depends on that provider.
     */
    private val appearances get() = app.dataBindings.appearancesProvider.get()

    /** The company screens' view models, by class (BaseBindings' factory makes them). */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        AppearancesViewModel::class.java to Provider { AppearancesViewModel(GetNumberOfAppearancesUseCase(appearances)) },
        QrCodeViewModel::class.java to Provider {
            // The one context supplies the generator's resources, the display helper and the image
            // processor with its stream helper.
            val context = app.contextProvider.get()
            QrCodeViewModel(LoadUserUseCase(app.start.userRepositoryProvider.get()), QrCodeGenerator(context.resources),
                DisplayUtils(context), ImageProcessor(context, StreamUtils(context)))
        },
        PhonebookCtaViewModel::class.java to Provider {
            // This reads permissions, which is declared further down. That works because the
            // property has no backing field and the lambda runs only after construction.
            PhonebookCtaViewModel(LoadUserUseCase(app.start.userRepositoryProvider.get()), app.settings.dateUtils, permissions)
        },
        ImportAddressBookViewModel::class.java to Provider {
            // A new contact repository and mapper are built each time this view model is made.
            val phoneContacts = app.module.providePhoneContactRepository(PhoneContactMapper(app.module.provideContactsSource()))
            // A new address book API is created from the authenticated Retrofit client on each
            // call. The upload is tied to the user through a holder over the user repository.
            ImportAddressBookViewModel(permissions, ContactsImportUseCase(PrivateApiModule().provideAddressBookApi(app.rest.authRetrofit),
                phoneContacts, CurrentUserHolder(app.start.userRepositoryProvider.get())))
        },
    )

    /**
     * Because there is no stored field, each read makes a new checker over the application
     * context.
     */
    private val permissions get() = AndroidPermissionChecker(app.contextProvider.get())

    /** The company list and the phone book's screens, Dagger-Android screens, by class. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        AppearancesFragment::class.java to Provider<AndroidInjector.Factory<*>> {
            // This fragment skips base-view injection. It gets only the image loader and the app's
            // shared view-model factory, which resolves through the maps like the one above.
            object : InjectorSubcomponent.Factory {
                override fun create(instance: AppearancesFragment) = InjectorSubcomponent { fragment ->
                    fragment.imageLoader = app.chat.glideImageLoaderProvider.get()
                    fragment.viewModelFactory = app.baseBindings.viewModelFactoryProvider.get()
                }
            }
        },
        MyQrCodeFragment::class.java to Provider<AndroidInjector.Factory<*>> {
            AndroidInjector.Factory<MyQrCodeFragment> {
                AndroidInjector<MyQrCodeFragment> {
                    // Base-view injection runs first, and then the image loader is set.
                    app.injectBaseView(it)
                    it.imageLoader = app.chat.glideImageLoaderProvider.get()
                }
            }
        },
        PhonebookCtaFragment::class.java to Provider<AndroidInjector.Factory<*>> {
            AndroidInjector.Factory<PhonebookCtaFragment> { AndroidInjector<PhonebookCtaFragment> { app.injectBaseView(it) } }
        },
        SyncPhoneBookActivity::class.java to Provider<AndroidInjector.Factory<*>> {
            AndroidInjector.Factory<SyncPhoneBookActivity> {
                AndroidInjector<SyncPhoneBookActivity> {
                    // The activity is injected as a fragment host, so the fragments it holds can
                    // ask it for their injectors.
                    app.injectFragmentHost(it)
                }
            }
        },
        ImportAddressBookFragment::class.java to Provider<AndroidInjector.Factory<*>> {
            AndroidInjector.Factory<ImportAddressBookFragment> { AndroidInjector<ImportAddressBookFragment> { app.injectBaseView(it) } }
        },
    )

    /**
     * This is called directly rather than through the screenInjectors map, and it only sets the
     * two fields.
     */
    fun inject(fragment: AppearanceFragment) {
        fragment.imageLoader = app.chat.glideImageLoaderProvider.get()
        fragment.socialNetworkUiFactory = SocialNetworkUiFactory()
    }

    fun inject(presenter: AppearancePresenter, activity: Activity) {
        presenter.userProviderContract = app.start.userRepositoryProvider.get()
        presenter.firebaseAnalyticTracker = app.analytics.trackerProvider.get()
        // The router and the intent launcher are both built over this activity, so the presenter
        // must not outlive it.
        presenter.splashRouter = app.deepLinks.splashRouter(activity)
        presenter.apiErrorController = app.baseBindings.apiErrorControllerProvider.get()
        presenter.appearanceAnalytics = AppearanceAnalytics(app.start.matomoAnalyticsProvider.get())
        // Both this field and the use case below read appearances, which means two separate calls
        // to the provider.
        presenter.appearanceProvider = appearances
        presenter.getAppearance = GetAppearanceUseCase(appearances)
        presenter.connectionRequestCreator = ConnectionRequestCreator(app.dataBindings.connectionRequestsProvider.get())
        presenter.systemIntentLauncher = ActivityIntentLauncher(activity, SocialIntentFactory(activity, DefaultUriResolver(activity)))
    }
}
