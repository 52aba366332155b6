/*
 * Shows Material snackbars coloured by a SnackbarState, with an optional dismiss button, custom
 * action, callback and bottom padding. Each public entry point first checks its view or activity
 * for null and then passes everything to the full showSnackbar overload. That overload builds the
 * snackbar, styles it through applyOptions and shows it. The other overloads only map
 * caller-specific argument names or string resources onto that call, and showSettingsPrompt adds
 * an action that opens the app's page in system settings.
 */
package com.sylebex.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import app.resources.ids.Color2
import app.resources.ids.Dimen
import app.resources.ids.Str
import views.ViewUtils

class SnackbarUtils {
    interface SnackbarMarker

    /**
     * Pairs a click listener with a string resource label; applyOptions installs the pair as the
     * snackbar's action button.
     */
    data class Action(
        val onClick: View.OnClickListener,
        @StringRes val label: Int
    )

    companion object SnackbarHelper {
        /**
         * Each state holds a colour resource id, which applyOptions resolves with Context.getColor
         * for the snackbar background. NONE is the default of the full showSnackbar overload.
         */
        enum class SnackbarState(val backgroundColor: Int) {
            NONE(Color2.neutralBackground),
            SUCCESS(Color2.successBackground),
            WARNING(Color2.warningBackground),
            FAILURE(Color2.failureBackground)
        }

        /**
         * The message is resolved against the view's context, so a null view skips the string
         * lookup as well as the snackbar. The snackbar is shown for Snackbar.LENGTH_LONG.
         */
        fun showResource(
            view: View?,
            @StringRes messageRes: Int,
            state: SnackbarState = SnackbarState.SUCCESS,
            showDismiss: Boolean = false,
            action: Action? = null,
            callback: Snackbar.Callback? = null,
            withBottomPadding: Boolean = false
        ) {
            if (view != null) {
                val message = view.context.getString(messageRes)
                showSnackbar(
                    view,
                    message = message,
                    Snackbar.LENGTH_LONG,
                    state = state,
                    showDismiss = showDismiss,
                    action = action,
                    callback = callback,
                    withBottomPadding = withBottomPadding,
                )
            }
        }

        /**
         * [showResource] as the chat list calls it, with [isResource] given (the message is a string resource either way),
         * and [useHomeDetail] for the bottom padding that a screen under the home's detail bar takes.
         */
        fun showResource(
            view: View?,
            @StringRes messageRes: Int,
            state: SnackbarState,
            showDismiss: Boolean = false,
            isResource: Boolean,
            action: Action? = null,
            callback: Snackbar.Callback? = null,
            useHomeDetail: Boolean = false
        ) = showResource(view, messageRes, state, showDismiss, action, callback, useHomeDetail)

        /** [showResource] under the name the media screen calls it by: a long snackbar. */
        fun showLongSnackBar(view: View?, @StringRes messageRes: Int, state: SnackbarState, showDismiss: Boolean) =
            showResource(view, messageRes, state, showDismiss)

        /** [show] under the argument names that the phone number screen gives. */
        fun show(container: View?, message: String, snackbarState: SnackbarState) =
            show(view = container, message = message, state = snackbarState)

        fun show(
            view: View?,
            message: String,
            state: SnackbarState = SnackbarState.SUCCESS,
            showDismiss: Boolean = false,
            action: Action? = null,
            callback: Snackbar.Callback? = null,
            withBottomPadding: Boolean = false
        ) {
            if (view != null) {
                showSnackbar(
                    view,
                    message = message,
                    Snackbar.LENGTH_LONG,
                    state = state,
                    showDismiss = showDismiss,
                    action = action,
                    callback = callback,
                    withBottomPadding = withBottomPadding,
                )
            }
        }

        /**
         * Shows a WARNING snackbar on the activity's root view, with an action that opens this
         * app's details page in system settings. It does nothing when the activity or its root
         * view is null.
         */
        fun showSettingsPrompt(
            activity: Activity?,
            @StringRes messageRes: Int,
        ) {
            if (
                activity != null &&
                ViewUtils.findRootView(activity) != null
            ) {
                // The "package:" URI tells the settings screen which app to show, and
                // FLAG_ACTIVITY_NEW_TASK lets the screen start as its own task.
                val appSettingsIntent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.packageName)
                ).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The root view is looked up a second time here. The intent built above is only
                // captured by the action's listener and is launched only when the user taps the
                // action.
                show(
                    ViewUtils.findRootView(activity),
                    message = activity.getString(messageRes),
                    state = SnackbarState.WARNING,
                    action = Action(
                        { openAppSettings(activity, appSettingsIntent) },
                        label = Str.openSettings,
                    ),
                )
            }
        }

        /**
         * Works like showResource, but it passes Snackbar.LENGTH_SHORT and takes no custom action.
         */
        fun showIndefiniteResource(
            view: View?,
            @StringRes messageRes: Int,
            state: SnackbarState = SnackbarState.SUCCESS,
            showDismiss: Boolean = false,
            withBottomPadding: Boolean = false,
            callback: Snackbar.Callback? = null
        ) {
            if (view != null) {
                val message = view.context.getString(messageRes)

                showSnackbar(
                    view,
                    message = message,
                    Snackbar.LENGTH_SHORT,
                    state = state,
                    showDismiss = showDismiss,
                    callback = callback,
                    withBottomPadding = withBottomPadding,
                )
            }
        }

        /**
         * String-message counterpart of showIndefiniteResource, also LENGTH_SHORT, with no action
         * and no callback.
         */
        fun showIndefinite(
            view: View?,
            message: String,
            state: SnackbarState = SnackbarState.SUCCESS,
            showDismiss: Boolean = false,
            withBottomPadding: Boolean = false
        ) {
            if (view != null) {
                showSnackbar(
                    view,
                    message = message,
                    Snackbar.LENGTH_SHORT,
                    state = state,
                    showDismiss = showDismiss,
                    withBottomPadding = withBottomPadding,
                )
            }
        }

        private fun dismissSnackbar(snackbar: Snackbar, view: View) {
            snackbar.dismiss()
        }

        /**
         * Starts the prebuilt settings intent from the activity that showed the prompt.
         */
        private fun openAppSettings(activity: Activity, appSettingsIntent: Intent) {
            activity.startActivity(appSettingsIntent)
        }

        /**
         * Shows a long snackbar on [rootView]; nothing when it is null. [isFastSnack] is true on
         * screens marked with [SnackbarMarker], which keep the snackbar clear of their bottom bar.
         */
        fun showSnackbar(rootView: View?, message: String, state: SnackbarState, isFastSnack: Boolean) {
            if (rootView != null) {
                showSnackbar(rootView, message, Snackbar.LENGTH_LONG, state, withBottomPadding = isFastSnack)
            }
        }

        /**
         * [showSnackbar] with its dismiss action, as the connections list shows a failed export; nothing when [view] is
         * null. [isMarkerActivity] is true on screens marked with [SnackbarMarker], as [showSnackbar]'s isFastSnack.
         */
        /**
         * A long snackbar with the text of [messageRes] on [activity]'s content, as the profile form explains a
         * refused permission; nothing without an activity.
         */
        fun showSnackbar(activity: Activity?, @StringRes messageRes: Int) {
            // android.R.id.content is the activity's content container. A missing activity or view
            // skips the snackbar silently, and the state falls back to the NONE default.
            activity?.findViewById<View>(android.R.id.content)?.let {
                showSnackbar(it, activity.getString(messageRes), Snackbar.LENGTH_LONG)
            }
        }

        /**
         * Always adds the dismiss button and always shows for Snackbar.LENGTH_LONG.
         */
        fun showSnackbarWithAction(view: View?, message: String, state: SnackbarState, isMarkerActivity: Boolean) {
            if (view != null) {
                showSnackbar(view, message, Snackbar.LENGTH_LONG, state, showDismiss = true, withBottomPadding = isMarkerActivity)
            }
        }

        /**
         * Every other entry point ends here. All options are applied before show(), so the
         * snackbar's first frame already has its colours, action and padding.
         */
        fun showSnackbar(
            view: View,
            message: String,
            duration: Int,
            state: SnackbarState = SnackbarState.NONE,
            showDismiss: Boolean = false,
            action: Action? = null,
            callback: Snackbar.Callback? = null,
            withBottomPadding: Boolean = false
        ) {
            val snackbar = Snackbar.make(view, message, duration)
            applyOptions(
                snackbar,
                view,
                state,
                showDismiss,
                action,
                callback,
                withBottomPadding,
            )
            snackbar.show()
        }

        private fun applyOptions(
            snackbar: Snackbar,
            view: View,
            state: SnackbarState,
            showDismiss: Boolean,
            action: Action?,
            callback: Snackbar.Callback?,
            withBottomPadding: Boolean
        ) {
            // The background follows the state, while the text colour is the same Color2.textColor
            // for every state.
            snackbar.view
                .setBackgroundColor(view.context.getColor(state.backgroundColor))
            snackbar.setTextColor(view.context.getColor(Color2.textColor))
            if (showDismiss) {
                // The lambda's own view parameter shadows the outer view; inside the lambda it is
                // the tapped action button.
                snackbar.setAction(view.context.getText(Str.dismiss)) { view: View ->
                    dismissSnackbar(
                        snackbar,
                        view
                    )
                }
                    .setActionTextColor(view.context.getColor(Color2.textColor))
            }

            // A snackbar has one action button, so when showDismiss and action are both given,
            // this later setAction replaces the dismiss button. For example, showDismiss = true
            // with an open-settings action shows only the open-settings button.
            if (action != null) {
                snackbar.setAction(action.label, action.onClick)
                    .setActionTextColor(view.context.getColor(Color2.textColor))
            }
            if (callback != null) {
                snackbar.addCallback(callback)
            }

            // setPadding also sets the left, top and right padding of the snackbar view to 0.
            // getDimensionPixelOffset converts the dimension to whole pixels, dropping any
            // fraction.
            if (withBottomPadding) {
                val bottomMargin =
                    view.context.resources.getDimensionPixelOffset(Dimen.snackbarBottomPadding)
                snackbar.view.setPadding(0, 0, 0, bottomMargin)
            }
        }
    }
}
