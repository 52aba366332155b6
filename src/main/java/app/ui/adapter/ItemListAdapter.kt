/*
 * Adapter delegate that claims mutual social connection rows and creates their view holders from
 * the attendance list item layout, handing each one the image loader.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.ImageLoader
import attendance.model.MutualSocialConnection
import app.ui.binding2.AttendanceListItemBinding
import delegate.AdapterDelegate
import schedule2.Identifiable

class ItemListAdapter : AdapterDelegate<Identifiable, ItemViewHolder>() {

    /**
     * Checks items[position] rather than the item argument; returns true only for a
     * MutualSocialConnection.
     */
    override fun isForViewType(item: Identifiable, items: List<Identifiable>, position: Int): Boolean {
        val current = items[position]
        return (current is MutualSocialConnection)
    }

    /**
     * Must be set before the first onCreateViewHolder call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appImageLoader: ImageLoader

    /** [appImageLoader] under the name that the mutual connections list sets it by. */
    fun setImageLoader(imageLoader: ImageLoader) {
        appImageLoader = imageLoader
    }

    override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder {
        val binding =
            AttendanceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, appImageLoader)
    }
}
