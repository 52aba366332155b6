/*
 * Activity extensions that show alert dialogs in the app's dialog style. Each public function
 * picks one of three private builders, sets title and message, then shows the dialog; most of them
 * return the shown AlertDialog. Single-action and error dialogs run their action from OK and from
 * cancelling alike. Confirm/cancel dialogs tie separate actions to the two buttons, and cancelling
 * or dismissing them otherwise runs neither action. The later overloads forward to these with
 * fixed or renamed arguments.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.alerts.ErrorAlert
import ui.dialogerror.DialogErrorListAdapter
import com.cilabs.conf.ces.R

/**
 * The title is optional; with null no title is set, and the dialog shows only the message and OK.
 */
fun Activity.showMessageDialog(
    title: String? = null,
    message: String,
    confirmAction: () -> Unit = {},
    cancelable: Boolean = true
) {
    val dialogBuilder = buildSingleActionDialog(
        activity = this,
        cancelable = cancelable,
        action = confirmAction
    )
    if (title != null) {
        dialogBuilder.setTitle(title)
    }
    dialogBuilder.setMessage(message)
    // Returns nothing, unlike the confirm/cancel variants, so callers have no handle on the shown
    // dialog.
    dialogBuilder.show()
}

/**
 * The same single-action dialog as showMessageDialog, but title and message are string resources
 * and both are always set.
 */
fun Activity.showConfirmDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    confirmAction: () -> Unit = {},
    cancelable: Boolean = true
) {
    val dialogBuilder = buildSingleActionDialog(
        activity = this,
        cancelable = cancelable,
        action = confirmAction
    )
    dialogBuilder.setTitle(title)
    dialogBuilder.setMessage(message)
    dialogBuilder.show()
}

/**
 * confirmAction runs only from the positive button and cancelAction only from the negative one.
 * Backing out or touching outside just dismisses the dialog.
 */
fun Activity.showConfirmCancelDialog(
    @StringRes titleId: Int,
    @StringRes messageId: Int,
    confirmAction: () -> Unit = {},
    cancelAction: () -> Unit = {},
    @StringRes positiveText: Int = android.R.string.ok,
    @StringRes negativeText: Int = android.R.string.cancel,
    cancelable: Boolean = true
): AlertDialog {
    val dialogBuilder = buildConfirmCancelDialog(
        activity = this,
        confirmAction = confirmAction,
        cancelAction = cancelAction,
        cancelable = cancelable,
        positiveText = positiveText,
        negativeText = negativeText
    )
    dialogBuilder.setTitle(titleId)
    dialogBuilder.setMessage(messageId)
    // The shown dialog is returned, so the caller can hold on to it.
    return dialogBuilder.show()
}

/** [showConfirmCancelDialog] with a title and message already in words, as the chat screens build them. */
fun Activity.showConfirmDialog(
    title: String,
    message: String,
    confirmAction: () -> Unit,
    cancelAction: () -> Unit,
    @StringRes positiveText: Int,
    @StringRes negativeText: Int
): AlertDialog {
    // Unlike the resource-id variant, this one is always cancelable, and its button texts have no
    // defaults.
    val dialogBuilder = buildConfirmCancelDialog(
        activity = this,
        confirmAction = confirmAction,
        cancelAction = cancelAction,
        cancelable = true,
        positiveText = positiveText,
        negativeText = negativeText
    )
    dialogBuilder.setTitle(title)
    dialogBuilder.setMessage(message)
    return dialogBuilder.show()
}

/**
 * A confirm / cancel question with its message in words and no title, as the notes screen asks before it deletes
 * a note or drops an edit; [onConfirm] runs from the positive button only.
 */
fun Activity.showConfirmDialog(message: String, onConfirm: () -> Unit): AlertDialog {
    val dialogBuilder = buildConfirmCancelDialog(
        activity = this,
        confirmAction = onConfirm,
        cancelAction = {},
        cancelable = true,
        positiveText = android.R.string.ok,
        negativeText = android.R.string.cancel
    )
    // No title is set, so the dialog shows only the message and the two buttons.
    dialogBuilder.setMessage(message)
    return dialogBuilder.show()
}

/**
 * The message may be null and is passed to setMessage as is. The title is always set, even when
 * left at its default.
 */
fun Activity.showTitledDialog(
    title: String = "",
    message: String? = null,
    confirmAction: () -> Unit = {},
    cancelAction: () -> Unit = {},
    @StringRes positiveText: Int = android.R.string.ok,
    @StringRes negativeText: Int = android.R.string.cancel,
    cancelable: Boolean = true
): AlertDialog {
    val dialogBuilder = buildConfirmCancelDialog(
        activity = this,
        confirmAction = confirmAction,
        cancelAction = cancelAction,
        cancelable = cancelable,
        positiveText = positiveText,
        negativeText = negativeText
    )
    dialogBuilder.setTitle(title)
    dialogBuilder.setMessage(message)
    return dialogBuilder.show()
}

