package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import delegate.ActionClickableDelegate
import delegate.AdapterDelegate
import delegate.AnimationAdapterDelegate
import action.ConnectionRequestAction
import app.ui.base.BaseViewHolder
import viewholder.RecyclableViewHolder

/**
 * Each delegate is passed to delegatesManager once, in constructor order.
 */
open class DelegateAdapter<Type>(private vararg val adapterDelegates: AdapterDelegate<Type, out BaseViewHolder<in Type>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @get:JvmName("itemList") val items = mutableListOf<Type>()

    private val delegatesManager: AdapterDelegatesManager<List<Type>> = AdapterDelegatesManager()

    init {
        adapterDelegates.forEach {
            delegatesManager.addDelegate(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // recycle() is called only for holders that implement RecyclableViewHolder, and only after
        // the base hook.
        if (holder is RecyclableViewHolder) {
            holder.recycle()
        }
        if (holder is viewholder.Releasable) {
            holder.release()
        }
    }

    /**
     * Only ActionClickableDelegate instances contribute. Other delegates are skipped.
     */
    fun getActionClickEvents(): Observable<Pair<Type, ConnectionRequestAction>> {
        return Observable.merge(adapterDelegates
                .filterIsInstance<ActionClickableDelegate<Type>>()
                .map { it.actionClickObservable })
    }

    /**
     * Only AnimationAdapterDelegate instances contribute.
     */
    fun getAnimationEndEvents(): Observable<Type> {
        return Observable.merge(adapterDelegates
                .filterIsInstance<AnimationAdapterDelegate<Type>>()
                .map { it.animationEndObservable })
    }

    protected fun getDelegatesManager() = delegatesManager

    fun getItemClickEvents(): Observable<out Type> {
        return Observable.merge(adapterDelegates.map { it.itemClickObservable })
    }

    /** [getItemClickEvents] and [getActionClickEvents] under the property names that most screens read. */
    val itemClickEvents: Observable<out Type>
        @JvmName("itemClickEventsStream") get() = getItemClickEvents()

    val actionClickEvents: Observable<Pair<Type, ConnectionRequestAction>>
        @JvmName("actionClickEventsStream") get() = getActionClickEvents()

    /**
     * This returns the live mutable list, not a copy. None of the mutators below notify the
     * adapter, so callers must do it.
     */
    fun getItems() = items

    /** The items whose state a row changed (see AdapterDelegate.selectionRelay), from every delegate. */
    val itemClickRelay: Observable<out Type>
        get() = Observable.merge(adapterDelegates.map { it.selectionRelay })

    /** Redraws every row, after the items changed. */
    fun refresh() = notifyDataSetChanged()

    /** [refresh] under the name that the filter lists use. */
    fun r() = notifyDataSetChanged()

    /** The choice rows' changes (a check box or radio button toggled), which the filter items follow once the row holds its new state. */
    val onItemClick: Observable<out Type> get() = itemClickRelay

    /** [clear] under the name that the search list calls it by. */
    fun clearItems() = clear()

    /** Drops the item at [position]; like the mutators below, it does not notify the adapter. */
    fun removeAt(position: Int) {
        items.removeAt(position)
    }

    fun isEmpty() : Boolean {
        return items.isEmpty()
    }

    /**
     * The cast is unchecked because of erasure. A wrong element type fails only later, where the
     * item is used as Type.
     */
    @Suppress("UNCHECKED_CAST")
    open fun appendObjects(objects: List<Any>){
        items.addAll(objects.map { it as Type })
    }

    open fun appendItems(items : List<Type>) {
        this.items.addAll(items)
    }

    /**
     * This goes through appendItems, so subclass overrides apply.
     */
    fun addItems(items : List<Type>) {
        appendItems(items)
    }

    fun remove(any: Type) {
        if (items.contains(any)) {
            // Only the first equal element is removed.
            items.remove(any)
        }
    }

    fun clear() {
        items.clear()
    }

    /**
     * An out-of-range position, including -1, returns null instead of throwing.
     */
    open fun getItem(position: Int): Type? {
        return if (position > -1 && position < items.size){
            items[position]
        } else {
            null
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

}
