package app.di.graph

import androidx.lifecycle.ViewModel
import app.country.CountryCodePickerSheet
import app.country.CountryPickerViewModel
import app.country.domain.CountryByCallingCodeUseCase
import app.country.domain.CountryListUseCase
import app.data.network.HandlerInjector
import app.data.repository.ContentThemeLoader
import app.contentthemes.ConferenceTopicsFragment
import app.contentthemes.ContentThemesViewModel
import app.contentthemes.SettingsFactory
import app.injection.model.SaveOfferingTopics
import app.injection.model.SaveSeekingTopics
import app.data.network.PhoneVerificationViewModel
import app.data.network.SmsRetrieverServiceImpl
import app.data.network.VerifyPhoneNumberCodeBottomSheetDialog
import app.phoneverify.PhoneVerifyViewModel
import app.phoneverify.VerifyPhoneNumberFragment
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.InjectorFieldSetters
import app.userflow.CurrentUserHolder
import app.userflow.CurrentUserUseCase
import app.userflow.VerifyPhoneNumberUseCase
import app.userflow.VerifySmsCodeUseCase
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * The onboarding steps' bindings (OnboardingActivity's pages beyond the phone book): the phone number's
 * verification (PUT me/people/verify_phone_number, then the code sheet's PUT me/people/verify_pin_code) with
 * the country code picker over the catalog's countries; the interests and skills (the catalog's content themes and
 * their topics, the user's choice saved by PUT me). One instance, held by [AppGraph].
 */
class OnboardingBindings(private val app: AppGraph) {

    private val users get() = app.start.userRepositoryProvider.get()

    /** The steps' view models, by class (BaseBindings' factory makes them). */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            PhoneVerifyViewModel::class.java to Provider {
                PhoneVerifyViewModel(app.module.provideContactsSource(), app.rest.remoteConfig, VerifyPhoneNumberUseCase(users),
                    CurrentUserUseCase(users), CurrentUserHolder(users), CountryByCallingCodeUseCase(app.catalog.countriesProvider.get()))
            },
            PhoneVerificationViewModel::class.java to Provider {
                PhoneVerificationViewModel(app.rest.remoteConfig, VerifyPhoneNumberUseCase(users), VerifySmsCodeUseCase(users))
            },
            CountryPickerViewModel::class.java to Provider { CountryPickerViewModel(CountryListUseCase(app.catalog.countriesProvider.get())) },
            ContentThemesViewModel::class.java to SettingsFactory.create(
                Provider { app.rest.remoteConfig },
                Provider { ContentThemeLoader(app.catalog.contentThemesProvider.get(), app.catalog.topicsProvider.get(), users) },
                Provider { app.contextProvider.get().resources },
                Provider { SaveOfferingTopics(users) },
                Provider { SaveSeekingTopics(users) },
            ).let { factory -> Provider<ViewModel> { factory.get() } },
        )
    }

    /** A bottom sheet's base fields: the app's injector for what it hosts, and the view-model factory. */
    private fun injectSheet(sheet: BaseBottomSheetFragment) {
        InjectorFieldSetters.setInjector(sheet, app.androidInjectorProvider.get())
        InjectorFieldSetters.setViewModelFactory(sheet, app.baseBindings.viewModelFactoryProvider.get())
    }

    /** The Dagger-Android injectors of the steps' fragments and sheets. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        VerifyPhoneNumberFragment::class.java to Provider {
            AndroidInjector.Factory<VerifyPhoneNumberFragment> { AndroidInjector<VerifyPhoneNumberFragment> { app.injectBaseView(it) } }
        },
        VerifyPhoneNumberCodeBottomSheetDialog::class.java to Provider {
            AndroidInjector.Factory<VerifyPhoneNumberCodeBottomSheetDialog> {
                AndroidInjector<VerifyPhoneNumberCodeBottomSheetDialog> {
                    injectSheet(it)
                    HandlerInjector.injectHandler(it, SmsRetrieverServiceImpl())
                }
            }
        },
        ConferenceTopicsFragment::class.java to Provider {
            AndroidInjector.Factory<ConferenceTopicsFragment> { AndroidInjector<ConferenceTopicsFragment> { app.injectBaseView(it) } }
        },
        CountryCodePickerSheet::class.java to Provider {
            AndroidInjector.Factory<CountryCodePickerSheet> { AndroidInjector<CountryCodePickerSheet> { injectSheet(it) } }
        },
    )
}
