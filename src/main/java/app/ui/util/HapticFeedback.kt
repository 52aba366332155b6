/*
 * Triggers haptic feedback on a view, defaulting to a virtual-key tap and ignoring the user's
 * global haptic setting.
 */
package app.ui.util

import android.view.HapticFeedbackConstants
import android.view.View

fun View.performHaptic(feedbackConstant: Int = HapticFeedbackConstants.VIRTUAL_KEY) {
    this.performHapticFeedback(
        feedbackConstant,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
}
