/*
 * Row holder for an AboutItem: bind shows its title in itemText, and setOnActionClickListener runs
 * the callback on any tap of the row.
 */
package about

import app.about2.AboutItem
import app.ui.binding2.AboutItemBinding
import app.ui.base.BaseViewHolder

class AboutItemViewHolder(private val binding: AboutItemBinding) : BaseViewHolder<AboutItem>(binding.root) {
  override fun bind(data: AboutItem) {
    binding.itemText.text = data.title
  }

  fun setOnActionClickListener(onActionClick: () -> Unit) {
    binding.root.setOnClickListener { onActionClick() }
  }
}
