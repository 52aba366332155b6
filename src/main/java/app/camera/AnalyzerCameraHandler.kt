/*
 * Camera handler that hands preview frames to the given analyzer through the base class and
 * republishes that analyzer's results as its message stream; never selfie, so the back lens is
 * preferred.
 */
package app.camera

import android.content.Context
import app.di.auth.QrFinderAnalyzer
import io.reactivex.Observable
import kotlin.Result

class AnalyzerCameraHandler(private val analyzer2: QrFinderAnalyzer, context: Context) : BaseCameraHandler(context, analyzer2), AnalyzingCameraHandler {

    override fun isSelfieCamera(): Boolean {
        return frontFacing
    }

    private var frontFacing = false


    override fun observeMessages(): Observable<Result<String>> = analyzer2.getResults()

}
