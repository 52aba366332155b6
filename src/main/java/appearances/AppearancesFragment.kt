/*
 * Shows a list of appearances whose ids arrive in the fragment arguments, with an optional string
 * resource for the toolbar title. Factory.newInstance builds those arguments. onInitialize
 * subscribes to the view model's navigation and appearances streams, then asks it to load the ids.
 * Each emitted list replaces the adapter's contents. Item clicks and the toolbar's navigation
 * button go to the view model, which answers with a navigation event that handleAction turns into
 * a back-stack pop or a details activity.
 */
package appearances

import adapter.DelegateAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.base.ui.BaseFragment
import com.cilabs.conf.ces.R
import app.ui.binding2.AppearancesBinding as FragmentAppearancesBinding
import com.sylebex.ui.feature.details.EntityDetailsActivity
import app.conference2.Appearance
import branch.referral.EntityDetailsType
import app.image.ImageLoader
import app.imagelist.ImageItemAdapter
import javax.inject.Inject
import app.settings.appearance.AppearanceSection
import util.viewBinding

class AppearancesFragment : BaseFragment() {

    @Inject lateinit var imageLoader: ImageLoader

    private val viewModelDelegate by viewModels<AppearancesViewModel>()
    private val viewModel
        get() = viewModelDelegate
    /**
     * Null when there are no arguments or no list under the key; loadAppearances then returns
     * without requesting anything.
     */
    private val appearancesIdsDelegate by lazy { arguments?.getStringArrayList(KEY_APPEARANCES_IDS) }
    private val appearancesIds : java.util.ArrayList<String>?
        get() = appearancesIdsDelegate
    private val adapterDelegate by lazy { DelegateAdapter(ImageItemAdapter<Appearance>(imageLoader)) }
    private val adapter
        get() = adapterDelegate
    /**
     * The containsKey check comes first because Bundle.getInt returns 0 for a missing key. Null
     * here means setupToolbarTitle sets no title.
     */
    private val appearanceTypeDelegate by lazy { arguments?.takeIf { it.containsKey(KEY_APPEARANCE_TYPE) }?.getInt(KEY_APPEARANCE_TYPE) }
    private val appearanceType
        get() = appearanceTypeDelegate
    private val bindingDelegate by viewBinding(FragmentAppearancesBinding::bind)
    val binding: FragmentAppearancesBinding
        get() = bindingDelegate

    override val layoutResId = R.layout.fragment_appearances

    override fun onInitialize() {
        viewModel.navigation.observe(this) { handleAction(it) }
        viewModel.appearances.observe(this) { submitAppearances(it) }
        viewModel.loadAppearances(appearancesIds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarTitle()
        setupListeners()
        setupRecycler()
    }

    private fun setupListeners() {
        // Each clicked Appearance goes to the view model, which turns it into a ToAppearance
        // navigation event. The subscription is kept in compositeDisposable.
        compositeDisposable.add(adapter.getItemClickEvents().subscribe { viewModel.onAppearanceSelected(it) })
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun setupRecycler() = with (binding.appearances) {
        val c = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Index 0 puts the divider ahead of any decorations already on the list.
        addItemDecoration(c, 0)
        // The qualified reference is needed because inside with(binding.appearances) a plain
        // adapter names the RecyclerView's own property.
        adapter = this@AppearancesFragment.adapter
    }

    private fun setupToolbarTitle() {
        // getString treats the stored int as a string resource id.
        appearanceType?.let { binding.toolbar.title = getString(it) }
    }

    private fun submitAppearances(appearances: List<Appearance>) {
        // Full replace: the adapter is cleared, refilled with every item, then the whole data set
        // is reported as changed.
        adapter.clear()
        adapter.addItems(appearances)
        adapter.notifyDataSetChanged()
    }

    private fun handleAction(action: AppearancesViewModel.Navigation) {
        // Back is an object, so it is compared with ==. ToAppearance is a data class carrying an
        // id, so it is matched by type.
        when {
            action == AppearancesViewModel.Navigation.Back -> navigateBack()
            action is AppearancesViewModel.Navigation.ToAppearance -> openDetails(action)
        }
    }

    private fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    private fun openDetails(data: AppearancesViewModel.Navigation.ToAppearance) {
        startActivity(EntityDetailsActivity.createIntentWithDetails(requireContext(), EntityDetailsType.APPEARANCE, data.appearanceId))
    }

    companion object Factory {
        fun newInstance(appearancesIds: List<String>, appearanceSection: AppearanceSection?): AppearancesFragment {
            val fragment = AppearancesFragment()
            val args = Bundle()
            val idsToPass = arrayListOf<String>()
            // The ids are copied into an ArrayList because Bundle.putStringArrayList takes an
            // ArrayList, not any List.
            idsToPass.addAll(appearancesIds)
            args.putStringArrayList(KEY_APPEARANCES_IDS, idsToPass)
            // The key is left out when there is no section, so appearanceType reads as null rather
            // than 0.
            appearanceSection?.let { args.putInt(KEY_APPEARANCE_TYPE, it.value) }
            fragment.arguments = args
            return fragment
        }
    }

}

private const val KEY_APPEARANCES_IDS = "appearances_ids"
private const val KEY_APPEARANCE_TYPE = "appearance_type"
