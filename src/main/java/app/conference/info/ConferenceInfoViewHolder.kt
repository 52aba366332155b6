/*
 * Binds one conference info item to a row by showing its title; the item's url is not displayed
 * here.
 */
package app.conference.info

import app.conference3.ConferenceInfoItem
import app.ui.binding2.AboutItemBinding
import app.ui.base.BaseViewHolder

class ConferenceInfoViewHolder(
    private val binding: AboutItemBinding
) : BaseViewHolder<ConferenceInfoItem>(binding.root) {

    override fun bind(data: ConferenceInfoItem) {
        binding.itemText.text = data.title
    }
}
