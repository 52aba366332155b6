/*
 * Drives a QR scanning screen: camera results arrive through observeCameraState, pass the
 * scanPaused gate in onScanResult, and are routed by the QrCodeGenerator classification to
 * connection requests, web login, web views or deep links. Outcomes reach the screen through two
 * LiveData streams: one-shot ScanEvent values for alerts and navigation, and ScanState values for
 * loading, processing and added connections. Each accepted scan pauses scanning, and most paths
 * resume it later through a timer, so repeated frames of the same code are dropped in between. The
 * screen must call startCamera and observeCameraState, and onCleared releases the camera handler.
 */
package app.qrscan2

import androidx.annotation.StringRes
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.WebAppLogin
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.connections2.ScanConnectionRequestUseCase
import app.contacts.model.Contact
import app.deeplink4.DeepLink
import app.deeplink.DeepLinkMapper
import app.di.wiring.DeepLinkUseCase
import logging.Logger
import app.util.QrCodeGenerator
import app.util.QrCodeGenerator.QrCodeType
import attendance.model.Attendance
import com.cilabs.conf.ces.R
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import app.camera.AnalyzingCameraHandler
import app.camera.CameraHandler
import io.reactivex.Completable
import java.util.Date
import java.util.concurrent.TimeUnit

class QrScanViewModel(
    private val createConnectionRequestFromScanUseCase: ScanConnectionRequestUseCase,
    private val webAppLoginUseCase: WebAppLogin,
    private val createChannelUseCase: CreateChannelUseCase,
    private val cameraHandler: AnalyzingCameraHandler,
    private val qrCodeUtils: QrCodeGenerator,
    private val getBranchDeepLinkDataUseCase: DeepLinkUseCase
) : RxViewModel() {

    /**
     * One-shot alerts and navigation requests for the screen.
     */
    private val eventsChannel: SingleLiveEvent<ScanEvent> = SingleLiveEvent<ScanEvent>()
    val events: LiveData<ScanEvent> = eventsChannel

    /**
     * Screen state: the loading indicator, processing, and the contact produced by a successful
     * connection scan.
     */
    private val stateChannel = MutableLiveData<ScanState>()
    val state: LiveData<ScanState> = stateChannel

    /**
     * Releases the camera handler after the base class's own cleanup when the ViewModel is
     * discarded.
     */
    override fun onCleared() {
        super.onCleared()
        cameraHandler.release()
    }

    sealed class ScanEvent {
        object ClearAlert : ScanEvent()
        object ScanRetry : ScanEvent()
        object NavigateBack : ScanEvent()
        object FlashlightOn : ScanEvent()
        object FlashlightOff : ScanEvent()
        data class ShowApiError(val throwable: Throwable) : ScanEvent()
        data class ShowAlertMessage(@StringRes val message: Int) : ScanEvent()
        data class ShowAlertMessageForExit(@StringRes val message: Int) : ScanEvent()
        data class NavigateToProfile(val attendanceId: String) : ScanEvent()
        data class NavigateToChat(val attendanceId: String) : ScanEvent()
        data class NavigateToNote(val attendanceId: String) : ScanEvent()
        data class NavigateToWebView(val url: String) : ScanEvent()
        data class NavigateToDeeplink(val deepLink: DeepLink?) : ScanEvent()
    }

    sealed class ScanState {
        object ShowLoading : ScanState()
        object HideLoading : ScanState()
        object ScanProcessing : ScanState()
        data class ShowAddedConnection(val contact: Contact) : ScanState()
    }

    /**
     * Clears scanPaused after delay seconds, so each caller picks the pause length: 2 s after a
     * connection result, and 5 s after errors, web views and deep links.
     */
    private fun scheduleResumeScan(delay: Long) {
        Completable.timer(delay, TimeUnit.SECONDS)
            .subscribeCompletableWithDefaults {
                resumeScanning()
            }
    }

    /**
     * Alert that asks the screen to exit; used when the camera fails to start or reports
     * CameraUnavailable.
     */
    private fun showIrrecoverableError() {
        eventsChannel.value =
            ScanEvent.ShowAlertMessageForExit(R.string.qr_scan_msg_irrecoverable_error)
    }

    /**
     * Shows the generic scanning error, then lets scanning resume after 5 seconds.
     */
    private fun showScanErrorAndRetry() {
        eventsChannel.value = ScanEvent.ShowAlertMessage(R.string.qr_scan_error_scanning)
        scheduleResumeScan(5L)
    }

    /**
     * Success publishes a ShowAddedConnection built from the returned attendance and code,
     * CurrentlyOffline sends the screen back, Failure shows the error, and any other result does
     * nothing.
     */
    private fun handleConnectionResult(result: ScanConnectionRequestUseCase.CreateConnectionRequestFromScanResult) {

        when (result) {
            is ScanConnectionRequestUseCase.CreateConnectionRequestFromScanResult.Failure ->
                showScanErrorAndRetry()
            is ScanConnectionRequestUseCase.CreateConnectionRequestFromScanResult.Success -> {
                stateChannel.value =
                    ScanState.ShowAddedConnection(buildContact(result.attendance, result.code))
            }
            is ScanConnectionRequestUseCase.CreateConnectionRequestFromScanResult.CurrentlyOffline -> {
                eventsChannel.value = ScanEvent.NavigateBack
            }
            else -> { /* other results are not applicable */
            }
        }
        // Every branch reaches this line, so scanning resumes 2 seconds later even after
        // NavigateBack. For Failure this adds to the 5-second timer queued by
        // showScanErrorAndRetry, and the 2-second one clears the gate first.
        scheduleResumeScan(2L)
    }

    /**
     * The URL and invalid branches schedule their 5-second resume here, while the other branches
     * schedule any resume inside their own handlers.
     */
    private fun handleQrContent(content: String) {
        when (qrCodeUtils.classifyQrCode(content)) {
            QrCodeType.QR_PATTERN_VALID -> {
                connectFromQrPattern(content)
            }
            QrCodeType.QR_WEB_LOGIN_VALID -> {
                connectWebLogin(content)
            }
            QrCodeType.QR_URL_VALID -> {
                eventsChannel.value = ScanEvent.NavigateToWebView(content)
                scheduleResumeScan(5L)
            }
            QrCodeType.QR_DEEPLINK_VALID -> {
                handleDeeplink(content)
            }
            QrCodeType.QR_INVALID -> {
                eventsChannel.value = ScanEvent.ShowAlertMessage(R.string.qr_scan_unknown_qr_format)
                scheduleResumeScan(5L)
            }
        }

    }

    /**
     * Tries the local parser first. Only an IllegalArgumentException from it sends the content to
     * DeepLinkUseCase, whose result is converted with DeepLinkMapper.map, and any other exception
     * propagates.
     */
    private fun handleDeeplink(content: String) {
        try {
            val internalDeeplink = DeepLinkMapper.parse(content)
            eventsChannel.value = ScanEvent.NavigateToDeeplink(internalDeeplink)
            scheduleResumeScan(5L)
        } catch (e: IllegalArgumentException) {
            // On error, the failure is logged and the generic error is shown with a 5-second
            // resume.
            getBranchDeepLinkDataUseCase.execute(
                DeepLinkUseCase.Params(
                    "key_live_PLACEHOLDER",
                    content
                )
            ).subscribeSingleWithDefaults(onError = {
                Logger.error(it, "Error")
                showScanErrorAndRetry()
            }) {
                val internalDeeplink = DeepLinkMapper.map(it)
                eventsChannel.value = ScanEvent.NavigateToDeeplink(internalDeeplink)
            }
        }
    }

    /**
     * Logs the initialization error and asks the screen to exit.
     */
    private fun handleInitCameraFailed(it: Throwable) {
        Logger.error(it, "Unexpected error initializing camera")
        showIrrecoverableError()
    }

    /**
     * A successful start can still report CameraUnavailable, and every other camera state needs no
     * action here.
     */
    private fun handleInitCameraSuccess(result: CameraHandler.CameraState) {
        if (result is CameraHandler.CameraState.CameraUnavailable) {
            showIrrecoverableError()
        }
    }

    /**
     * An error from the use case shows the generic error with a 5-second resume, and any result
     * goes to handleConnectionResult.
     */
    private fun connectFromQrPattern(content: String) {
        createConnectionRequestFromScanUseCase
            .execute(content)
            .subscribeSingleWithDefaults(onError = {
                showScanErrorAndRetry()
            }) {
                handleConnectionResult(it)
            }
    }

    /**
     * Both completion and error resume scanning after 5 seconds, but only the error path shows an
     * alert.
     */
    private fun connectWebLogin(content: String) {
        webAppLoginUseCase
            .login(content)
            .subscribeCompletableWithDefaults(onError = {
                eventsChannel.value = ScanEvent.ShowAlertMessage(R.string.qr_scan_error_scanning)
                scheduleResumeScan(5L)
            }, onComplete = {
                scheduleResumeScan(5L)
            })
    }

    /**
     * The Contact is built from the attendance, the scanned code and the current Date, and every
     * other argument is fixed.
     */
    private fun buildContact(attendance: Attendance, qrCode: String) =
        Contact("", Date(), null, null, attendance, qrCode, false)

    /**
     * Turns the camera torch on or off.
     */
    fun setTorch(enable: Boolean) {
        cameraHandler.enableTorch(enable)
    }

    /**
     * Gate read by onScanResult. Each accepted result sets it, and resumeScanning clears it,
     * usually from a timer.
     */
    private var scanPaused = false

    /**
     * Results are dropped while paused, and an accepted one pauses scanning before any async work
     * starts. For example, a code seen on 30 consecutive frames triggers one request, and the
     * other 29 are ignored until resume.
     */
    private fun onScanResult(result: Result<String>) {
        if (!scanPaused) {
            pauseScanning()

            when {
                result.isSuccess -> {
                    stateChannel.value = ScanState.ScanProcessing
                    // A success that holds null is classified as an empty string.
                    handleQrContent(result.getOrNull() ?: "")
                }
                result.isFailure -> {
                    // A failed decode is reported like an unknown format and retried after 5
                    // seconds.
                    eventsChannel.value =
                        ScanEvent.ShowAlertMessage(R.string.qr_scan_unknown_qr_format)
                    scheduleResumeScan(5L)
                }
            }
        }
    }

    /**
     * Pause scanning; scan results are ignored until scanning is resumed
     */
    fun pauseScanning() {
        scanPaused = true
    }

    /**
     * @see pauseScanning
     */
    fun resumeScanning() {
        scanPaused = false
    }

    /**
     * Binds the camera to the given lifecycle and preview. A start error and CameraUnavailable
     * both end in the exit alert.
     */
    fun startCamera(lifecycleOwner: LifecycleOwner, cameraViewContainer: PreviewView) {
        cameraHandler
            .start(lifecycleOwner, cameraViewContainer)
            .subscribeSingleWithDefaults(onError = { handleInitCameraFailed(it) }) {
                handleInitCameraSuccess(it)
            }
    }

    /**
     * Listens to the scan results emitted by the camera
     */

    fun observeCameraState() {
        // Every camera result goes through onScanResult, and the gate there, not this
        // subscription, decides what gets processed.
        cameraHandler
            .observeMessages()
            .subscribeMaybeWithDefaults {
                onScanResult(it)
            }
    }

    companion object

    /**
     * Requests navigation to the profile of the given attendance
     */
    fun requestProfile(attendanceId: String) {
        // postValue lets this be called from any thread, and the event is delivered on the main
        // thread later.
        eventsChannel.postValue(ScanEvent.NavigateToProfile(attendanceId))
    }

    /**
     * Unlike setTorch, this also emits FlashlightOn or FlashlightOff before switching the torch.
     */
    fun setTorchEnabled(isChecked: Boolean) {
        if (isChecked) {
            eventsChannel.value = ScanEvent.FlashlightOn
        } else {
            eventsChannel.value = ScanEvent.FlashlightOff
        }
        cameraHandler.enableTorch(isChecked)
    }

    /**
     * Creates a channel containing only this attendance. The created channel's id, not the
     * attendance id, is sent in NavigateToChat.
     */
    fun createChannelForAttendance(attendanceId: String) {
        createChannelUseCase.execute(listOf(attendanceId))
            .subscribeSingleWithDefaults(onError = { eventsChannel.value = ScanEvent.ShowApiError(it) }) {
                eventsChannel.value = ScanEvent.NavigateToChat(it.id)
            }
    }

    fun requestNote(attendanceId: String) {
        eventsChannel.postValue(ScanEvent.NavigateToNote(attendanceId))
    }

    /**
     * Uses postValue, so background threads can toggle loading, and the state change arrives
     * asynchronously.
     */
    fun updateLoading(loading: Boolean) {
        if (loading) {
            stateChannel.postValue(ScanState.ShowLoading)
        } else {
            stateChannel.postValue(ScanState.HideLoading)
        }
    }

    fun clearAlert() {
        eventsChannel.value = ScanEvent.ClearAlert
    }
}
