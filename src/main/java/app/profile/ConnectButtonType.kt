/*
 * Defines the five connect-button states as a sealed class whose objects fix the drawable, string
 * and color resource IDs that ConnectButton.kt reads. Because the class is sealed, when
 * expressions over it stay exhaustive without an else branch.
 */
package app.profile

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cilabs.conf.ces.R

sealed class ConnectButtonType(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val backgroundRes: Int,
) {
    /**
     * AddPerson and AddBusiness share label, color and background and differ only in icon.
     */
    object AddPerson : ConnectButtonType(
        iconRes = R.drawable.ic_connect_add_person,
        textRes = R.string.discover_connect_add,
        textColor = R.color.text_primary,
        backgroundRes = R.drawable.rounded_border_connect
    )
    object AddBusiness : ConnectButtonType(
        iconRes = R.drawable.ic_connect_add_business,
        textRes = R.string.discover_connect_add,
        textColor = R.color.text_primary,
        backgroundRes = R.drawable.rounded_border_connect
    )
    object Pending : ConnectButtonType(
        iconRes = R.drawable.ic_connect_pending,
        textRes = R.string.discover_connect_pending,
        textColor = R.color.text_primary,
        backgroundRes = R.drawable.rounded_border_pending
    )
    /**
     * The only state with on_secondary text color, matching its distinct accept background.
     */
    object AcceptConnection : ConnectButtonType(
        iconRes = R.drawable.ic_connect_accept_connection,
        textRes = R.string.discover_connect_accept_connection,
        textColor = R.color.on_secondary,
        backgroundRes = R.drawable.rounded_border_accept_connection
    )
    object Connected : ConnectButtonType(
        iconRes = R.drawable.ic_connect_connected,
        textRes = R.string.discover_connect_connected,
        textColor = R.color.text_primary,
        backgroundRes = R.drawable.rounded_border_connect_connected
    )
}
