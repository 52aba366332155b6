/*
 * Shows the progress and outcome of an address book import and forwards the view model's events to
 * a host. On attach it resolves that host, preferring the parent fragment over the activity.
 * onPostAttach registers the state observer before starting the sync. A Success event swaps the
 * indicator for the success view, Dismiss is passed to the host, and an API error goes to the
 * error display.
 */
package app.contacts.importing

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import app.ui.base.BaseViewFragment
import com.cilabs.conf.ces.R
import app.ui.binding2.ImportAddressBookBinding as FragmentImportAddressBookBinding
import util.viewBinding

class ImportAddressBookFragment(
    override val layoutResId: Int = R.layout.fragment_import_address_book
) : BaseViewFragment() {

    override val screenName: String
        get() = getString(R.string.fragment_import_address_book)

    /**
     * Non-null only between onAttach and onDetach, so every use goes through a safe call.
     */
    private var host: ImportAddressBookHost? = null

    override val binding: FragmentImportAddressBookBinding by viewBinding(FragmentImportAddressBookBinding::bind)

    private val indicatorView by lazy { binding.importAddressBookIndicator }
    private val messageView by lazy { binding.importAddressBookTitle }
    private val errorView by lazy { binding.importAddressBookError }
    private val successView by lazy { binding.importAddressBookSuccess }

    /**
     * Scoped to this fragment's own viewModelStore, so the instance is not shared with the
     * activity or sibling fragments.
     */
    private val viewModel: ImportAddressBookViewModel by createViewModelLazy(
        ImportAddressBookViewModel::class,
        { viewModelStore }
    )

    override fun onPostAttach() {
        // Observing with the fragment as lifecycle owner ties delivery to the fragment rather than
        // its view. It is registered before the sync starts, so a Dismiss set at once by the view
        // model still reaches it.
        viewModel.state.observe(this) { handleState(it) }
        viewModel.syncIfPermitted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolution order: a parent fragment implementing the interface wins, and only otherwise
        // is the activity cast.
        host =
            (parentFragment as? ImportAddressBookHost)?.let {
                // The message is only built, it is not logged
                "Using parent fragment (${parentFragment!!.javaClass.simpleName}) as ${ImportAddressBookHost::class.java.simpleName}"
                it
            } ?: try {
                "Using parent activity (${lifecycleActivity!!.javaClass.simpleName}) as ${ImportAddressBookHost::class.java.simpleName}"
                lifecycleActivity as ImportAddressBookHost
            } catch (e: ClassCastException) {
                // A failed cast is rethrown with the activity and the required interface in the
                // message. A null activity fails earlier at the !! with a NullPointerException,
                // which this catch does not handle.
                throw ClassCastException(lifecycleActivity.toString() + " must implement " + ImportAddressBookHost::class.java.simpleName)
            }
    }

    override fun onDetach() {
        // Cleared before the base call so that an event arriving after detach reaches no host,
        // because host?.onDismiss() then does nothing.
        host = null
        super.onDetach()
    }

    private fun handleState(event: ImportAddressBookViewModel.ImportEvent) {
        when (event) {
            ImportAddressBookViewModel.ImportEvent.Success -> {
                showSuccess()
            }
            // Arrives either at once when contacts permission is missing or EXIT_DELAY after a
            // successful import.
            ImportAddressBookViewModel.ImportEvent.Dismiss -> {
                host?.onDismiss()
            }
            is ImportAddressBookViewModel.ImportEvent.ShowApiError -> {
                showError(event.throwable)
            }
        }
    }

    /**
     * Hides both the error and the indicator so only the success view and the success text remain.
     */
    private fun showSuccess() {
        errorView.isGone = true
        successView.isVisible = true
        indicatorView.isGone = true
        messageView.setText(R.string.social_connection_import_address_book_sync_success)
    }

    companion object {
        val tag: String = ImportAddressBookFragment::class.java.simpleName

        fun newInstance() = ImportAddressBookFragment()
    }
}
