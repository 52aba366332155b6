/*
 * Camera handler with no analyzer whose selfie flag makes startup prefer the front lens.
 */
package app.camera

import android.content.Context

class SelfieCameraHandler(context: Context) : BaseCameraHandler(context, null), SimpleCameraHandler {

    private val frontCamera = true

    override fun isSelfieCamera(): Boolean {
        return frontCamera
    }
}
