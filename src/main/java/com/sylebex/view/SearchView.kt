/*
 * Provides a search box above a list. `initialize` subscribes to clear-button clicks and to text
 * changes. Each text change first updates the clear button's visibility, then waits for 500 ms
 * without typing. It then passes the query to the adapter's filter only if the query is empty or
 * has at least three characters. `setAdapterAndListener` must run before any query reaches the
 * filter, because `itemAdapter` is lateinit. It also forwards the adapter's item clicks to the
 * current listener through a separate subscription that `clearSubscriptions` does not release.
 */
package com.sylebex.view

import adapter.FilterableItemAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.sylebex.R
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import kotlinx.android.synthetic.main.view_search.view.*
import logging.Logger
import java.util.concurrent.TimeUnit

class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val disposables = CompositeDisposable()

    var title: String = ""
        set(value) {
            textTitle.text = value
            field = value
        }

    var hint: String = ""
        set(value) {
            editTextSearch.hint = value
            field = value
        }

    lateinit var itemAdapter: FilterableItemAdapter<*>
    private var itemClickListener: ((item: Any) -> Unit) ?= null

    /**
     * Starts already disposed, so the first `dispose` call in `setAdapterAndListener` has no
     * effect.
     */
    private var itemDisposable = Disposables.disposed();

    init {
        ViewGroup.inflate(context, R.layout.view_search, this)
        ContextCompat.getDrawable(context, R.drawable.search_empty_logo)?.let { searchViewEmptyView.logo = it }
    }

    /**
     * Disposes the click and text subscriptions but leaves the container usable, so `initialize`
     * can subscribe again afterwards.
     */
    fun clearSubscriptions() {
        disposables.clear()
    }

    /**
     * Each call adds new subscriptions, so a second call without `clearSubscriptions` makes every
     * click and keystroke handled twice.
     */
    fun initialize() {
        bindViewListeners()
        bindSearchTextChanges()
    }

    private fun bindViewListeners() {
        disposables.addAll(RxView.clicks(searchViewClearButton).subscribe { onClearClicked(it) })
    }

    private fun bindSearchTextChanges() {
        // For example, typing "ab" then "abc" within 500 ms sends only "abc" to the filter. Typing
        // "ab" and pausing sends nothing, so the previous filter result stays.
        disposables.add(RxTextView.textChanges(editTextSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateClearButtonVisibility(it) }
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter { isQueryLongEnough(it) }
                .subscribe(
                        { applyFilter(it) },
                        { logFilterError(it) }
                ))

    }

    private fun applyFilter(query: CharSequence) {
        itemAdapter.filter.filter(query)
    }

    // Filters only from three characters on, or when the query is cleared
    private fun isQueryLongEnough(it: CharSequence?) =
            (it?.length!! >= 3 || it.isEmpty())

    private fun onClearClicked(it : Any) {
        clearSearchText()
    }

    /**
     * The resulting empty text flows through the same pipeline and passes the length check, so
     * clearing also filters with an empty query.
     */
    private fun clearSearchText() = editTextSearch.setText(null)

    private fun logFilterError(it: Throwable?) {
        Logger.error(it, "Adapter filter error");
    }

    fun setAdapterAndListener(itemAdapter : FilterableItemAdapter<*>, listener : ((item : Any) -> Unit)? = null) {
        this.itemAdapter = itemAdapter
        itemClickListener = listener

        setupRecyclerView()

        // Drops the previous adapter's click subscription so that an old adapter stops forwarding
        // clicks after being replaced.
        itemDisposable.dispose()
        itemDisposable = itemAdapter.itemClickRelay.subscribe { onItemClicked(it) }

    }
    /**
     * Blanks the message and shows only the title; `setItems` hides the empty view again.
     */
    fun showEmptyState(errorMessage : String) {
        searchViewEmptyView.visibility = View.VISIBLE;
        searchViewEmptyView.title = errorMessage;
        searchViewEmptyView.message = "";
    }

    /**
     * Replaces the whole content and triggers a full refresh rather than item-level updates.
     */
    fun setItems(items : List<Any>) {
        searchViewEmptyView.visibility = View.GONE;
        itemAdapter.clear()
        itemAdapter.appendObjects(items)
        itemAdapter.notifyDataSetChanged()
    }

    fun setItemSelectedListener(itemClickListener : ((item : Any) -> Unit)) {
        this.itemClickListener = itemClickListener
    }

    private fun onItemClicked(item : Any?) {
        itemClickListener?.invoke(item as Any);
    }

    private fun setupRecyclerView() {
        recyclerView.setAdapter(itemAdapter)
        recyclerView.setHasFixedSize(true)
        // Prevents repeated adapter setups from stacking extra dividers.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL), 0)
        }
        // A grid with span count 1 lays items out as a single column.
        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.context, 1))
    }

    private fun updateClearButtonVisibility(it: CharSequence?) {
        // Null text counts as non-empty here, so the button stays visible.
        searchViewClearButton.visibility = if (it?.isEmpty() == true) View.INVISIBLE else View.VISIBLE
    }

}
