/*
 * Drives a camera screen's state from a SimpleCameraHandler. startCamera binds the handler to the
 * activity as lifecycle owner and to the preview view. startCamera and takePicture each subscribe
 * to a handler result and turn its success or error into a CameraState set on state, which
 * observers read. onCleared releases the handler when the view model is cleared.
 */
package app.camera.ui

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.lifecycle.LiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.camera.BaseCameraHandler
import app.camera.CameraHandler
import app.camera.SimpleCameraHandler
import timber.log.Timber

class CameraViewModel(
    private val cameraHandler: SimpleCameraHandler
) : RxViewModel() {

    /**
     * Only this class writes it; outside code sees it read-only through state.
     */
    private val mutableState = SingleLiveEvent<CameraState>()
    val state: LiveData<CameraState> = mutableState

    fun startCamera(
        activity: AppCompatActivity,
        cameraPreviewView: PreviewView
    ) {

        // A failure to start falls back to Idle, the same state the screen gets when the handler
        // reports no camera.
        cameraHandler.start(
            lifecycleOwner = activity,
            previewView = cameraPreviewView
        ).subscribeSingleWithDefaults(
            onError = { throwable ->
                Timber.e(throwable, "Unexpected error initializing camera")
                mutableState.setValue(CameraState.Idle)
            },
            onSuccess = { state ->
                onCameraInitialised(state)
            }
        )
    }

    fun setTorchEnabled(enabled: Boolean) {
        cameraHandler.enableTorch(enabled)
    }

    /**
     * Initialised is ready only when both cameras exist. For example, a back camera with no front
     * camera gives Initialised(ready = false).
     */
    private fun onCameraInitialised(cameraState: CameraHandler.CameraState) {
        when (cameraState) {
            is CameraHandler.CameraState.CameraAvailable ->
                mutableState.setValue(
                    CameraState.Initialised(
                        ready = cameraState.hasBackCamera &&
                                cameraState.hasFrontCamera
                    )
                )

            CameraHandler.CameraState.CameraUnavailable ->
                mutableState.setValue(CameraState.Idle)
        }
    }

    fun takePicture() {
        // Each call makes a new subscription. A failed capture sets CaptureFailed, and a saved
        // picture sets PictureSaved with the Uri the handler returns.
        cameraHandler.takePicture().subscribeSingleWithDefaults(
            onError = { throwable ->
                Timber.e(throwable, "onTakePictureError")
                mutableState.setValue(CameraState.CaptureFailed)
            },
            onSuccess = { savedUri ->
                mutableState.setValue(
                    CameraState.PictureSaved(
                        uri = savedUri
                    )
                )
            }
        )
    }

    fun stopCamera() {
        cameraHandler.switchCamera()
    }

    /**
     * Releases the handler before the base class does its own cleanup.
     */
    override fun onCleared() {
        cameraHandler.release()
        super.onCleared()
    }

    /**
     * Idle means no usable camera, and Initialised carries whether both cameras are present. The
     * other two report the result of a capture.
     */
    sealed class CameraState {

        object Idle : CameraState()

        class Initialised(
            val ready: Boolean
        ) : CameraState()

        class PictureSaved(
            val uri: Uri
        ) : CameraState()

        object CaptureFailed : CameraState()
    }
}
