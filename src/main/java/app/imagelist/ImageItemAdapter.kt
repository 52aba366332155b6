package app.imagelist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.conference2.Appearance
import app.image.ImageLoader
import app.ui.binding2.AppearanceItemBinding
import schedule2.Identifiable

class ImageItemAdapter<T : Identifiable>(
    private val imageLoader: ImageLoader
) :
    t8.c_2<T, ImageItemViewHolder<T>>() {

    /**
     * Handles only Appearance items, whatever the list or position.
     */
    override fun f(item: T, items: List<T>, position: Int) = item is Appearance

    /**
     * The listener is set again on every bind, so a reused holder reports its current item.
     */
    override fun h(item: T, holder: ImageItemViewHolder<T>, payloads: List<Any?>) {
        super.h(item, holder, payloads)
        // j() is the base delegate's click relay
        holder.setOnActionClick { j().accept(item) }
    }

    override fun e(parent: ViewGroup): ImageItemViewHolder<T> {
        // attachToRoot is false because the list attaches the view itself.
        val itemView = AppearanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageItemViewHolder(itemView, imageLoader)
    }
}
