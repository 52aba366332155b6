package dialog

import android.app.Activity
import app.dialog.showMessageDialog

/** A one-button message dialog with the app's defaults: no title unless given, cancelable. */
fun Activity.showDialogWithDefaults(title: String? = null, message: String) =
    showMessageDialog(title = title, message = message)
