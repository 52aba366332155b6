package delegate

import app.ui.base.BaseViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * One kind of row of a DelegateAdapter: binds its items to its holders and reports the items that
 * were clicked through itemClicks.
 */
abstract class AdapterDelegate<T : Any, VH : BaseViewHolder<in T>> : AbsListItemAdapterDelegate<T, T, VH>() {

    val itemClicks: PublishRelay<T> = PublishRelay.create()

    val itemClickObservable: Observable<T> get() = itemClicks

    /** Binds the item and reports a tap on its row; a subclass may replace the row's listener after this. */
    override fun onBindViewHolder(item: T, holder: VH, payloads: MutableList<Any>) {
        holder.bind(item)
        holder.itemView.setOnClickListener { itemClicks.accept(item) }
    }
}