/**
 * Has no message: the errors appear as list rows, and OK or cancelling both run confirmAction.
 */
fun Activity.showApiErrorDialog(
    @StringRes titleId: Int,
    apiErrors: List<ErrorAlert>,
    confirmAction: () -> Unit,
    cancelable: Boolean
): AlertDialog {
    val dialogBuilder = buildApiErrorDialog(
        activity = this,
        confirmAction = confirmAction,
        cancelable = cancelable,
        apiErrors = apiErrors
    )
    dialogBuilder.setTitle(titleId)
    return dialogBuilder.show()
}

/**
 * The same action is attached to the positive button and to the cancel callback, so it must cope
 * with running from either path.
 */
private fun buildSingleActionDialog(
    activity: Activity,
    action: () -> Unit,
    cancelable: Boolean
): AlertDialog.Builder {
    // With cancelable false, back and outside touches don't cancel the dialog, so action then runs
    // only from OK.
    val dialogBuilder = AlertDialog
        .Builder(activity, R.style.AppDialogStyle)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            action()
        }
        .setOnCancelListener { _ ->
            action()
        }
        .setCancelable(cancelable)
    return dialogBuilder
}

private fun buildApiErrorDialog(
    activity: Activity,
    confirmAction: () -> Unit,
    cancelable: Boolean,
    apiErrors: List<ErrorAlert>
): AlertDialog.Builder {

    // The items are added before the builder takes the adapter. No item click listener is passed,
    // so tapping a row runs neither action.
    val adapter = DialogErrorListAdapter()
    adapter.addItems(apiErrors)

    val dialogBuilder = AlertDialog
        .Builder(activity, R.style.AppDialogStyle)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            confirmAction()
        }
        .setAdapter(adapter, null)
        .setOnCancelListener { _ ->
            confirmAction()
        }
        .setCancelable(cancelable)
    return dialogBuilder
}

private fun buildConfirmCancelDialog(
    activity: Activity,
    confirmAction: () -> Unit,
    cancelAction: () -> Unit,
    @StringRes positiveText: Int,
    @StringRes negativeText: Int,
    cancelable: Boolean
): AlertDialog.Builder {
    // The cancel and dismiss listeners only call dismiss, so neither action runs unless a button
    // is pressed. A button press runs its action, and the dialog then closes through the dismiss
    // listener without running anything more.
    val dialogBuilder = AlertDialog
        .Builder(activity, R.style.AppDialogStyle)
        .setPositiveButton(positiveText) { _, _ ->
            confirmAction()
        }
        .setNegativeButton(negativeText) { _, _ ->
            cancelAction()
        }
        .setOnCancelListener { di: DialogInterface ->
            di.dismiss()
        }
        .setOnDismissListener { di: DialogInterface ->
            di.dismiss()
        }
        .setCancelable(cancelable)
    // The builder is returned unshown, so callers can still set a title and message before calling
    // show.
    return dialogBuilder
}

/**
 * [showConfirmCancelDialog] in the form the camera screen calls it: the activity, the title, the message and what
 * confirming does.
 */
fun buildConfirmCancelDialog(activity: Activity, @StringRes titleId: Int, @StringRes messageId: Int, confirmAction: () -> Unit = {}) =
    activity.showConfirmCancelDialog(titleId, messageId, confirmAction)

/** [showTitledDialog] under the argument names the profile screen passes: the confirm action and both buttons' texts. */
fun Activity.showTitledDialog(
    title: String = "",
    message: String? = null,
    positiveAction: () -> Unit,
    @StringRes positiveResId: Int,
    @StringRes negativeResId: Int,
): AlertDialog = showTitledDialog(title, message, positiveAction, {}, positiveResId, negativeResId)

/** [showTitledDialog] under the argument names the pending connection requests pass: the approval and both buttons' texts. */
fun Activity.showTitledDialog(
    message: String? = null,
    onPositiveClick: () -> Unit,
    @StringRes positiveButtonText: Int,
    @StringRes negativeButtonText: Int,
): AlertDialog = showTitledDialog("", message, onPositiveClick, {}, positiveButtonText, negativeButtonText)

/** [showTitledDialog] under the argument names the social networks step passes: both buttons' actions. */
fun Activity.showTitledDialog(
    title: String = "",
    message: String? = null,
    positive: () -> Unit,
    negative: () -> Unit,
    cancelable: Boolean,
): AlertDialog = showTitledDialog(title = title, message = message, confirmAction = positive, cancelAction = negative, cancelable = cancelable)
