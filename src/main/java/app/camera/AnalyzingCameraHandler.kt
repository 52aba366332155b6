/*
 * Camera handler that also streams string results wrapped in Result.
 */
package app.camera

import io.reactivex.Observable
import kotlin.Result

interface AnalyzingCameraHandler : CameraHandler {

    fun observeMessages(): Observable<Result<String>>
}
