/*
 * Delegate that makes an AboutItemViewHolder for every AboutItem, since isForViewType always
 * returns true, and forwards row taps to itemClicks.
 */
package about

import android.view.LayoutInflater
import android.view.ViewGroup
import app.about2.AboutItem
import app.ui.binding2.AboutItemBinding
import delegate.AdapterDelegate

class AboutAdapter : AdapterDelegate<AboutItem, AboutItemViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup): AboutItemViewHolder {
    val binding = AboutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AboutItemViewHolder(binding)
  }

  override fun isForViewType(item: AboutItem, items: List<AboutItem>, position: Int): Boolean {
    return true
  }

  override fun onBindViewHolder(
    item: AboutItem,
    holder: AboutItemViewHolder,
    payloads: MutableList<Any>
  ) {
    super.onBindViewHolder(item, holder, payloads)
    // The listener is set again on each bind, so a recycled holder reports the item it now shows,
    // not an earlier one.
    holder.setOnActionClickListener { itemClicks.accept(item) }
  }
}
