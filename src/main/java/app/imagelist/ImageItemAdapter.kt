/*
 * Adapter delegate that takes list items which are Appearance instances and inflates the
 * appearance row binding into an ImageItemViewHolder. On each bind it sets the row click to push
 * the bound item into the base delegate's click relay.
 */
package app.imagelist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.conference2.Appearance
import app.image.ImageLoader
import app.ui.binding2.AppearanceItemBinding
import delegate.AdapterDelegate
import schedule2.Identifiable

class ImageItemAdapter<T : Identifiable>(
    private val imageLoader: ImageLoader
) :
    AdapterDelegate<T, ImageItemViewHolder<T>>() {

    /**
     * Returns false for any item that is not an Appearance, so this delegate never binds such
     * items.
     */
    override fun isForViewType(item: T, items: List<T>, position: Int) = item is Appearance

    override fun bindViewHolder(item: T, holder: ImageItemViewHolder<T>, payloads: MutableList<Any>) {
        super.bindViewHolder(item, holder, payloads)
        // itemClicks is the base delegate's click relay
        holder.setOnActionClick { itemClicks.accept(item) }
    }

    override fun createViewHolder(parent: ViewGroup): ImageItemViewHolder<T> {
        val itemView = AppearanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageItemViewHolder(itemView, imageLoader)
    }
}
