/*
 * Wires the sign-in, data download, onboarding, magic-link, logout and address-book screens by
 * hand. The inject methods set presenter fields directly. viewModels maps each view-model class to
 * a Provider whose get builds one, and screenInjectors maps screen classes to injector factories.
 * The private Provider fields build a new use case or data source on each get. The objects those
 * take, such as the token store, the user repository and the job service controller, come from
 * AppGraph's providers. progressSubject is shared by every download presenter injected here.
 */
package app.di.graph

import app.background.jobs.AuthTokenJob
import app.config.JobInfoFetcher
import app.deeplink3.DefaultUriResolver
import app.di.conversation.JobExecutorTask
import app.init2.InitDataProgressTracker
import app.init2.ProgressSubject
import app.injection.ActivityContextProvider
import app.injection.chat.ActivityIntentLauncher
import app.injection.chat.SocialIntentFactory
import app.injection.members.DownloadPresenter
import app.authdata.AuthorizedDataStatusPresenter
import app.manualdata.ManualDataStatusPresenter
import app.nonauth.NonAuthorizedDataStatusPresenter
import app.progress.ProgressAnimator
import app.progress.ProgressResourceProvider
import app.splash.SplashRouter
import app.webview.WebViewPresenter
import app.jobs2.AuthTokenJob as ManualRefreshAuthTokenJob
import androidx.lifecycle.ViewModel
import app.detail.SmsRetrieverReceiver
import app.di2.PreferenceProvider
import app.injectors.LoginActivitySubcomponent
import app.injectors.MagicLinkActivitySubcomponent
import app.injectors.ScreenStateFactory
import app.injectors.LoginViewModel as LoginScreenViewModel
import app.features.init.LoginViewModel as BookingReferenceViewModel
import app.login.LoginViewModel as MagicLinkViewModel
import app.settings.inject.SsoUrlValidator
import app.social.SocialNetworkAvailabilityCheck
import app.ui.base.BaseActivity2
import app.userflow.LoadUserUseCase
import app.userflow.OnboardingStateUseCase
import app.userflow.ShouldDownloadOnboardingUseCase
import com.sylebex.data.social.SupportedSocialNetworksDataSourceProvider
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity
import com.sylebex.ui.feature.logout.LogoutActivity
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import dagger.android.AndroidInjector
import onboarding.OnboardingViewModel
import javax.inject.Provider
import app.autologin.AutoLoginActivity
import app.background.jobs.AuthTokenJob as SignInDownloadJob
import app.di.chat2.AttendanceSyncUseCase
import app.injectors.AutoLoginActivitySubcomponent
import app.mapping2.UserMapper
import com.sylebex.data.authentication.AuthenticationDataSourceFactory
import com.sylebex.data.authentication.AuthenticationDataSourceProvider
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.features.chat.usecase.InitializationUseCase
import login.LoginCredentialsReader
import login.LoginUseCase
import app.autologin.LoginViewModel as AutoLoginViewModel
import session.SessionStatusViewModel
import app.addressbook.AddressBookSocialConnectionFragment
import app.addressbook.AddressBookViewModel
import app.contacts.ContactsImportUseCase
import app.injection.chat.AndroidPermissionChecker
import app.userflow.CurrentUserHolder
import com.sylebex.data.injection.PrivateApiModule
import contacts2.PhoneContactMapper
import contacts2.PhoneContactsSource
import app.features.init.BookingReferenceLoginFragment
import app.features.init.ConfigInjector
import app.features.init.InitViewModelFactory
import app.features.init.IsCesBuildUseCase
import app.injectors.BookingReferenceLoginFragmentSubcomponent
import app.injectors.SsoFragmentSubcomponent
import app.settings.inject.SettingsInjector
import app.settings.inject.SettingsScreenFactory
import app.settings.inject.SsoFragment
import app.settings.inject.SsoUrlProvider
import app.settings.inject.LoginViewModel as SsoViewModel
import chat.inject.DeepLinkLoginFragment
import chat.inject.DeepLinkLoginViewModel
import login.MagicLinkUseCase
import login.MagicLinkWithEmailUseCase
import booking.forgot.ForgotBookingReferenceFragment
import app.injectors.ForgotBookingReferenceFragmentSubcomponent
import booking.forgot.ForgotBookingReferenceViewModel
import login.ForgotBookingReferenceUseCase

