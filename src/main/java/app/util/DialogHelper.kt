/*
 * Builds and shows AlertDialogs in the app dialog style on the given activity. The two two-button
 * variants share createConfirmDialog, one taking title and message as resources and one as
 * strings, and they return the shown dialog. The two single-button variants share
 * createSingleButtonDialog and return nothing. Each public method sets the title and message on
 * the builder before showing it. Cancelling behaves differently: a two-button dialog only
 * dismisses, while a one-button dialog runs its confirm action.
 */
package app.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.cilabs.conf.ces.R

class DialogHelper(private val activity: Activity) {

    @Suppress("LongParameterList")
    fun showDialog(
        titleRes: Int,
        messageRes: Int,
        confirmAction: () -> Unit = {},
        cancelAction: () -> Unit = {},
        positiveStringRes: Int = android.R.string.ok,
        negativeStringRes: Int = android.R.string.cancel,
        cancellable: Boolean = true
    ): AlertDialog {
        return createConfirmDialog(
            confirmAction = confirmAction,
            cancelAction = cancelAction,
            positiveStringRes = positiveStringRes,
            negativeStringRes = negativeStringRes,
            cancellable = cancellable
        ).run {
            setTitle(titleRes)
            setMessage(messageRes)
            // Builder.show() creates and displays the dialog and returns it, and run passes it
            // back as the result.
            show()
        }
    }

    @Suppress("LongParameterList")
    fun showTitledDialog(
        title: String = "",
        message: String? = null,
        confirmAction: () -> Unit = {},
        cancelAction: () -> Unit = {},
        positiveStringRes: Int = android.R.string.ok,
        negativeStringRes: Int = android.R.string.cancel,
        cancellable: Boolean = true
    ): AlertDialog {
        return createConfirmDialog(
            confirmAction = confirmAction,
            cancelAction = cancelAction,
            positiveStringRes = positiveStringRes,
            negativeStringRes = negativeStringRes,
            cancellable = cancellable
        ).run {
            setTitle(title)
            // message is nullable and is passed straight to the builder, and title defaults to an
            // empty string.
            setMessage(message)
            show()
        }
    }

    private fun createConfirmDialog(
        confirmAction: () -> Unit,
        cancelAction: () -> Unit,
        positiveStringRes: Int,
        negativeStringRes: Int,
        cancellable: Boolean
    ): AlertDialog.Builder {
        return AlertDialog.Builder(activity, R.style.AppDialogStyle).apply {
            // Each button runs only its own action; AlertDialog closes itself after a button
            // click.
            setPositiveButton(positiveStringRes) { d, _ -> confirmAction.invoke() }
            setNegativeButton(negativeStringRes) { d, _ -> cancelAction.invoke() }

            // Cancelling with back or an outside tap runs neither confirmAction nor cancelAction.
            setOnCancelListener { d -> d.dismiss() }
            setOnDismissListener { dialogInterface -> dialogInterface.dismiss() }
            // When this is false, back and outside taps do not cancel, so only a button click
            // closes the dialog.
            setCancelable(cancellable)
        }
    }

    fun showSimpleDialog(
        titleRes: Int,
        messageRes: Int,
        confirmAction: () -> Unit,
        cancellable: Boolean = true
    ) {
        val dialog = createSingleButtonDialog(confirmAction, cancellable)
        dialog.setTitle(titleRes)
        dialog.setMessage(messageRes)
        dialog.show()
    }

    fun showMessageDialog(
        title: String? = null,
        message: String,
        confirmAction: () -> Unit = {},
        cancellable: Boolean = true
    ) {
        val dialog = createSingleButtonDialog(confirmAction, cancellable)
        // With a null title, setTitle is skipped and the dialog has no title.
        if (title != null) {
            dialog.setTitle(title)
        }
        dialog.setMessage(message)
        dialog.show()
    }

    private fun createSingleButtonDialog(
        positiveAction: () -> Unit,
        cancellable: Boolean
    ): AlertDialog.Builder {
        return AlertDialog.Builder(activity, R.style.AppDialogStyle).apply {
            // The single button always uses the platform OK string.
            setPositiveButton(android.R.string.ok) { d, _ -> positiveAction.invoke() }

            // Unlike the two-button dialog, the cancel listener runs positiveAction instead of only
            // dismissing.
            setOnCancelListener { d -> positiveAction.invoke() }

            // When this is false, back does not cancel, so positiveAction runs only through the
            // button.
            setCancelable(cancellable)
        }
    }

}
