package app.di.graph

import app.camera.AnalyzerCameraHandler
import app.di.auth.QrCodeHelper
import app.di.auth.QrFinderAnalyzer
import app.injection.ActivityContextProvider
import app.util.DialogHelper
import app.util.VibrationHelper
import com.sylebex.data.webapp.WebAppDataSourceFactory
import com.sylebex.data.webapp.WebAppDataSourceProvider
import com.sylebex.data.webapp.WebAppModule
import qrscan.QrScanFragment
import qrscan.QrScanPresenter

/**
 * The scanning screens' bindings: the web-app login's scanner (its presenter's camera handler over
 * the QR analyzer, the web-app store over the signed-in user's client).
 */
class ScanBindings(private val app: AppGraph) {

    /** The web-app login store: POST .../auth through the signed-in user's client. */
    val webAppProvider by lazy {
        WebAppDataSourceProvider(WebAppDataSourceFactory(WebAppModule().provideWebAppApi(app.rest.authRetrofit)))
    }

    /** A camera handler whose frames go through a QR analyzer over the barcode scanner. */
    fun analyzingCameraHandler(contextProvider: ActivityContextProvider): AnalyzerCameraHandler {
        val qrCodeHelper = QrCodeHelper()
        return AnalyzerCameraHandler(QrFinderAnalyzer(qrCodeHelper.createClient(qrCodeHelper.defaultOptions)),
            contextProvider.provideActivity())
    }

    fun inject(fragment: QrScanFragment, contextProvider: ActivityContextProvider) {
        fragment.dialogUtils = DialogHelper(contextProvider.provideActivity())
    }

    fun inject(presenter: QrScanPresenter, contextProvider: ActivityContextProvider) {
        presenter.webAppProviderContract = webAppProvider
        presenter.cameraHandler = analyzingCameraHandler(contextProvider)
        presenter.beepManager = VibrationHelper(contextProvider.provideActivity())
    }
}
