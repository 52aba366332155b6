/*
 * Runs the QR scan flow: it has the fragment check camera permission, starts the camera handler
 * into a PreviewView, and turns each decoded result into a web-app login, using the scanned text
 * as the session id. The scanPaused flag gates incoming results. It is set as soon as a result is
 * accepted and cleared only through resumeScanning, so one scan is handled at a time until an
 * error path resumes scanning. Work that needs the view goes through view() with
 * OptionalViewUtils' transformer. Every subscription is registered with add, which ties it to the
 * presenter's lifecycle.
 */
package qrscan

import android.os.Bundle
import androidx.camera.view.PreviewView
import app.auth2.WebAppProvider
import app.camera.AnalyzingCameraHandler
import app.camera.CameraHandler
import app.util.OptionalViewUtils
import app.util.VibrationHelper
import com.cilabs.conf.ces.R
import javax.inject.Inject
import permission.PermissionUtils

class QrScanPresenter : nucleus5.presenter.RxPresenter<QrScanFragment>() {

    /**
     * While this is true, onScanResult drops results. It is set by an accepted scan or by a
     * fragment covering the scanner.
     */
    private var scanPaused: Boolean = false

    @Inject
    lateinit var webAppProviderContract: WebAppProvider

    @Inject
    lateinit var cameraHandler: AnalyzingCameraHandler

    @Inject
    lateinit var beepManager: VibrationHelper

    /**
     * The transformer turns view() emissions into a QrScanFragment, so the permission check runs
     * against an attached fragment.
     */
    fun startScanning() {
        add(view()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe(this::requestCameraPermission))
    }

    private fun requestCameraPermission(fragment: QrScanFragment) {
        fragment.checkCameraPermission()
    }

    fun startCamera(fragment: QrScanFragment, cameraViewContainer: PreviewView) {
        // Camera states are handled on the main thread because they can lead to a dialog on the
        // fragment. Both a CameraUnavailable state and a start error end in handleCameraError.
        add(cameraHandler.start(fragment, cameraViewContainer)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { status -> onCameraStatus(this, status) },
                        { e -> onCameraStartError(this, e) }
                ))
    }

    private fun onCameraStatus(presenter: QrScanPresenter, status: CameraHandler.CameraState) {
        if (status is CameraHandler.CameraState.CameraUnavailable) {
            presenter.handleCameraError()
        }
    }

    private fun onCameraStartError(presenter: QrScanPresenter, e: Throwable) {
        timber.log.Timber.e(e, "Unexpected error initializing camera")
        presenter.handleCameraError()
    }

    /**
     * Sends camera failures to a dialog whose action finishes the activity, so the user does not
     * stay on a screen with no working preview.
     */
    private fun handleCameraError() {
        add(view()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe(this::showIrrecoverableError))
    }

    fun handlePermissionResult(requestCode: Int, grantResults: IntArray) {
        // 123 is the request code that QrScanFragment.checkCameraPermission uses; results with any
        // other code are ignored.
        if (requestCode == 123) {
            if (PermissionUtils.isGranted(grantResults)) {
                // Permission has been granted
                add(view()
                        .compose(OptionalViewUtils.optionalViewTransformer())
                        .subscribe(this::onPermissionGranted))
            } else {
                add(view()
                        .compose(OptionalViewUtils.optionalViewTransformer())
                        .subscribe(this::onPermissionDenied))
            }
        }
    }

    private fun onPermissionGranted(fragment: QrScanFragment) {
        fragment.showCameraView()
    }

    private fun onPermissionDenied(fragment: QrScanFragment) {
        fragment.openSettings()
    }

    private fun showIrrecoverableError(fragment: QrScanFragment) {
        fragment.showErrorDialog(R.string.qr_scan_msg_irrecoverable_error) {
            fragment.finishActivity()
        }
    }

    override fun onDestroy() {
        // The camera handler is released when the presenter is destroyed, not in a view callback,
        // so it lives as long as the presenter.
        cameraHandler.release()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scan results are subscribed for the presenter's whole life, independent of the view;
        // only scanPaused inside onScanResult decides whether a result is handled.
        add(cameraHandler.observeMessages().subscribe(this::onScanResult))
    }

    fun pauseScanning() {
        scanPaused = true
    }

    fun resumeScanning() {
        scanPaused = false
    }

    private fun onScanResult(result: Result<Any?>) {
        // Example: two codes are decoded in quick succession. The first sets scanPaused through
        // pauseScanning below, so the second returns here without vibrating or logging in.
        if (scanPaused) {
            // Scanner has paused, block any signal received.
            return
        }
        pauseScanning()
        // On success the device vibrates and the value is cast to String; a null or non-String
        // value makes the cast throw. On failure the unknown-format dialog is shown, and its
        // action resumes scanning.
        val msgSplit: String = if (result.isSuccess) {
            beepManager.vibrate()
            (if (result.exceptionOrNull() != null) "" else result.getOrNull()) as String
        } else if (result.isFailure) {
            showScanMessage(R.string.qr_scan_unknown_qr_format)
            return
        } else {
            return
        }
        // The scanned text becomes the session id for the web-app login.
        login2(msgSplit)
    }

    private fun showScanMessage(stringResId: Int) {
        // If delivery to the view errors, the error is logged and scanning resumes, so the scanner
        // does not stay paused.
        add(view()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe(
                        { fragment: QrScanFragment -> showScanErrorOnFragment(stringResId, fragment) },
                        { e: Throwable -> onSyncContactError(this, e) }
                ))
    }

    private fun onSyncContactError(presenter: QrScanPresenter, e: Throwable) {
        timber.log.Timber.e(e, "QrScanFragment onSyncContactError")
        presenter.resumeScanning()
    }

    private fun showScanErrorOnFragment(messageId: Int, fragment: QrScanFragment) {
        fragment.showScanError(messageId)
    }

    /**
     * Login results are observed on the main thread because both outcomes act on the fragment:
     * success finishes the activity, and failure shows the API error and resumes scanning.
     */
    private fun login2(sessionId: String) {
        add(webAppProviderContract.login(sessionId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { onLoginComplete() },
                        { e -> showLoginError(e) }
                ))
    }

    private fun onLoginComplete() {
        add(view()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe(this::finishFragment))
    }

    private fun showLoginError(e: Throwable) {
        add(view()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe { fragment: QrScanFragment -> showLoginErrorOnFragment(e, this, fragment) })
    }

    private fun showLoginErrorOnFragment(throwable: Throwable, presenter: QrScanPresenter, fragment: QrScanFragment) {
        // Resuming here lets the user scan another code after a failed login; without it
        // scanPaused would stay set and every later result would be dropped.
        fragment.showApiError(throwable)
        presenter.resumeScanning()
    }

    /**
     * Finishing the activity closes the whole scan screen once login succeeds.
     */
    private fun finishFragment(fragment: QrScanFragment) {
        fragment.finishActivity()
    }
}
