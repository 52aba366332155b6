/*
 * Activity helpers for window layout and feedback: find the content view, pad a root view below
 * the status bar, draw behind the system bars and vibrate briefly.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View

fun Activity.getContentView(): View {
    return findViewById(android.R.id.content)
}

fun Activity.setupWindowInsets(rootView: View, onInsetsChanged: ((topInset: Int) -> Unit)? = null) {
    window?.statusBarColor = Color.TRANSPARENT
    // On every inset change, the top inset becomes the root view's top padding and is passed to
    // the callback. The insets are returned unchanged for further dispatch.
    window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
        val topInset = insets.systemWindowInsetTop
        // Left, right and bottom padding are reset to 0, which replaces any padding the root view
        // had.
        rootView.setPadding(0, topInset, 0, 0)
        onInsetsChanged?.invoke(topInset)
        insets
    }
}

// Lets the content draw behind the system bars while keeping a stable layout
fun Activity.layoutBehindSystemBars() {
    this.window?.decorView?.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

fun Activity.vibrate() {
    val v = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        v?.vibrate(
            VibrationEffect.createOneShot(
                200,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        @Suppress("DEPRECATION")
        v?.vibrate(200)
    }
}
