package app.di.graph

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.attendance.AttendanceByIdLoader
import app.auth2.WebAppLogin
import app.camera.AnalyzerCameraHandler
import app.connections2.ScanConnectionRequestUseCase
import app.deeplink2.DeepLinkRouter
import app.deeplink3.DefaultUriResolver
import app.di.auth.QrCodeHelper
import app.di.auth.QrFinderAnalyzer
import app.di.wiring.DeepLinkUseCase
import app.display.DisplayUtils
import app.media.ImageProcessor
import app.media.StreamUtils
import app.note.AttendanceNoteCreator
import app.qrscan.DefaultQrScanIntentFactory
import app.qrscan.QrScanItemClickHandler
import app.qrscan2.QrScanFragment
import app.qrscan2.QrScanNoteFragment
import app.qrscan2.QrScanNoteViewModel
import app.qrscan2.QrScanViewModel
import app.state.StateFactory
import app.userflow.LoadUserUseCase
import app.util.QrCodeGenerator
import com.sylebex.data.branch.BranchDataSourceProvider
import com.sylebex.data.branch.BranchModule
import com.sylebex.data.branch.BranchRetrofitDataSource
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import com.sylebex.features.chat.usecase.FetchChannelUseCase
import qrcode.MyQrCodeFragment
import qrcode.QrCodeViewModel
import contextualui.ComposeStateViewModel
import app.offerings.OfferingsFetcher
import app.offerings.OfferingsSync
import app.offerings.PerkRedeemer
import app.splash.SplashRouter
import com.sylebex.ui.feature.offerings.OfferingsActivity
import com.sylebex.ui.feature.contextualui.ContextualUiActivity
import dagger.android.AndroidInjector
import javax.inject.Provider
import offerings.OfferingsListFragment
import offerings.OfferingsViewModel

/**
 * The deep links' and the offerings screen's bindings: the router that turns a link's parameters into
 * the screen it opens (for the splash and the scanner), and the perks / jobs list over the offerings
 * store (DataBindings.offeringsProvider), and the QR tab pair that home's scan button opens (the scanner, whose
 * codes open their link's screen, start a connection request or sign the web app in, and the user's own code).
 */
class DeepLinkBindings(private val app: AppGraph) {

    /** Opens a link's screen; an attendee link checks the signed-in user first. */
    fun deepLinkRouter(activity: Activity) = DeepLinkRouter(activity, app.start.userRepositoryProvider.get())

    /** The app's top-level router, with the deep link router for the links it opens. */
    fun splashRouter(activity: Activity) = SplashRouter(activity, deepLinkRouter(activity))

    /** Home's scan button: opens the QR tabs from the button's place (the screen's reveal starts there). */
    fun scanButtonHandler(activity: Activity) = QrScanItemClickHandler(activity, DefaultQrScanIntentFactory(activity))

    /** The link service's data for a scanned link that is not an app link (GET v1/url on its host). */
    private val branchProvider by lazy {
        BranchDataSourceProvider(BranchRetrofitDataSource(BranchModule().provideBranchApi(app.rest.nonAuthRetrofit)))
    }

    private fun qrScanViewModel(): QrScanViewModel {
        val context = app.contextProvider.get()
        val chat = app.chat.chatDataSourceProvider.get()
        val qrCodeHelper = QrCodeHelper()
        val data = app.dataBindings
        return QrScanViewModel(
            ScanConnectionRequestUseCase(data.deferred(data.connectionRequestsProvider), app.peopleBindings.attendanceRepository,
                app.connections.requestsToBeSynced),
            WebAppLogin(app.scan.webAppProvider), CreateChannelUseCase(chat, FetchChannelUseCase(chat)),
            AnalyzerCameraHandler(QrFinderAnalyzer(qrCodeHelper.createClient(qrCodeHelper.defaultOptions)), context),
            QrCodeGenerator(context.resources), DeepLinkUseCase(branchProvider))
    }

    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        QrScanViewModel::class.java to Provider { qrScanViewModel() },
        // The context screen's own state (a context link opens it): it closes when the state empties.
        ComposeStateViewModel::class.java to Provider { ComposeStateViewModel() },
        QrScanNoteViewModel::class.java to Provider {
            QrScanNoteViewModel(AttendanceByIdLoader(app.peopleBindings.attendanceRepository),
                AttendanceNoteCreator(StateFactory.createState(), app.scheduleBindings.attendanceNotesProvider.get()))
        },
        QrCodeViewModel::class.java to Provider {
            val context = app.contextProvider.get()
            QrCodeViewModel(LoadUserUseCase(app.start.userRepositoryProvider.get()), QrCodeGenerator(context.resources),
                DisplayUtils(context), ImageProcessor(context, StreamUtils(context)))
        },
        OfferingsViewModel::class.java to Provider {
            val offerings = app.dataBindings.offeringsProvider.get()
            OfferingsViewModel(OfferingsFetcher(offerings), PerkRedeemer(app.start.userRepositoryProvider.get(), offerings),
                OfferingsSync(offerings))
        },
    )

    /** The Dagger-Android injectors of the offerings screen and its list, and of the QR tabs' pages. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        OfferingsActivity::class.java to Provider {
            AndroidInjector.Factory<OfferingsActivity> {
                AndroidInjector<OfferingsActivity> { activity ->
                    app.injectFragmentHost(activity)
                }
            }
        },
        ContextualUiActivity::class.java to Provider {
            AndroidInjector.Factory<ContextualUiActivity> {
                AndroidInjector<ContextualUiActivity> { activity ->
                    app.injectFragmentHost(activity)
                }
            }
        },
        QrScanFragment::class.java to Provider {
            AndroidInjector.Factory<QrScanFragment> {
                AndroidInjector<QrScanFragment> { fragment ->
                    app.injectBaseView(fragment)
                    fragment.imageLoader = app.chat.glideImageLoaderProvider.get()
                    fragment.socialNetworkUriFactory = DefaultUriResolver(fragment.requireContext())
                    fragment.branchDeepLinkFactory = deepLinkRouter(fragment.requireActivity())
                }
            }
        },
        QrScanNoteFragment::class.java to Provider {
            AndroidInjector.Factory<QrScanNoteFragment> {
                AndroidInjector<QrScanNoteFragment> { fragment ->
                    app.injectBaseView(fragment)
                    fragment.appImageLoader = app.chat.glideImageLoaderProvider.get()
                }
            }
        },
        MyQrCodeFragment::class.java to Provider {
            AndroidInjector.Factory<MyQrCodeFragment> {
                AndroidInjector<MyQrCodeFragment> { fragment ->
                    app.injectBaseView(fragment)
                    fragment.imageLoader = app.chat.glideImageLoaderProvider.get()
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
