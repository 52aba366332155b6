package socialnetwork

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseViewHolder
import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetworkUi
import delegate.AdapterDelegate

/**
 * A row of an attendee's social networks on their profile: the network's name and the person's handle or link on
 * it. A tap comes out of the adapter's item clicks (the profile opens the link).
 */
class SocialNetworkDelegate : AdapterDelegate<SocialNetworkUi, SocialNetworkDelegate.ViewHolder>() {

    override fun isForViewType(item: SocialNetworkUi, items: MutableList<SocialNetworkUi>, position: Int) = true

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_social_network, parent, false))

    class ViewHolder(view: View) : BaseViewHolder<SocialNetworkUi>(view) {
        override fun bind(data: SocialNetworkUi) {
            itemView.findViewById<TextView>(R.id.socialNetworkName).setText(data.networkName)
            itemView.findViewById<TextView>(R.id.socialNetworkHandle).text = data.displayName ?: data.additionalText
        }
    }
}
