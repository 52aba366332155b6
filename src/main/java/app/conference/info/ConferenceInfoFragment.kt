/*
 * Shows the conference info list and reacts to taps on it. The view model is observed from
 * onPostAttach: item states rebuild the RecyclerView through showItems. Navigation events either
 * finish the host activity or open a web view. Row taps flow from the adapter's click stream to
 * the view model, which answers with a navigation event, so the fragment never picks the target
 * itself. The toolbar's back button takes the same route.
 */
package app.conference.info

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegateAdapter
import app.conference3.ConferenceInfoItem
import app.ui.base.BaseViewFragment
import app.ui.binding2.ConferenceInfoBinding as FragmentConferenceInfoBinding
import androidx.recyclerview.widget.DividerItemDecoration
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.webview.WebViewActivity
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import util.viewBinding

class ConferenceInfoFragment : BaseViewFragment() {

    private val viewModelProvider: ConferenceInfoViewModel by viewModels<ConferenceInfoViewModel>()
    private val layoutId =
        R.layout.fragment_conference_info
    override val binding: FragmentConferenceInfoBinding by viewBinding(
        FragmentConferenceInfoBinding::bind
    )
    private val toolbarView: Toolbar by lazy { binding.toolbar }
    private val recyclerView: RecyclerView by lazy { binding.conferenceInfoList }
    private val adapter: DelegateAdapter<ConferenceInfoItem> by lazy {
        DelegateAdapter(ConferenceInfoAdapter())
    }
    /**
     * Starts as an already-disposed placeholder, so the first showItems has a value to remove
     * before subscribing.
     */
    private var itemClicks: Disposable = Disposables.disposed()
    /**
     * Holds the divider currently on the list, so the next showItems can take it off before adding
     * a new one.
     */
    private var itemDivider: DividerItemDecoration? = null

    override val layoutResId: Int get() = layoutId
    override val screenName: String get() = getString(R.string.fragment_conference_info)

    override fun onPostAttach() {
        super.onPostAttach()
        // The fragment itself is the lifecycle owner, so these observers are removed when the
        // fragment is destroyed.
        viewModelProvider.navigationEvents.observe(this, ::handleNavigation)
        viewModelProvider.items.observe(this, ::handleItemsState)
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        setupToolbar()
    }

    private fun handleNavigation(navigationEvent: ConferenceInfoViewModel.NavigationEvent) {
        when (navigationEvent) {
            // Back finishes the whole host activity rather than popping a back stack entry.
            ConferenceInfoViewModel.NavigationEvent.Back -> requireActivity().finish()
            is ConferenceInfoViewModel.NavigationEvent.NavigateToWebView -> openWebView(navigationEvent.title, navigationEvent.url)
        }
    }

    private fun openWebView(title: String, url: String) {
        startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                title,
                url
            )
        )
    }

    private fun handleItemsState(itemState: ConferenceInfoViewModel.ItemsState) {
        when (itemState) {
            is ConferenceInfoViewModel.ItemsState.ShowConferenceInfoItems -> {
                showItems(itemState.items)
            }
        }
    }

    private fun setupToolbar() {
        toolbarView.setNavigationOnClickListener { viewModelProvider.onBackClicked() }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showItems(items: List<ConferenceInfoItem>) {
        // Swapping the subscription keeps only one click subscription alive when items arrive more
        // than once, so each tap reaches the view model once.
        disposables.remove(itemClicks)
        itemClicks = adapter.getItemClickEvents().subscribe { viewModelProvider.onItemClicked(it) }
        disposables.add(itemClicks)

        DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.line)?.let(::setDrawable)
        }.also { divider ->
            recyclerView.apply {
                adapter = this@ConferenceInfoFragment.adapter
                layoutManager = LinearLayoutManager(requireContext())
                // Without removing the previous divider, each new item state would add another
                // decoration and stack the lines.
                itemDivider?.let(::removeItemDecoration)
                addItemDecoration(divider)
                itemDivider = divider
                setHasFixedSize(true)

            }
        }

        adapter.run{
            // The list is cleared and refilled from scratch, then redrawn with a full data-set
            // change instead of per-item updates.
            clear()
            addItems(items)
            notifyDataSetChanged()
        }
    }

    companion object {
        private val TAG = ConferenceInfoFragment::class.java.simpleName
        fun getTag(): String {
            return TAG
        }

        fun newInstance(): ConferenceInfoFragment {
            return ConferenceInfoFragment()
        }
    }
}
