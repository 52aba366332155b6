/*
 * Inflates and binds one row per SocialNetworkUi and reports switch toggles as (checked, item)
 * pairs through a relay. isForViewType accepts every item. Each bind installs a new switch
 * listener for the current item, so a recycled holder reports the item it now shows.
 */
package social

import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetworkUi
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay
import delegate.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup

class SocialNetworkAdapter() : AdapterDelegate<SocialNetworkUi, SocialNetworkViewHolder>() {
    private val switchCheckedRelay: PublishRelay<Pair<Boolean, SocialNetworkUi>> =
        PublishRelay.create<Pair<Boolean, SocialNetworkUi>>()

    fun observeSwitchChecked(): Observable<Pair<Boolean, SocialNetworkUi>> {
        // hide() stops callers from casting the result back to the relay and pushing values into
        // it.
        return switchCheckedRelay.hide()
    }

    override fun isForViewType(
        item: SocialNetworkUi,
        items: MutableList<SocialNetworkUi>,
        position: Int
    ): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): SocialNetworkViewHolder {
        // Passing false means the parent only supplies layout params, and the view is returned
        // unattached.
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_social_networks, parent, false)
        return SocialNetworkViewHolder(root)
    }

    override fun bindViewHolder(
        item: SocialNetworkUi,
        holder: SocialNetworkViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
        // This must come after bind. bind clears the old listener before setting the checked
        // state, so the restore emits nothing, and this then attaches the listener for this item.
        holder.setOnSwitchCheckedListener { isChecked: Boolean ->
            switchCheckedRelay.accept(isChecked to item)
        }
    }
}
