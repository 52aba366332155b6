/*
 * Delegate for the checkbox rows of a theme's topics. It handles every item, and when a box is
 * toggled it stores the new state on the topic model and emits that model on selectionRelay.
 */
package ui.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import app.conference.ui.ConferenceTopicUiModel
import com.cilabs.conf.ces.R
import delegate.AdapterDelegate

class FilterSubitemAdapter : AdapterDelegate<ConferenceTopicUiModel, FilterSubitemViewHolder>() {

  override fun isForViewType(
    item: ConferenceTopicUiModel,
    items: MutableList<ConferenceTopicUiModel>,
    position: Int
  ): Boolean = true

  override fun createViewHolder(parent: ViewGroup): FilterSubitemViewHolder {
    return FilterSubitemViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.item_checkbox_filter_subitem, parent, false)
    )
  }

  override fun bindViewHolder(
    item: ConferenceTopicUiModel,
    holder: FilterSubitemViewHolder,
    payloads: MutableList<Any>
  ) {
    holder.bindWithAction(item) { isChecked ->
      item.isSelected = isChecked
      selectionRelay.accept(item)
    }
  }
}
