/*
 * Base fragment that inflates fragment_list and wires its swipe-refresh layout, optional
 * empty-state view and RecyclerView to a ListPresenter and a DelegateAdapter. onViewCreated sets
 * up refresh and the list. Both refresh gestures call presenter.refresh, which ends by calling
 * stopRefreshing. An adapter observer keeps the empty view and the list visibility in step with
 * the item count. Adapter click streams are subscribed in onResume and cleared in onPause, so
 * clicks are handled only while the fragment is resumed.
 */
package app.di.reflect

import adapter.DelegateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.cilabs.conf.ces.R
import com.sylebex.data.rx.observable.ObservableFilterAction
import com.sylebex.view.EmptyStateView
import com.sylebex.view.PrimarySwipeRefreshLayout
import action.ConnectionRequestAction
import io.reactivex.ObservableTransformer
import app.emptystate.EmptyStateType

/**
 * Contains common code for list fragments which supports swipe to refresh.
 */
abstract class SwipeToRefreshListFragment<T : ListPresenter<*>, Model> : BaseFragment<T>() {

    companion object {
        /**
         * Boolean argument; when it or the whole arguments bundle is missing, both refresh
         * controls stay disabled.
         */
        const val ARG_REFRESH_ENABLED = "arg:refresh_enabled"
    }

    protected abstract val adapter: DelegateAdapter<Model>
    abstract val emptyScreenState: EmptyStateType

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Only callbacks that change the item count are overridden; item changes and moves keep the
     * count, and so the empty state, as it was.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            updateEmptyState()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }
    }

    open fun onModelReceived(model: Model) {}

    open fun onPairReceived(pair: Pair<Model, ConnectionRequestAction>) {}

    /**
     * Does nothing if the layout has no emptyView. Otherwise it shows exactly one of emptyView and
     * recyclerView: 0 items shows emptyView and hides the list, and 3 items does the reverse.
     */
    protected open fun updateEmptyState() {
        val layoutEmptyState = view?.findViewById<View>(R.id.emptyView)
        if (layoutEmptyState != null) {
            val count = adapter.itemCount
            val isEmpty = count == 0
            layoutEmptyState.visibility = if (isEmpty) View.VISIBLE else View.GONE
            view?.findViewById<View>(R.id.recyclerView)!!.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    /**
     * Action clicks pass through this transformer before onPairReceived; subclasses override it to
     * choose which clicks get there.
     */
    protected open fun <T> createFilterTransformer(): ObservableTransformer<T, T> {
        return ObservableFilterAction.takeNothing()
    }

    private fun setupRefreshLayout() {
        val refreshEnabled = arguments?.getBoolean(ARG_REFRESH_ENABLED) ?: false
        // requireView throws when there is no view, so this must run from onViewCreated or later.
        with(requireView().findViewById<PrimarySwipeRefreshLayout>(R.id.refresh_layout)) {
            isEnabled = refreshEnabled
            setOnRefreshListener { refreshFromSwipe() }
        }
        requireView().findViewById<EmptyStateView>(R.id.emptyView)?.apply {
            setRefreshingEnabled(refreshEnabled)
            setOnRefreshListener { refreshFromEmptyView() }
        }
    }

    private fun refreshFromSwipe() {
        presenter.refresh()
    }

    private fun refreshFromEmptyView() {
        presenter.refresh()
    }

    protected open fun setupRecyclerView() {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        // Index 0 puts the divider first among the item decorations. The !! throws if this runs
        // while the fragment has no view.
        recyclerView!!.addItemDecoration(DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL), 0)
        recyclerView.adapter = adapter
        // Paired with the unregister in onDestroyView, so each created view registers the observer
        // once.
        adapter.registerAdapterDataObserver(adapterObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onDestroyView() {
        adapter.unregisterAdapterDataObserver(adapterObserver)
        // Setting the adapter to null makes the RecyclerView stop observing the adapter before the
        // view is released.
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // clear() disposes the subscriptions but keeps the composite usable, so onResume can add
        // new ones.
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        disposables.addAll(
            adapter.getItemClickEvents().subscribe(this::onModelReceived),
            adapter.getActionClickEvents()
                .compose(createFilterTransformer())
                .subscribe(this::onPairReceived))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefreshLayout()
        setupRecyclerView()
        view.findViewById<EmptyStateView>(R.id.emptyView)
            ?.setEmptyScreenState(emptyScreenState)
    }

    fun clearRecyclerPadding() {
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.setPadding(0, 0, 0, 0)
    }

    fun stopRefreshing() {
        with(requireView().findViewById<PrimarySwipeRefreshLayout>(R.id.refresh_layout)) {
            // Each control is only reset if it is still refreshing.
            if (isRefreshing) setRefreshing(false)
        }
        requireView().findViewById<EmptyStateView>(R.id.emptyView)?.apply {
            if (isRefreshing()) setRefreshing(false)
        }
    }
}
