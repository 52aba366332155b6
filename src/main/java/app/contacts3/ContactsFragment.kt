/*
 * Shows the user's connections and available social networks in one list and turns the view
 * model's ConnectionState events into screen actions. The adapter reports taps by pushing ids or
 * service names into three relays; while the fragment is resumed, each relay forwards to a
 * matching view model call (self check, channel creation, service selection). The view model
 * answers through its state LiveData, which handleUiEvent turns into navigation, permission
 * prompts, social logins, list updates or error snackbars. The phonebook import and the Facebook
 * or Twitter login results come back through their own callbacks and are passed on to the view
 * model.
 */
package app.contacts3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.auth.social.SocialLoginHub
import config.RemoteConfig
import branch.referral.EntityDetailsType
import app.errors.toErrorMessage
import app.image.ImageLoader
import app.injection.chat.PermissionDenied
import app.injection.chat.getSinglePermission
import app.model.connection.ConnectionList
import app.ui.base.BaseViewFragment
import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetworkUi
import com.sylebex.data.connection.ConnectionConfig
import app.ui.binding2.ContactsBinding as FragmentContactsBinding
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.PrimarySwipeRefreshLayout
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import util.viewBinding

class ContactsFragment(@LayoutRes override val layoutResId: Int = R.layout.fragment_contacts) :
    BaseViewFragment() {
    /**
     * Keyed by endpoint name; only entries whose config reports isAvailable reach the adapter.
     */
    @Inject lateinit var configMap: @JvmSuppressWildcards Map<String, ConnectionConfig>
    @Inject lateinit var remoteConfigController: RemoteConfig
    @Inject lateinit var imageLoader: ImageLoader

    private lateinit var contactsAdapter: SocialContactsAdapter
    override val binding by viewBinding(FragmentContactsBinding::bind)

    private val recyclerView: RecyclerView get() = binding.recyclerView
    private val swipeRefreshLayout: PrimarySwipeRefreshLayout get() = binding.swipeRefreshLayout
    private val toolbar: Toolbar get() = binding.contactsToolbar

    private val viewModel: SocialConnectionsViewModel by viewModels()
    /**
     * Taps on a contact's main action; ids go to checkIfSelf, whose answer comes back as
     * OtherAttendee or SelfAttendee.
     */
    private val primarySubject: PublishRelay<String> = PublishRelay.create()
    /**
     * Taps on a contact's second action; ids go to createChannel, whose answer comes back as
     * ChannelCreated.
     */
    private val secondarySubject: PublishRelay<String> = PublishRelay.create()
    /**
     * Taps on a social network row; the service name goes to onServiceSelected.
     */
    private val serviceSubject: PublishRelay<String> = PublishRelay.create()
    /**
     * Created on first use and then shared by the Facebook and Twitter logins and by
     * onActivityResult.
     */
    private val activityResultHelper by lazy { SocialLoginHub() }
    /**
     * Registered as a field initializer, so it is in place before the fragment is created, as
     * AndroidX requires; the phonebook sync activity reports back through it.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onImportResult(it)
    }

    override val screenName: String get() {
        return getString(R.string.fragment_connections)
    }

    companion object {

        private val TAG: String = ContactsFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun newInstance(): ContactsFragment {
            return ContactsFragment()
        }
    }

    override fun onPostAttach() {
        // The observer is bound to the fragment's own lifecycle and is registered before loadAll
        // starts loading.
        viewModel.state.observe(this, this::handleUiEvent)
        viewModel.loadAll()
    }

    private fun startEntityDetails(id: String) {
        startActivity(EntityDetailsActivity.createChatIntent(context, EntityDetailsType.ATTENDANCE, id, true))
    }

    private fun forwardFirstItem(id: String) {
        viewModel.checkIfSelf(id)
    }

    private fun forwardSecondItem(id: String) {
        viewModel.createChannel(id)
    }

    private fun forwardServiceItem(service: String) {
        viewModel.onServiceSelected(service)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every legacy result is also passed to the login helper used by the Facebook and Twitter
        // branches below.
        activityResultHelper.onActivityResult(requestCode, resultCode, data)
    }


    override fun onPause() {
        super.onPause()
        // Clearing drops the relay subscriptions, so taps made while paused reach no one, because
        // a PublishRelay keeps no past values.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions are made again on each resume, which pairs with the clear in onPause.
        disposables.addAll(
            primarySubject.subscribe { forwardFirstItem(it) },
            secondarySubject.subscribe { forwardSecondItem(it) },
            serviceSubject.subscribe { forwardServiceItem(it) }
        )
    }

    private fun onRefresh() = viewModel.refreshConnections()

    /**
     * The view argument is unused; the toolbar navigation only asks the view model for its loading
     * state.
     */
    private fun onNavigationClick(view: View) {
        viewModel.showLoading()
    }

    private fun showContacts(list: List<ConnectionList>) {
        // The whole list is replaced and every row redrawn; no diffing is done.
        contactsAdapter.items = list
        contactsAdapter.notifyDataSetChanged()
    }

    /** hook up some side effects like permission requests */
    fun handleUiEvent(uiEvent: SocialConnectionsViewModel.ConnectionState) {
        when (uiEvent) {
            SocialConnectionsViewModel.ConnectionState.PhonebookPermissionDenied -> {
                // A denied phonebook permission is asked for again through the base class's
                // single-permission launcher.
                requestSinglePermissionLauncher.launch(PermissionDenied.ContactsDenied.getSinglePermission())
            }
            is SocialConnectionsViewModel.ConnectionState.ActionFailed -> {
                showApiError(uiEvent.throwable)
            }
            is SocialConnectionsViewModel.ConnectionState.ConnectionsLoaded -> {
                showContacts(uiEvent.connections)
            }
            is SocialConnectionsViewModel.ConnectionState.SocialNetworksLoaded -> {
                showSocialNetworks(uiEvent.socialNetworkUis)
            }
            SocialConnectionsViewModel.ConnectionState.ResetState -> {
                // Ends the pull-to-refresh spinner once the view model resets its state.
                hideRefreshing()
            }
            SocialConnectionsViewModel.ConnectionState.ServiceDisabled -> {
                // Shows a snackbar that points the user to the settings screen with the
                // contacts-denied message.
                requestContactsPermission()
            }
            SocialConnectionsViewModel.ConnectionState.PhonebookPermissionGranted -> {
                // Its result arrives in onImportResult.
                startActivityLauncher.launch(SyncPhoneBookActivity.createIntent(requireContext()))
            }
            is SocialConnectionsViewModel.ConnectionState.OtherAttendee -> {
                startEntityDetails(uiEvent.attendanceId)
            }
            SocialConnectionsViewModel.ConnectionState.SelfAttendee -> {
                startActivity(EntityDetailsActivity.createIntent(context, EntityDetailsType.ME))
            }

            SocialConnectionsViewModel.ConnectionState.FacebookConnectRequested -> {
                // Facebook login is started from the fragment, and Twitter login from the host
                // activity; both results are passed to the view model.
                activityResultHelper.loginWithFacebookFragment(this) {
                    viewModel.onFacebookConnectResult(it)
                }
            }

            SocialConnectionsViewModel.ConnectionState.TwitterConnectRequested -> {
                activityResultHelper.loginWithTertiary(requireActivity()) {
                    viewModel.onTwitterConnectResult(it)
                }
            }

            is SocialConnectionsViewModel.ConnectionState.ChannelCreated -> {
                startActivity(
                    ChannelActivity.createIntent(
                        requireActivity(),
                        uiEvent.channelId
                    )
                )
            }

            is SocialConnectionsViewModel.ConnectionState.LoadFailed -> {
                // toErrorMessage may yield null, in which case nothing is shown.
                uiEvent.throwable.toErrorMessage(resources)?.also { message ->
                    showErrorSnackbar(message)
                }
            }

            SocialConnectionsViewModel.ConnectionState.Loading -> {
               // The Loading state closes the whole host activity, not just this fragment.
               requireActivity().finish()
            }
        }
    }

    private fun showSocialNetworks(list: List<SocialNetworkUi>) {
        contactsAdapter.setSocialNetworks(list)
        contactsAdapter.notifyDataSetChanged()
    }

    private fun hideRefreshing() {
        // Only clears the flag if a refresh is actually running.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun onImportResult(result: ActivityResult) {
        when {
            // A cancelled sync counts as a failed import; RESULT_OK triggers a delayed refresh,
            // and any other result code is ignored.
            result.resultCode == Activity.RESULT_CANCELED -> {
                showErrorSnackbar(getString(R.string.social_connection_import_address_book_error))
            }
            result.resultCode == Activity.RESULT_OK -> {
                viewModel.refreshConnectionsAfterDelay()
            }
        }
    }

    private fun requestContactsPermission() {
        SnackbarUtils.showSettingsPrompt(this.lifecycleActivity, PermissionDenied.ContactsDenied.messageRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here, not at attach time, because the view binding and its RecyclerView exist only
        // once the view is created.
        contactsAdapter = SocialContactsAdapter(
            primarySubject,
            secondarySubject,
            serviceSubject,
            configMap.filterValues { it.isAvailable },
            remoteConfigController,
            imageLoader
        )
        recyclerView.adapter = contactsAdapter
        val dividerItemDecoration =
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(dividerItemDecoration)

        swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // The outcome of a permission request is passed to the view model, which decides the next
        // state.
        registerForSinglePermission {
            viewModel.onPermissionResult(it)
        }
        toolbar.setNavigationOnClickListener(this::onNavigationClick)
    }
}
