/*
 * Triggers one short vibration on the activity's vibrator and returns silently if the vibrator
 * service is unavailable. Below API 26 it uses the duration-only call; from API 26 on it uses a
 * one-shot effect at default amplitude.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationHelper(private val activity: Activity) {
    fun vibrate() {
        val vibrator: Vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                ?: return

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            vibrator.vibrate(VIBRATION_DURATION)

        } else {
            val vibrationEffect =
                VibrationEffect.createOneShot(VIBRATION_DURATION, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)
        }
    }

    companion object VibrationCompanion {
        /**
         * The duration is in milliseconds and is shared by both API paths.
         */
        private const val VIBRATION_DURATION = 200L
    }

}
