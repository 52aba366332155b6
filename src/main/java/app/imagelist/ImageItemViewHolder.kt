/*
 * Fills an appearance row: it loads the company logo through the image loader and sets the company
 * name, industry name and country name. Any item that is not an Appearance leaves the views as
 * they were.
 */
package app.imagelist

import android.view.View
import app.conference2.Appearance
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.ui.binding2.AppearanceItemBinding
import app.ui.base.BaseViewHolder
import com.cilabs.conf.ces.R

class ImageItemViewHolder<T>(
    private val binding: AppearanceItemBinding,
    private val imageLoader: ImageLoader
) : BaseViewHolder<T>(binding.root) {

    override fun bind(item: T) {
        when (item) {
            is Appearance -> {
                bindPicture(item)


                binding.itemTitleText.text = item.company?.name
                // Both branches set the visibility, so a recycled row never keeps the subtitle
                // state of an earlier item. The subtitle is hidden when the industry name is null
                // or empty.
                if (item.conferenceIndustry?.industry?.name.isNullOrEmpty()) {
                    binding.itemSubText.visibility = View.GONE
                } else {
                    binding.itemSubText.visibility = View.VISIBLE
                    binding.itemSubText.text = item.conferenceIndustry?.industry?.name
                }
                // A null company or country sets this text to null.
                binding.itemSubSubText.text = item.company?.country?.name
            }
        }
    }

    private fun bindPicture(item: Appearance) {
        // The same placeholder drawable is used while loading and on error.
        val options = ImageLoaderOptions.ImageLoaderOptionsBuilder()
            .setPlaceholder(R.drawable.all_appearance_placeholder)
            .setError(R.drawable.all_appearance_placeholder)
            .build()
        // itemView is the holder's item view
        imageLoader.load(
            itemView.context,
            item.company?.logoUrl,
            binding.itemPicture,
            options
        )
    }

    /**
     * Sets the listener on the whole row root, replacing any listener set before.
     */
    fun setOnActionClick(onActionClick: () -> Unit) {
        binding.root.setOnClickListener { onActionClick.invoke() }
    }
}
