/*
 * Fills an attendance list row for a mutual social connection. The avatar is loaded through the
 * injected image loader, the id is shown as the title, and every tag, subtext and action view is
 * hidden. Any other row type makes bind throw.
 */
package app.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import attendance.model.MutualSocialConnection
import com.cilabs.conf.ces.R
import app.ui.binding2.AttendanceListItemBinding
import schedule2.Identifiable
import app.ui.base.BaseViewHolder

class ItemViewHolder(
    private val binding: AttendanceListItemBinding,
    private val imageLoader: ImageLoader
) : BaseViewHolder<Identifiable>(binding.root) {

    /**
     * The same user placeholder is used while loading and on error; the border colour is set right
     * after the load call.
     */
    private fun loadPicture(picture: String?) {
        val options = ImageLoaderOptions.ImageLoaderOptionsBuilder()
            .setPlaceholder(R.drawable.all_user_placeholder)
            .setError(R.drawable.all_user_placeholder)
            .build()
        imageLoader.load(
            itemView.context,
            picture,
            binding.itemPicture,
            options
        )
        binding.itemPicture.setBorderColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.primary_disabled
            )
        )
    }

    override fun bind(data: Identifiable) {
        when (data) {
            is MutualSocialConnection -> {
                loadPicture(data.avatarUrl)
                binding.titleView.text = data.id
                // Tags become INVISIBLE, so they still take their layout space, while the views
                // below use GONE and free theirs.
                for (index in 0 until binding.itemTagsLayout.childCount) {
                    val chip = binding.itemTagsLayout.getChildAt(index)

                    chip.visibility = View.INVISIBLE
                }
                binding.itemSubText.visibility = View.GONE
                binding.itemSubSubText.visibility = View.GONE

                // Reset on each bind, so a recycled row does not keep buttons shown by earlier
                // data.
                binding.itemActionButton.visibility = View.GONE
                binding.itemScanApprove.visibility = View.GONE
                binding.itemScanReject.visibility = View.GONE

            }
            else -> throw IllegalArgumentException("Wrong data to bind: $data")
        }
    }

    override fun setOnActionListener(action: () -> Unit) {

    }
}
