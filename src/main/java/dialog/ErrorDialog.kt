package dialog

import android.app.Activity
import androidx.annotation.StringRes
import app.dialog.showConfirmDialog

/** An error dialog with a title and a message; its one button runs [action]. */
fun Activity.showErrorDialog(@StringRes title: Int, @StringRes message: Int, action: () -> Unit) =
    showConfirmDialog(title, message, action)
