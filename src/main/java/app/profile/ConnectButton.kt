/*
 * Turns connection actions into button types and applies each type's look to a
 * ButtonWithLoaderView. toButtonType picks a ConnectButtonType from a ConnectionAction.
 * showEnabled, showDisabled and applyState each hide the loader and set the background, icon, text
 * color and label, but differ in which of enabled, clickable and visibility they set. showDisabled
 * replaces the type's icon with the black variant from getBlackIconRes.
 */
package app.profile

import android.view.View
import androidx.annotation.DrawableRes
import com.cilabs.conf.ces.R
import com.sylebex.view.ButtonWithLoaderView
import connection2.ConnectionAction

/**
 * The when has no else, so every ConnectButtonType object needs a branch here; Connected reuses
 * its normal icon.
 */
@DrawableRes
fun getBlackIconRes(connectButtonType: ConnectButtonType): Int = when(connectButtonType) {
    ConnectButtonType.AddPerson -> R.drawable.ic_connect_add_person_black
    ConnectButtonType.AddBusiness -> R.drawable.ic_connect_add_business_black
    ConnectButtonType.Pending -> R.drawable.ic_connect_pending_black
    ConnectButtonType.AcceptConnection -> R.drawable.ic_connect_accept_connection_black
    ConnectButtonType.Connected -> R.drawable.ic_connect_connected
}

fun ConnectButtonType.showEnabled(buttonWithLoaderView: ButtonWithLoaderView) {
    buttonWithLoaderView.setEnabled(true)
    buttonWithLoaderView.setClickable(true)
    buttonWithLoaderView.hideLoading()
    with(buttonWithLoaderView) {
        setIconAndText(
            backgroundDrawableRes = backgroundRes,
            iconRes = iconRes,
            colorRes = textColor,
            res = textRes
        )
    }
}

/**
 * Keeps the type's label but swaps in the shared disabled background, the black icon and primary
 * text color.
 */
fun ConnectButtonType.showDisabled(buttonWithLoaderView: ButtonWithLoaderView) {
    buttonWithLoaderView.setEnabled(false)
    buttonWithLoaderView.setClickable(false)
    buttonWithLoaderView.hideLoading()

    with(buttonWithLoaderView) {
        setIconAndText(
            backgroundDrawableRes = R.drawable.rounded_button_disabled,
            iconRes = getBlackIconRes(this@showDisabled),
            colorRes = R.color.text_primary,
            res = textRes
        )
    }
}

/**
 * The when has no else, so it compiles only while these four branches cover every ConnectionAction
 * subtype. Example: Ignore with isPerson false gives AddBusiness.
 */
fun ConnectionAction.toButtonType(isPerson: Boolean) : ConnectButtonType {
     return when(this){
        is ConnectionAction.Accept -> {
            ConnectButtonType.AcceptConnection
        }
        is ConnectionAction.Dismiss -> {
            ConnectButtonType.Pending
        }
        is ConnectionAction.Ignore -> {
            if (isPerson) ConnectButtonType.AddPerson else ConnectButtonType.AddBusiness
        }
        is ConnectionAction.Reject -> {
            ConnectButtonType.Connected
        }
    }
}

/// Use this when you dont want to show loader while set button state.
fun ConnectButtonType.applyState(buttonWithLoaderView: ButtonWithLoaderView, visible: Boolean) {
    with(buttonWithLoaderView) {
        setIconAndText(
            backgroundDrawableRes = backgroundRes,
            iconRes = iconRes,
            colorRes = textColor,
            res = textRes
        )
        // Pending and Connected are shown but cannot be pressed; clickable is left unchanged here.
        isEnabled = this@applyState !is ConnectButtonType.Pending && this@applyState !is ConnectButtonType.Connected
        hideLoading()
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
