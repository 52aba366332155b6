/*
 * Runs the contacts-sync onboarding step by turning each AddressBookViewModel.SyncState into
 * onboarding-listener calls, a snackbar or a contacts permission request. User input reaches the
 * view model two ways: the toggle listener calls onSyncToggled, and the Continue action calls
 * checkAndSync. Sync states reach the screen only after onPostAttach starts observing. The base
 * onboarding fragment supplies the listener, the toggle hook and the permission launcher.
 */
package app.addressbook

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import app.injection.chat.PermissionDenied
import app.injection.chat.getSinglePermission
import com.cilabs.conf.ces.R
import app.ui.binding2.AddressBookSocialBinding as FragmentAddressBookSocialConnectionBinding
import com.sylebex.utils.SnackbarUtils
import config.RemoteConfig
import javax.inject.Inject
import onboarding.BaseOnboardingFragment
import onboarding.OnboardingItem
import util.viewBinding

class AddressBookSocialConnectionFragment(@LayoutRes override val layoutResId: Int = R.layout.fragment_address_book_social_connection) : BaseOnboardingFragment() {

    override val binding: FragmentAddressBookSocialConnectionBinding by viewBinding(FragmentAddressBookSocialConnectionBinding::bind)

    private val viewModel: AddressBookViewModel by viewModels()

    @Inject
    lateinit var remoteConfigController: RemoteConfig

    override val screenName: String get() = getString(R.string.fragment_address_book_connection)

    override fun onPostAttach() {
        // The fragment itself is the lifecycle owner here, so updates stop when the fragment
        // stops, not when its view is destroyed.
        viewModel.state.observe(this, { handleViewState(it) })
    }

    override fun onContinue() = viewModel.checkAndSync()

    override fun onResume() {
        super.onResume()
        // On every resume, the listener is handed the remote-config phonebookSyncAction value.
        onboardingListener?.showError(remoteConfigController.phonebookSyncAction)
        onboardingListener?.onStepSelected(canGoBack = true, onboardingItem = OnboardingItem.ContactsItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turning the toggle on starts the permission check and sync; turning it off yields
        // SyncDisabled.
        setOnToggleListener { enabled -> viewModel.onSyncToggled(enabled) }
    }


    /**
     * Next is disabled before onFinished, so the step cannot be continued a second time.
     */
    fun finishSync() {
        onboardingListener?.setNextEnabled(false)
        onboardingListener?.onFinished()
    }

    /**
     * Syncing enables Next and Failed disables it. PermissionDenied and SyncDisabled show the same
     * contacts-denied snackbar.
     */
    private fun handleViewState(state: AddressBookViewModel.SyncState) {
        if (state == AddressBookViewModel.SyncState.Synced) {
            finishSync()
        } else if (state is AddressBookViewModel.SyncState.Failed) {
            showError(state.throwable)
            onboardingListener?.setNextEnabled(false)
        } else if (state == AddressBookViewModel.SyncState.Syncing) {
            onboardingListener?.setNextEnabled(true)
        } else if (state == AddressBookViewModel.SyncState.PermissionDenied) {
            SnackbarUtils.showResource(view, PermissionDenied.ContactsDenied.messageRes, SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE)
        } else if (state == AddressBookViewModel.SyncState.PermissionRequired) {
            // Asks for the single contacts permission through the base class launcher.
            requestSinglePermissionLauncher.launch(PermissionDenied.ContactsDenied.getSinglePermission())
        } else if (state == AddressBookViewModel.SyncState.SyncDisabled) {
            SnackbarUtils.showResource(view, PermissionDenied.ContactsDenied.messageRes, SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE)
        }
    }

    companion object {
        fun create() = AddressBookSocialConnectionFragment()
    }
}
