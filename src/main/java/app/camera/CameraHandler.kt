/*
 * Contract for a camera screen. start binds to a lifecycle and preview and reports availability
 * once; torch, lens switching, capture and release then act on that session.
 */
package app.camera

import android.net.Uri
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single

interface CameraHandler {

    sealed class CameraState {
        data class CameraAvailable(val hasFrontCamera: Boolean, val hasBackCamera: Boolean) : CameraState()
        object CameraUnavailable : CameraState()
    }

    fun start(lifecycleOwner: LifecycleOwner, previewView: PreviewView): Single<CameraState>
    fun enableTorch(enabled: Boolean)
    fun switchCamera()
    fun release()
    fun takePicture(): Single<Uri>

}
