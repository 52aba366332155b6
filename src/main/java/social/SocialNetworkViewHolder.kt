/*
 * Binds one SocialNetworkUi to a row showing an icon, a tinted icon background, the network name,
 * an optional user name and a connection switch. Color resources named by the item are resolved
 * against the row's context. Two colors used for every item are resolved lazily, once per holder.
 * bind detaches the switch listener before restoring its checked state, and
 * setOnSwitchCheckedListener is expected to be called afterwards to attach the new one.
 */
package social

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui2.setTint
import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetworkUi
import app.ui.base.BaseViewHolder

class SocialNetworkViewHolder(view: View) : BaseViewHolder<SocialNetworkUi>(view) {
    private var icon = itemView.findViewById(R.id.socialNetworkIcon) as ImageView
    private var iconBackground: View = itemView.findViewById(R.id.socialNetworkIconBackground)
    private var networkName = itemView.findViewById(R.id.socialNetworkName) as TextView
    private var userName = itemView.findViewById(R.id.socialNetworkUserName) as TextView
    private var connectionSwitch = itemView.findViewById(R.id.socialNetworkSwitch) as SwitchCompat

    /**
     * Resolved on the first bind and reused by every later bind of this holder.
     */
    private val accentColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.white)
    }

    private val surfacePressedColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.surface_pressed)
    }

    override fun bind(data: SocialNetworkUi) {
        val networkAccentColor = ContextCompat.getColor(itemView.context, data.accentColor)
        val secondaryColor = ContextCompat.getColor(itemView.context, data.secondaryColor)


        icon.setImageResource(data.networkIcon)

        // A disconnected network uses R.color.inactive instead of its own accent color.
        var iconBackgroundTint = data.accentColor
        if (!data.isConnected) {
            iconBackgroundTint = R.color.inactive
        }
        iconBackground.backgroundTintList = itemView.context.resources.getColorStateList(
            iconBackgroundTint, itemView.context.theme
        )
        networkName.setText(data.networkName)

        // The name shows only when the network is connected and the name is non-empty. A connected
        // item with a null name is hidden, and so is a disconnected item that has a name.
        val isVisible = !(data.displayName.isNullOrEmpty() || !data.isConnected)
        // Null becomes empty text, so a recycled row does not keep the previous item's name.
        userName.text = data.displayName ?: ""
        userName.isVisible = isVisible

        // Without this, setting isChecked below would fire the listener left from the previous
        // item and emit a toggle for the wrong item.
        connectionSwitch.setOnCheckedChangeListener(null)
        connectionSwitch.isChecked = data.isConnected

        val accentColor = accentColor

        connectionSwitch.setTint(
            networkAccentColor,
            accentColor,
            secondaryColor,
            surfacePressedColor
        )
    }

    /**
     * A switch keeps only one checked-change listener, so this replaces any earlier one and passes
     * on just the new checked state.
     */
    fun setOnSwitchCheckedListener(onSwitchChecked: (Boolean) -> Unit) =
        connectionSwitch.setOnCheckedChangeListener { _, isChecked ->
            onSwitchChecked.invoke(isChecked)
        }
}
