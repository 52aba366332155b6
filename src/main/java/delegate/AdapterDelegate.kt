package delegate

import android.view.ViewGroup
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

    /** The items whose state a row changed (a check box or radio button in it), for the adapter's itemClickRelay. */
    val selectionRelay: PublishRelay<T> = PublishRelay.create()

    fun selectionRelay(): PublishRelay<T> = selectionRelay

    /** [selectionRelay] under the name that the filter choice rows report to. */
    val selectionConsumer: PublishRelay<T> get() = selectionRelay

    /** Makes a row's holder, for the delegates that override this instead of onCreateViewHolder. */
    open fun createViewHolder(parent: ViewGroup): VH =
        throw UnsupportedOperationException("${javaClass.name} makes no holder")

    override fun onCreateViewHolder(parent: ViewGroup): VH = createViewHolder(parent)

    /** Binds the item and reports a tap on its row; a subclass may replace the row's listener after this. */
    open fun bindViewHolder(item: T, holder: VH, payloads: MutableList<Any>) {
        holder.bind(item)
        holder.itemView.setOnClickListener { itemClicks.accept(item) }
    }

    override fun onBindViewHolder(item: T, holder: VH, payloads: MutableList<Any>) = bindViewHolder(item, holder, payloads)
}
