/*
 * Shows the onboarding step where the user links or unlinks social accounts, in a list fed by
 * SocialNetworksViewModel. The view model pushes a description and a stream of actions. The
 * fragment turns each action into loader state, a provider login through SocialLoginHub, an error
 * message or a refreshed list. Switch toggles from the list's SocialNetworkAdapter are subscribed
 * in onResume and cleared in onPause, so they reach the view model only while the fragment is
 * resumed. Turning a switch on connects at once; turning it off first asks for confirmation in a
 * dialog.
 */
package onboarding.socialnetworks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import adapter.DelegateAdapter
import app.auth.social.SocialLoginHub
import app.dialog.showTitledDialog
import app.errors.toErrorMessage
import app.image.ImageLoader
import app.ui.binding2.SocialNetworksBinding as FragmentOnboardingSocialNetworksBinding
import app.ui2.DividerDecoration
import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetworkUi
import javax.inject.Inject
import onboarding.BaseOnboardingFragment
import onboarding.OnboardingItem
import social.SocialNetworkAdapter
import util.viewBinding

class OnboardingSocialNetworksFragment : BaseOnboardingFragment() {

    override val layoutResId = R.layout.fragment_onboarding_social_networks
    override val screenName: String
        get() = getString(R.string.fragment_social_networks)

    override val binding: FragmentOnboardingSocialNetworksBinding by viewBinding(FragmentOnboardingSocialNetworksBinding::bind)

    private val titleView by lazy {
        binding.descriptionText
    }

    private val recyclerView by lazy {
        binding.networksList
    }

    private val viewModel by viewModels<SocialNetworksViewModel>()

    /**
     * The same SocialNetworkAdapter instance is both the delegate inside connectionsAdapter and
     * the source of switch events, so the rows shown and the toggle stream come from one object.
     */
    private val connectionsInteractor by lazy { SocialNetworkAdapter() }
    private val connectionsAdapter: DelegateAdapter<SocialNetworkUi> by lazy {
        DelegateAdapter(
            connectionsInteractor
        )
    }

    private val facebookHelper by lazy { SocialLoginHub() }

    /**
     * Kept so the confirmation dialog can be hidden on pause and dismissed when the view is
     * destroyed.
     */
    private var dialog: AlertDialog? = null

    @Inject
    lateinit var analyticsTracker: ImageLoader

    /**
     * Both observers use the fragment itself as lifecycle owner, not the view's.
     * showOnboardingDescription is called only after they are registered.
     */
    override fun onPostAttach() {
        viewModel.description.observe(this) {
            showTitle(it)
        }
        viewModel.actionEvents.observe(
            this,
            Observer(::handleViewState)
        )

        viewModel.showOnboardingDescription()
    }

    override fun onContinue() {
        listener?.onFinished()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed on to SocialLoginHub, which is how login flows started
        // in handleViewState deliver their outcome to the view model callbacks.
        facebookHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // The lazily created adapter outlives the view, so it is detached here before the
        // RecyclerView goes away.
        recyclerView.adapter = null
        dialog?.dismiss()
        dialog = null

        super.onDestroyView()
    }

    override fun onPause() {
        // Drops the switch subscription added in onResume. Each resume adds a fresh one, so
        // without this clear a toggle would be handled once per earlier resume.
        disposables.clear()
        dialog?.let {
            // The dialog is only hidden here, not dismissed; the reference is kept until
            // onDestroyView dismisses it and sets it to null.
            if (it.isShowing) it.hide()
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        observeDisconnectRequests()
        // Passes true only when the adapter already holds rows. For example, it passes false on a
        // first resume before any ShowSocialNetworks action has filled the list.
        listener?.onStepSelected(
            !connectionsAdapter.isEmpty(),
            OnboardingItem.SocialNetworksItem
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val dividersDecorator =
            DividerDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        // If the drawable cannot be resolved, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_with_padding)
            ?.let { dividersDecorator.setDrawable(it) }

        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(dividersDecorator)
        recyclerView.adapter = connectionsAdapter
    }

    private fun showRemoveDialog(socialNetworkToDisconnect: SocialNetworkUi) {
        val networkTitle = getString(socialNetworkToDisconnect.networkName)
        val dialogTitle =
            getString(R.string.social_connection_networks_remove_dialog_title, networkTitle)
        // The dialog is not cancelable, so the user must pick a button. Declining calls
        // refreshSocialNetworks instead of leaving the turned-off switch as it is.
        dialog = requireActivity().showTitledDialog(
            title = dialogTitle,
            positive = {
                viewModel.disconnectNetwork(socialNetworkToDisconnect)
            },
            negative = { viewModel.refreshSocialNetworks() },
            cancelable = false
        )
    }

    private fun showConnections(
        connections: List<SocialNetworkUi>,
        showHint: Boolean
    ) {
        listener?.setLoading(false)
        // The list is replaced wholesale: cleared, refilled with the new items, then refreshed.
        connectionsAdapter.run {
            clear()
            appendItems(connections)
            refresh()
        }
    }

    private fun observeDisconnectRequests() {
        disposables.add(
            connectionsInteractor.observeSwitchChecked().subscribe(::handleConnectionClick)
        )
    }

    /**
     * In the pair, first is the new switch state and second is the toggled row. True connects that
     * row's network; false opens the removal dialog, and the network is disconnected only if the
     * user confirms.
     */
    private fun handleConnectionClick(pair: Pair<Boolean, SocialNetworkUi>) {
        if (pair.first) {
            viewModel.connectNetwork(pair.second.socialNetwork)
        } else {
            showRemoveDialog(pair.second)
        }
    }

    private fun handleViewState(action: SocialNetworksViewModel.Action) {
        when (action) {
            is SocialNetworksViewModel.Action.ShowLoader -> listener?.setLoading(action.show)

            // Each connect action starts its provider's login on the hosting activity, passing the
            // matching view model callback to receive the result.
            SocialNetworksViewModel.Action.ShowFacebookConnect -> {
                facebookHelper.loginWithFacebook(
                    requireActivity(),
                    viewModel::onFacebookResult
                )
            }
            SocialNetworksViewModel.Action.ShowGithubConnect -> {
                facebookHelper.loginWithSecondary(
                    requireActivity(),
                    viewModel::onGithubResult
                )
            }
            SocialNetworksViewModel.Action.ShowTwitterConnect -> {
                facebookHelper.loginWithTertiary(
                    requireActivity(),
                    viewModel::onTwitterResult
                )
            }

            is SocialNetworksViewModel.Action.ShowError -> {
                // The loader is switched off before the message is shown, so a failed request does
                // not leave it running. Errors that map to a null message show nothing.
                listener?.setLoading(false)
                action.throwable.toErrorMessage(resources)?.let { showMessage(it) }
            }
            is SocialNetworksViewModel.Action.ShowSocialNetworks ->
                showConnections(
                    action.socialNetworkUis,
                    action.isConnectedAny
                )
            is SocialNetworksViewModel.Action.ShowConnectError -> {
                // Connect failures also stop the loader first, then are shown through showApiError
                // rather than as a plain message.
                listener?.setLoading(false)
                showApiError(action.throwable)
            }
        }
    }

    private fun showTitle(titleState: SocialNetworksViewModel.DescriptionState) {
        titleView.text = titleState.descriptionText
    }

    companion object {
        private val TAG = OnboardingSocialNetworksFragment::class.java.simpleName

        fun newInstance() = OnboardingSocialNetworksFragment()
    }
}
