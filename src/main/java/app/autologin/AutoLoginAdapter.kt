/*
 * Delegate that turns every login pair into a clickable row and reports the tapped pair through
 * itemClicks.
 */
package app.autologin

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import delegate.AdapterDelegate

class AutoLoginAdapter : AdapterDelegate<Pair<String, String>, AutoLoginViewHolder>() {

    /**
     * Always true, so this delegate claims every item, whatever its position.
     */
    override fun isForViewType(
        item: Pair<String, String>,
        items: MutableList<Pair<String, String>>,
        position: Int
    ): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): AutoLoginViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_login, parent, false)
        return AutoLoginViewHolder(view)
    }

    override fun onBindViewHolder(
        item: Pair<String, String>,
        holder: AutoLoginViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
        // The listener is reset on each bind, so a recycled holder reports the pair it now shows.
        holder.setOnActionClickListener {
            itemClicks.accept(item)
        }
    }
}
