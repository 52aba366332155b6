/*
 * Drives a call-to-action card for syncing the phone book: it fills in the static title, subtitle
 * and button text, and reports button clicks and permission results to PhonebookCtaViewModel. It
 * also watches the view model's sync-date state and one-shot events. A click reaches the view
 * model, which sends an event back; handleEvent then starts the sync activity, asks for the
 * contacts permission, or shows a settings prompt. A permission result goes back to the view
 * model, which sends another event, and each resume reloads the last sync date.
 */
package phonebook

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.cilabs.conf.ces.R
import app.ui.binding2.PhonebookCtaBinding as PhonebookCtaLayoutBinding
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.ButtonWithLoaderView
import app.injection.chat.PermissionDenied
import app.injection.chat.getSinglePermission
import phonebook.PhonebookCtaViewModel.SyncDateState
import phonebook.PhonebookCtaViewModel.UiEvent
import app.ui.base.BaseViewFragment
import app.ui.base.ActivityHost
import util.viewBinding

class PhonebookCtaFragment(
    override val layoutResId: Int = R.layout.phonebook_cta_layout
) : BaseViewFragment() {

    private val viewModel: PhonebookCtaViewModel by viewModels()

    override val binding: PhonebookCtaLayoutBinding by viewBinding(PhonebookCtaLayoutBinding::bind)

    private val ctaButton: ButtonWithLoaderView by lazy { binding.button }

    private val subtitleView: TextView by lazy { binding.subtitle }

    private val syncDateView: TextView by lazy { binding.syncDate }

    private val titleView: TextView by lazy { binding.title }

    override val screenName: String get() = getString(R.string.fragment_profile_sync_phonebook)

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires. Only RESULT_CANCELED shows the error snackbar, and any
     * other result code is ignored.
     */
    private val syncLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                (lifecycleActivity as? ActivityHost)?.showErrorSnackbar(getString(R.string.social_connection_import_address_book_error))
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    /**
     * Observes with the fragment itself as the lifecycle owner, so updates are delivered only
     * while the fragment is at least started.
     */
    override fun onPostAttach() {
        viewModel.syncState.observe(this, ::showSyncDate)
        viewModel.uiEventsLive.observe(this, ::handleEvent)
    }

    /**
     * Reloading on every resume updates the shown date after the user returns from the sync
     * activity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadLastSync()
    }

    private fun setupContent() {
        titleView.setText(R.string.address_book_title)
        subtitleView.text =
            getString(R.string.my_profile_address_book_subtitle, getString(R.string.app_name))
        ctaButton.setText(R.string.my_profile_details_get_started)
        ctaButton.setOnClickListener { viewModel.onSyncClicked() }
        // The granted flag goes to the view model, which replies with OpenPhonebookSync if it is
        // true or OpenSettings if it is false.
        registerForSinglePermission { viewModel.onPermissionResult(it) }
    }

    private fun showSyncDate(syncDate: SyncDateState) {
        // The view model sends an empty string when no upload date is known, so the view is hidden
        // then. The text is still set either way.
        syncDateView.visibility = if (syncDate.contactsUploadedAt.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        syncDateView.text = getString(
            R.string.my_profile_last_sync_text,
            syncDate.contactsUploadedAt
        )
    }

    private fun handleEvent(event: UiEvent) {
        // The when covers every subclass of the sealed UiEvent, so a new event type must be
        // handled here.
        when (event) {
            UiEvent.OpenPhonebookSync -> syncLauncher.launch(
                SyncPhoneBookActivity.createIntent(
                    requireContext()
                )
            )
            is UiEvent.ShowPermissionPrompt -> requestSinglePermissionLauncher.launch(PermissionDenied.ContactsDenied.getSinglePermission())
            // A denied permission ends here, so the user sees a snackbar pointing to settings
            // rather than being taken to settings directly.
            UiEvent.OpenSettings -> showError()
        }
    }

    private fun showError() {
        SnackbarUtils.showSettingsPrompt(
            lifecycleActivity,
            PermissionDenied.ContactsDenied.messageRes
        )
    }

    companion object {
        fun newInstance(): PhonebookCtaFragment = PhonebookCtaFragment()
    }
}
