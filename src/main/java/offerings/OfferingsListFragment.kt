/*
 * Shows perks or jobs offerings in a swipe-to-refresh list with a header, choosing the type from a
 * string in the fragment arguments. Once attached, it observes the view model's state and one-off
 * effects and requests the offerings, and each new state replaces the list contents. Tapping an
 * offering opens a terms dialog whose confirm action asks the view model to redeem it. A success
 * effect then shows a message specific to the type.
 */
package offerings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegateAdapter
import app.dialog.showMessageDialog
import app.dialog.showTitledDialog
import app.emptystate.EmptyStateType
import app.image.ImageLoader
import app.offering.model.Offering
import app.ui.base.BaseViewFragment
import app.ui.decoration.HeaderDecoration
import com.cilabs.conf.ces.R
import app.ui.binding2.RefreshableListBinding as FragmentOfferingsBinding
import javax.inject.Inject
import app.offers.OfferingType
import offerings.ui.OfferingsAdapter
import util.viewBinding

class OfferingsListFragment : BaseViewFragment() {
  @Inject lateinit var imageLoader: ImageLoader

  /**
   * Held so the header decoration is added only once, on the first render.
   */
  private var itemDecoration: RecyclerView.ItemDecoration? = null

  override val layoutResId = R.layout.fragment_offerings
  override val binding by viewBinding(FragmentOfferingsBinding::bind)
  private val emptyStateView by lazy { binding.emptyView }
  private val recyclerView by lazy { binding.recyclerView }
  private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }

  private val viewModel: OfferingsViewModel by viewModels()
  /**
   * A missing argument or bundle gives an empty string to fromEventType.
   */
  private val offeringType: OfferingType by lazy {
    OfferingType.fromEventType(arguments?.getString("offering_type", "") ?: "")
  }

  private val adapter: DelegateAdapter<Offering> by lazy {
    // Each offering's callback opens the register dialog for that offering.
    DelegateAdapter(OfferingsAdapter(true, imageLoader, offeringType) { showRegisterDialog(it) })
  }

  override val screenName: String get() {
    return when (offeringType) {
      // This fragment handles two types, and the same when on offeringType is repeated for the
      // header, the success message and the empty state.
      OfferingType.PERKS -> getString(R.string.fragment_perk_list)
      OfferingType.JOBS -> getString(R.string.fragment_jobs_list)
    }
  }

  override fun onPostAttach() {
    viewModel.uiState.observe(this) { renderState(it) }
    viewModel.effects.observe(this) { handleViewEvent(it) }
    // Requests the offerings for the argument's type; the result reaches renderState through
    // uiState.
    viewModel.loadOfferings(offeringType)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    setupRefresh()
  }

  private fun showRegisterDialog(offering: Offering) {
    // Null terms show as an empty message, and only the confirm action calls redeemOffering.
    requireActivity().showTitledDialog(
      message = offering.termsAndConditions ?: "",
      confirmAction = { viewModel.redeemOffering(offering) },
      positiveText = R.string.offerings_register,
      negativeText = R.string.common_cancel_action
    )
  }

  private fun handleViewEvent(event: OfferingsViewModel.Effect) {
    when (event) {
      OfferingsViewModel.Effect.RedeemSuccess -> showRedeemSuccess()
      is OfferingsViewModel.Effect.ShowApiError -> showError(event.throwable)
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun renderState(state: OfferingsViewModel.UiState) {
    // Every state ends any refresh spinner, including one started by a swipe.
    swipeRefreshLayout.isRefreshing = false
    addHeader()
    // The list is replaced in full: old items are cleared before the new ones are added, and the
    // whole adapter is redrawn. An empty offerings list leaves the adapter empty.
    adapter.clear()
    adapter.addItems(state.offerings)
    adapter.notifyDataSetChanged()
  }

  private fun addHeader() {
    if (itemDecoration == null) {
      val headerView =
        layoutInflater.inflate(R.layout.view_offerings_list_header, recyclerView, false) as TextView
      val titleString = when (offeringType) {
        // The app name is formatted into the perks title.
        OfferingType.PERKS -> String.format(resources.getString(R.string.perks_title), resources.getString(R.string.app_name))
        OfferingType.JOBS -> resources.getString(R.string.jobs_title)
      }
      headerView.text = titleString
      itemDecoration = HeaderDecoration(headerView, 0)
      recyclerView.addItemDecoration(itemDecoration!!)
    }
  }

  private fun showRedeemSuccess() {
    val message = when (offeringType) {
      OfferingType.PERKS -> getString(R.string.perk_redeem_success)
      OfferingType.JOBS -> getString(R.string.job_redeem_success)
    }
    requireActivity().showMessageDialog(message = message, confirmAction = {})
  }

  private fun setupRefresh() {
    // A swipe reloads the same type, and the spinner stops when the next state is rendered.
    swipeRefreshLayout.setOnRefreshListener { viewModel.loadOfferings(offeringType) }
  }

  private fun setupViews() {
    when (offeringType) {
      OfferingType.PERKS -> emptyStateView.setEmptyScreenState(EmptyStateType.PERKS)
      OfferingType.JOBS -> emptyStateView.setEmptyScreenState(EmptyStateType.JOBS)
    }
    recyclerView.adapter = adapter
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
  }

  companion object {
    private val TAG = OfferingsListFragment::class.java.simpleName

    fun getTag(): String {
      return TAG
    }

    fun newInstance(offeringType: OfferingType): OfferingsListFragment {
      val bundle = Bundle().apply {
        // Stored under the same key that offeringType reads back.
        putString("offering_type", offeringType.eventType)
      }
      return OfferingsListFragment().apply { arguments = bundle }
    }
  }

}
