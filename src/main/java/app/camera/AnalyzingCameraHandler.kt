package app.camera

import io.reactivex.Observable
import o70.n_2

/**
 * A camera handler whose analyzer results can be observed.
 */
interface AnalyzingCameraHandler : CameraHandler {

    /**
     * Messages come from the frame analyzer, not from takePicture.
     */
    fun observeMessages(): Observable<n_2<String>>
}