/**
 * The sign-in area's bindings: the in-app web view (its presenter opens tel:, mailto: and outside
 * links through the system's apps) and the data download screens (the job's state from the job info
 * store, the progress shown meanwhile, and the download job to run again). One instance, held by [AppGraph].
 */
class LoginBindings(private val app: AppGraph) {

    /** The download's progress, published by the animation and read by the screens: one for the app. */
    private val progressSubject by lazy { ProgressSubject() }

    /**
     * Both routers are built for this presenter's activity; the splash router comes from the
     * deep-link bindings.
     */
    fun inject(presenter: WebViewPresenter, contextProvider: ActivityContextProvider) {
        val activity = contextProvider.provideActivity()
        presenter.splashRouter = app.deepLinks.splashRouter(activity)
        // Outside links and system intents go through a launcher whose intent factory resolves
        // URIs with the same activity.
        presenter.systemRouter = ActivityIntentLauncher(activity, SocialIntentFactory(activity, DefaultUriResolver(activity)))
    }

    /**
     * Each of the three status presenters calls this first, then sets its own refresh job. The
     * animator and the tracker get the one progressSubject, so the tracker reads what the animator
     * publishes.
     */
    private fun injectDownload(presenter: DownloadPresenter<*>) {
        // Job state is read from the app's job manager together with its job info repository.
        presenter.observeJobInfoUseCase = JobInfoFetcher(app.background.jobManagerProvider.get(), app.background.jobInfoRepositoryProvider.get())
        // The animation also reads the remote config and takes its resources from a new
        // ProgressResourceProvider.
        presenter.getProgressAnimationItemUseCase = ProgressAnimator(app.rest.remoteConfig, progressSubject, ProgressResourceProvider())
        presenter.getInitDataProgressUseCase = InitDataProgressTracker(progressSubject)
    }

    /** The first download, before sign-in: the data that needs no session. */
    fun inject(presenter: NonAuthorizedDataStatusPresenter) {
        // Base fields first, then a refresh that runs through the job service controller alone,
        // without the token store.
        injectDownload(presenter)
        presenter.refreshNonAuthDataUseCase = JobExecutorTask(app.background.jobServiceControllerProvider.get())
    }

    /** The download after sign-in: the signed-in user's data. */
    fun inject(presenter: AuthorizedDataStatusPresenter) {
        // Same base fields; the refresh job also takes the token store, and is the same class the
        // sign-in view models below start as SignInDownloadJob.
        injectDownload(presenter)
        presenter.refreshAuthDataUseCase =
            AuthTokenJob(app.background.jobServiceControllerProvider.get(), app.start.authTokenStorageProvider.get())
    }

    /** A manual refresh of all data. */
    fun inject(presenter: ManualDataStatusPresenter) {
        // Same base fields; the manual refresh uses the other AuthTokenJob class, from app.jobs2,
        // with the same controller and token store.
        injectDownload(presenter)
        presenter.manualAuthDataUseCase =
            ManualRefreshAuthTokenJob(app.background.jobServiceControllerProvider.get(), app.start.authTokenStorageProvider.get())
    }

    /**
     * Read by the two Providers below, which build the two download flags over
     * app.rest.preferenceDelegate on every get.
     */
    private val preferenceProvider = PreferenceProvider()

    /** Whether the data downloads before and after onboarding have run (the start reads the same two flags). */
    private val onboardingStateProvider = Provider {
        // The delegate and both flags are rebuilt on each get. Every use case made here reads the
        // same stored values as shouldDownloadOnboardingProvider's.
        val delegate = app.rest.preferenceDelegate
        OnboardingStateUseCase(preferenceProvider.beforeOnboardingDownloadSuccessPreference(delegate),
            preferenceProvider.downloadSuccessPreference(delegate), app.start.userRepositoryProvider.get())
    }

