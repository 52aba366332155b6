/*
 * Replacement of the ChatKit library's DialogsListAdapter (com.stfalcon:chatkit is not served): the
 * rows of a conversation list, one per dialog, each made from the given layout by the given holder
 * class; a tap or long press on a row goes to the listeners set here.
 */
package com.stfalcon.chatkit.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.ViewHolder
import com.stfalcon.chatkit.commons.models.IDialog
import androidx.recyclerview.widget.RecyclerView

open class DialogsListAdapter<DIALOG : IDialog>(
    private val itemLayoutId: Int,
    private val holderClass: Class<out BaseDialogViewHolder<*>>,
    private val imageLoader: ImageLoader?
) : RecyclerView.Adapter<DialogsListAdapter.BaseDialogViewHolder<*>>() {

    /** The dialogs shown, top first. */
    protected val items: MutableList<DIALOG> = ArrayList()

    private var onDialogClickListener: OnDialogClickListener<DIALOG>? = null
    private var onLongItemClickListener: OnDialogLongClickListener<DIALOG>? = null

    fun interface OnDialogClickListener<DIALOG : IDialog> {
        fun onDialogClick(dialog: DIALOG)
    }

    fun interface OnDialogLongClickListener<DIALOG : IDialog> {
        fun onDialogLongClick(dialog: DIALOG)
    }

    fun interface OnDialogViewClickListener<DIALOG : IDialog> {
        fun onDialogViewClick(view: View, dialog: DIALOG)
    }

    fun interface OnDialogViewLongClickListener<DIALOG : IDialog> {
        fun onDialogViewLongClick(view: View, dialog: DIALOG)
    }

    /** Replaces the dialogs shown. */
    fun setItems(items: List<DIALOG>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener<DIALOG>) {
        onDialogClickListener = listener
    }

    fun setOnDialogLongClickListener(listener: OnDialogLongClickListener<DIALOG>) {
        onLongItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDialogViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
        return holderClass.getDeclaredConstructor(View::class.java).apply { isAccessible = true }.newInstance(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseDialogViewHolder<*>, position: Int) {
        val row = holder as BaseDialogViewHolder<DIALOG>
        // ChatKit also hands each holder the view click listeners and the date formatter; here
        // onDialogViewClickListener and onDialogViewLongClickListener stay null, so those
        // callbacks never fire.
        row.setListeners(imageLoader, onDialogClickListener, onLongItemClickListener)
        row.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /** A dialog row with the listeners and image loader of its adapter. */
    abstract class BaseDialogViewHolder<DIALOG : IDialog>(itemView: View) : ViewHolder<DIALOG>(itemView) {
        @JvmField protected var imageLoader: ImageLoader? = null
        @JvmField protected var onDialogClickListener: OnDialogClickListener<DIALOG>? = null
        @JvmField protected var onLongItemClickListener: OnDialogLongClickListener<DIALOG>? = null
        @JvmField protected var onDialogViewClickListener: OnDialogViewClickListener<DIALOG>? = null
        @JvmField protected var onDialogViewLongClickListener: OnDialogViewLongClickListener<DIALOG>? = null

        internal fun setListeners(loader: ImageLoader?, click: OnDialogClickListener<DIALOG>?, longClick: OnDialogLongClickListener<DIALOG>?) {
            imageLoader = loader
            onDialogClickListener = click
            onLongItemClickListener = longClick
        }
    }

    /** The default row: the dialog's name, the date and text of its last message, in ChatKit's view ids. */
    open class DialogViewHolder<DIALOG : IDialog>(itemView: View) : BaseDialogViewHolder<DIALOG>(itemView) {
        @JvmField protected val container: ViewGroup = itemView.findViewById(viewId(itemView, "dialogContainer"))
        @JvmField protected val tvName: TextView = itemView.findViewById(viewId(itemView, "dialogName"))
        @JvmField protected val tvDate: TextView = itemView.findViewById(viewId(itemView, "dialogDate"))
        @JvmField protected val tvLastMessage: TextView = itemView.findViewById(viewId(itemView, "dialogLastMessage"))

        /**
         * Unlike ChatKit's DialogViewHolder, this leaves tvDate and the dialog photo untouched and
         * sets no long-press listener on the container, so onLongItemClickListener is stored but
         * never called.
         */
        override fun onBind(dialog: DIALOG) {
            tvName.text = dialog.dialogName
            tvLastMessage.text = dialog.lastMessage?.text
            container.setOnClickListener { view ->
                onDialogClickListener?.onDialogClick(dialog)
                onDialogViewClickListener?.onDialogViewClick(view, dialog)
            }
        }

        private companion object {
            fun viewId(view: View, name: String) = view.resources.getIdentifier(name, "id", view.context.packageName)
        }
    }
}