    /**
     * Same three inputs as onboardingStateProvider; only the use case class differs.
     */
    private val shouldDownloadOnboardingProvider = Provider {
        val delegate = app.rest.preferenceDelegate
        ShouldDownloadOnboardingUseCase(preferenceProvider.beforeOnboardingDownloadSuccessPreference(delegate),
            preferenceProvider.downloadSuccessPreference(delegate), app.start.userRepositoryProvider.get())
    }

    /** The phone's contacts, read through its contacts provider (POST me/contacts sends them). */
    private val phoneContactsProvider: Provider<PhoneContactsSource> = Provider {
        // A new mapper over the module's contacts source on each get, handed to the module's
        // repository.
        app.module.providePhoneContactRepository(PhoneContactMapper(app.module.provideContactsSource()))
    }

    /** Sign-in (POST token and the other sign-in calls), keeping the session's token in the one token store. */
    private val authenticationProvider = Provider {
        // The API is created from authRetrofit on every get. The token store is AppGraph's, so a
        // token saved by any sign-in here is the one the rest of the app reads.
        AuthenticationDataSourceProvider(AuthenticationDataSourceFactory(app.rest.authRetrofit.create(AuthenticationApi::class.java),
            app.start.authTokenStorageProvider.get()))
    }

    /** The sign-in screens' view models, by class (BaseBindings' factory makes them). */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        // The generated factories are wrapped as Provider<ViewModel> so every entry has one type.
        // The map must stay lazy: it reads bookingReferenceViewModelProvider, whose delegate is
        // declared later and would still be null if this ran during construction.
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            LoginScreenViewModel::class.java to ScreenStateFactory.create(
                Provider { LoadUserUseCase(app.start.userRepositoryProvider.get()) }, Provider { app.rest.remoteConfig },
                shouldDownloadOnboardingProvider, onboardingStateProvider, app.start.matomoAnalyticsProvider,
                Provider { SsoUrlValidator() },
            ).let { factory -> Provider<ViewModel> { factory.get() } },
            AddressBookViewModel::class.java to Provider {
                // The address book's API comes from authRetrofit; the import also takes the phone
                // contacts and the current user, and the permission checker uses the application
                // context.
                AddressBookViewModel(ContactsImportUseCase(PrivateApiModule().provideAddressBookApi(app.rest.authRetrofit),
                    phoneContactsProvider.get(), CurrentUserHolder(app.start.userRepositoryProvider.get())),
                    AndroidPermissionChecker(app.contextProvider.get()))
            },
            SessionStatusViewModel::class.java to Provider { SessionStatusViewModel(app.session.sessionDisposerProvider.get()) },
            BookingReferenceViewModel::class.java to bookingReferenceViewModelProvider,
            SsoViewModel::class.java to SettingsScreenFactory.create(app.analytics.trackerProvider, Provider { app.rest.remoteConfig },
                Provider { app.contextProvider.get().resources }, app.analyticsLoggerProvider, Provider { SsoUrlProvider() },
            ).let { factory -> Provider<ViewModel> { factory.get() } },
            AutoLoginViewModel::class.java to Provider {
                // Fetched once per view model, so the download job and the periodic refreshes get
                // the same token store. The login and the attendance sync likewise get the same
                // user repository.
                val token = app.start.authTokenStorageProvider.get()
                val user = app.start.userRepositoryProvider.get()
                AutoLoginViewModel(
                    InitializationUseCase(app.chat.chatControllerProvider.get(), SignInDownloadJob(app.background.jobServiceControllerProvider.get(), token)),
                    LoginUseCase(authenticationProvider.get(), user),
                    AttendanceSyncUseCase(app.peopleBindings.attendanceRepository, user, UserMapper()),
                    app.session.preferencesDisposableProvider.get(), app.start.authPeriodicRefreshes(token),
                    app.session.logoutUseCaseProvider.get(), shouldDownloadOnboardingProvider.get(),
                    LoginCredentialsReader(app.contextProvider.get().resources), app.session.sessionDisposerProvider.get(),
                    onboardingStateProvider.get(),
                )
            },
            // The LOGIN deep link's token sign-in: POST token, then the same steps as the booking-reference sign-in.
            DeepLinkLoginViewModel::class.java to Provider {
                // One user repository for login and attendance sync. The token store is fetched
                // inline for the download job, and API errors go to BaseBindings' controller.
                val user = app.start.userRepositoryProvider.get()
                DeepLinkLoginViewModel(app.analytics.trackerProvider.get(),
                    InitializationUseCase(app.chat.chatControllerProvider.get(), SignInDownloadJob(app.background.jobServiceControllerProvider.get(), app.start.authTokenStorageProvider.get())),
                    LoginUseCase(authenticationProvider.get(), user), AttendanceSyncUseCase(app.peopleBindings.attendanceRepository, user, UserMapper()),
                    app.session.preferencesDisposableProvider.get(), app.baseBindings.apiErrorControllerProvider.get(), app.start.matomoAnalyticsProvider.get())
            },
            // The forgotten booking reference: POST forgot_booking_ref with the e-mail.
            ForgotBookingReferenceViewModel::class.java to Provider {
                // Uses the same authentication data source as sign-in, built new for this view
                // model.
                ForgotBookingReferenceViewModel(ForgotBookingReferenceUseCase(authenticationProvider.get()), app.analytics.trackerProvider.get())
            },
            // The magic-link screen: its manual sign-in shown as the remote config's failsafe says.
            MagicLinkViewModel::class.java to Provider { MagicLinkViewModel(app.analytics.trackerProvider.get(), app.rest.remoteConfig) },
            OnboardingViewModel::class.java to Provider {
                // Takes a fresh onboarding state use case and a social-network check over a new
                // supported-networks source.
                OnboardingViewModel(app.rest.remoteConfig, onboardingStateProvider.get(),
                    SocialNetworkAvailabilityCheck(SupportedSocialNetworksDataSourceProvider()))
            },
        )
    }

    /**
     * The booking-reference sign-in (LoginActivity's page after the single sign-on's): POST token, then the user, the attendance of
     * me, the chat and the periodic refreshes; or the magic link by e-mail.
     */
    private val bookingReferenceViewModelProvider: Provider<ViewModel> by lazy {
        // Wrapped as Providers so each use case reads the token store and user repository when the
        // factory builds it, not when this lazy first runs.
        val token = Provider { app.start.authTokenStorageProvider.get() }
        val user = Provider { app.start.userRepositoryProvider.get() }
        // The factory receives Providers, not instances; each of its gets asks them for the use
        // cases it needs. The lazy keeps one factory for the app.
        InitViewModelFactory.create(
            app.analytics.trackerProvider,
            Provider { InitializationUseCase(app.chat.chatControllerProvider.get(), SignInDownloadJob(app.background.jobServiceControllerProvider.get(), token.get())) },
            Provider { LoginUseCase(authenticationProvider.get(), user.get()) },
            Provider { MagicLinkUseCase(authenticationProvider.get()) },
            Provider { AttendanceSyncUseCase(app.peopleBindings.attendanceRepository, user.get(), UserMapper()) },
            Provider { app.session.preferencesDisposableProvider.get() },
            Provider { app.rest.remoteConfig },
            Provider { app.start.authPeriodicRefreshes(token.get()) },
            Provider { app.contextProvider.get().resources },
            app.analyticsLoggerProvider,
            Provider { IsCesBuildUseCase() },
            Provider { MagicLinkWithEmailUseCase(authenticationProvider.get()) },
        ).let { factory -> Provider<ViewModel> { factory.get() } }
    }

    /** A screen that hosts injected fragments hands them its own injector, the app's. */
    private fun injectHost(activity: BaseActivity2) {
        // LoginActivity and OnboardingActivity go through this; the SSO, booking-reference and
        // deep-link fragments call app.injectFragmentHost themselves.
        app.injectFragmentHost(activity)
    }

    /** The Dagger-Android injectors of the sign-in, logout and onboarding screens. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        LoginActivity::class.java to Provider {
            // A new builder on each Provider get; its subcomponent injects only the fragment host
            // and ignores the instance given to create.
            object : LoginActivitySubcomponent.Builder {
                override fun create(instance: LoginActivity) = object : LoginActivitySubcomponent {
                    override fun inject(instance: LoginActivity) = injectHost(instance)
                }
            }
        },
        SsoFragment::class.java to Provider {
            object : SsoFragmentSubcomponent.Builder {
                override fun create(instance: SsoFragment) = object : SsoFragmentSubcomponent {
                    // Fragment host first, then the remote config set as the screen's preferences.
                    override fun inject(instance: SsoFragment) {
                        app.injectFragmentHost(instance)
                        SettingsInjector.injectPreferences(instance, app.rest.remoteConfig)
                    }
                }
            }
        },
        BookingReferenceLoginFragment::class.java to Provider {
            object : BookingReferenceLoginFragmentSubcomponent.Builder {
                override fun create(instance: BookingReferenceLoginFragment) = object : BookingReferenceLoginFragmentSubcomponent {
                    // Fragment host first, then the remote config as the fragment's config.
                    override fun inject(instance: BookingReferenceLoginFragment) {
                        app.injectFragmentHost(instance)
                        ConfigInjector.injectConfig(instance, app.rest.remoteConfig)
                    }
                }
            }
        },
        ForgotBookingReferenceFragment::class.java to Provider {
            object : ForgotBookingReferenceFragmentSubcomponent.Builder {
                override fun create(instance: ForgotBookingReferenceFragment) = object : ForgotBookingReferenceFragmentSubcomponent {
                    // Only the fragment host; its view model comes from the factory's map.
                    override fun inject(instance: ForgotBookingReferenceFragment) {
                        app.injectFragmentHost(instance)
                    }
                }
            }
        },
        DeepLinkLoginFragment::class.java to Provider {
            // A plain injector lambda instead of a generated subcomponent, with the same host-only
            // effect.
            AndroidInjector.Factory<DeepLinkLoginFragment> {
                AndroidInjector<DeepLinkLoginFragment> {
                    app.injectFragmentHost(it)
                }
            }
        },
        MagicLinkActivity::class.java to Provider {
            object : MagicLinkActivitySubcomponent.Builder {
                override fun create(instance: MagicLinkActivity) = object : MagicLinkActivitySubcomponent {
                    // Magic-link, logout and auto-login screens all get only app.injectBase2.
                    override fun inject(instance: MagicLinkActivity) = app.injectBase2(instance)
                }
            }
        },
        LogoutActivity::class.java to Provider {
            AndroidInjector.Factory<LogoutActivity> { AndroidInjector<LogoutActivity> { app.injectBase2(it) } }
        },
        AddressBookSocialConnectionFragment::class.java to Provider {
            // The base view fields, then the remote config set directly on the fragment.
            AndroidInjector.Factory<AddressBookSocialConnectionFragment> {
                AndroidInjector<AddressBookSocialConnectionFragment> {
                    app.injectBaseView(it)
                    it.remoteConfigController = app.rest.remoteConfig
                }
            }
        },
        AutoLoginActivity::class.java to Provider {
            object : AutoLoginActivitySubcomponent.Builder {
                override fun create(instance: AutoLoginActivity) = object : AutoLoginActivitySubcomponent {
                    override fun inject(instance: AutoLoginActivity) = app.injectBase2(instance)
                }
            }
        },
        OnboardingActivity::class.java to Provider {
            // Hosts the onboarding fragments and gets a new SMS retriever receiver on each
            // injection.
            AndroidInjector.Factory<OnboardingActivity> {
                AndroidInjector<OnboardingActivity> {
                    injectHost(it)
                    it.smsVerificationReceiver = SmsRetrieverReceiver()
                }
            }
        },
    )
}
