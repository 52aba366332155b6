/*
 * Shows the signed-in user's own profile: topic sections with edit buttons, a phonebook child
 * fragment, a list of social networks with connect switches, a booking reference and a phone-edit
 * dialog. The presenter is built by a registered factory that reads the attendee id from the
 * arguments. The host activity must implement UserProfileListener, checked in onAttach, and
 * receives edit and toolbar requests. Rx click streams are subscribed in onResume and disposed in
 * onPause through one shared CompositeDisposable. Login results for social networks come back
 * through onActivityResult, which is forwarded to the login hub.
 */
package app.profile

import adapter.DelegateAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.auth.social.SocialLoginHub
import app.dialog.showTitledDialog
import app.injection.DebugFragmentComponent
import app.listing.ListingIntent
import app.model.user.Ticket
import attendance.model.Attendance
import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetworkUi
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.fragment_attendee_profile.*
import kotlinx.android.synthetic.main.view_attendee_topics.view.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import phonebook.PhonebookCtaFragment
import social.SocialNetworkAdapter

/**
 * The annotation names the presenter type that the nucleus factory creates for this view.
 */
@RequiresPresenter(UserProfilePresenter::class)
class UserProfileFragment : ProfileFragment<UserProfilePresenter>() {

    /**
     * Assigned in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: UserProfileListener

    /**
     * Created on first use, which may be the first forwarded activity result rather than a login
     * call.
     */
    private val facebookManager: SocialLoginHub by lazy { SocialLoginHub() }
    /**
     * The delegate is kept on its own because its switch events are observed in
     * subscribeSocialNetworkRemoval, while the wrapping adapter holds the items.
     */
    private val socialNetworkDelegate = SocialNetworkAdapter()
    private val socialNetworkAdapter = DelegateAdapter(socialNetworkDelegate)
    /**
     * Filled in onResume and in bindSayHelloButton, then emptied in onPause; clear() disposes the
     * entries but leaves the container usable for the next resume.
     */
    private val subscriptions = io.reactivex.disposables.CompositeDisposable()

    override fun injectComponent(component: DebugFragmentComponent) {
        component.injectOnboardingStrategy2View(this)
    }

    override fun initViews() {
        // The base factory is captured first, and the registered lambda delegates to it through
        // createPresenter, which adds the detail id and injection.
        val presenterFactory = super.presenterFactory
        registerPresenterFactory { createPresenter(presenterFactory, this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is passed on after the default handling, so the hub can complete a login
        // started by one of the observe methods.
        facebookManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as UserProfileFragment.UserProfileListener
        } catch (e1: ClassCastException) {
            // Any host that does not implement the listener fails at attach time with this message
            // instead of failing later on first use.
            throw ClassCastException("Activity must implement UserProfileListener")
        }
    }

    override fun onPause() {
        // Disposing before super stops edit and switch events while paused; onResume builds fresh
        // subscriptions, so none are duplicated across resume cycles.
        subscriptions.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        subscriptions.addAll(subscribeSocialNetworkRemoval(), subscribeSeekingEdit(), subscribeOfferingEdit())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved state is passed on so the phonebook child fragment is added only on first
        // creation.
        showProfileContent(savedInstanceState)
        toolbarEditButton.setOnClickListener(this::onToolbarEditClicked)
    }

    private fun onToolbarEditClicked(view: View) {
        listener.onSayHelloRequested()
    }

    private fun createPresenter(presenterFactory: PresenterFactory<UserProfilePresenter>, fragment: UserProfileFragment): UserProfilePresenter {
        val presenter = presenterFactory.createPresenter() as UserProfilePresenter
        // Missing arguments or a missing key leave detailId as an empty string.
        presenter.detailId = fragment.arguments?.getString(ATTENDEE_ID) ?: ""
        fragment.component.injectSocialNetworksView(presenter)
        return presenter
    }

    override fun renderDetails(attendance: Attendance) {
        val me = getString(R.string.my_profile_me)

        // Only the labels are set here; the offering title formats the "me" string into its
        // template, while the seeking title takes no argument.
        offeringSection.labelView.setTitle(getString(R.string.my_profile_offering_topics_label, me))
        seekingSection.labelView.setTitle(getString(R.string.my_profile_seeking_topics_label))
    }

    override fun setupTopicContainers() {
        super.setupTopicContainers()

        // Edit icons are shown and the commons view is hidden in both sections.
        offeringSection.labelView.setEditVisible(true)
        offeringSection.topicsContainer.setShowCommonsView(false)
        seekingSection.labelView.setEditVisible(true)
        seekingSection.topicsContainer.setShowCommonsView(false)
    }

    private fun subscribeOfferingEdit(): io.reactivex.disposables.Disposable {
        // If the stream errors, the error is logged and the stream ends until the next onResume
        // subscribes again.
        return offeringSection.labelView.editClicks()
                .subscribe(this::onOfferingEditClicked, this::logOfferingEditError)
    }

    private fun onOfferingEditClicked(unit: Any?) {
        listener.onEditInterestsRequested(ListingIntent.OFFERING)
    }

    private fun logOfferingEditError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Edit offering interests error")
    }

    private fun subscribeSeekingEdit(): io.reactivex.disposables.Disposable {
        return seekingSection.labelView.editClicks()
                .subscribe(this::onSeekingEditClicked, this::logSeekingEditError)
    }

    private fun onSeekingEditClicked(unit: Any?) {
        listener.onEditInterestsRequested(ListingIntent.SEEKING)
    }

    private fun logSeekingEditError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Edit seeking interests error")
    }

    private fun showProfileContent(savedInstanceState: Bundle?) {
        showToolbarEditButton()
        setupPhonebook(savedInstanceState)
        showDetailsContainer()
        setupSocialNetworks()
        // The say-hello button is hidden, although bindSayHelloButton can still attach listeners
        // to its click target.
        sayHelloButton.visibility = View.GONE
    }

    private fun showToolbarEditButton() {
        toolbarEditButton.visibility = View.VISIBLE
    }

    private fun setupPhonebook(savedInstanceState: Bundle?) {
        phonebook.visibility = View.VISIBLE

        // Only add the phonebook fragment once; it is restored with the state afterwards
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.phonebook, PhonebookCtaFragment.newInstance())
            transaction.commit()
        }
    }

    private fun showDetailsContainer() {
        detailsContainer.visibility = View.VISIBLE
    }

    private fun setupSocialNetworks() {
        // Initial visibility comes from the presenter's support flag; showSocialNetworks later
        // overrides it based on whether the list is empty.
        socialNetworksConnectView.visibility = if (presenter.isAnySocialNetworkSupported) View.VISIBLE else View.GONE

        with(socialNetworksRecycler) {
            isFocusable = false
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The custom drawable is applied only if it resolves; otherwise the decoration
                // keeps its default divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_with_padding)?.let {
                    setDrawable(it)
                }
            }
            addItemDecoration(divider)

            adapter = this@UserProfileFragment.socialNetworkAdapter
            // With nested scrolling off, the recycler does not run its own scrolling.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * A true flag listens for long clicks and a false flag listens for plain clicks; both paths
     * only refresh the attendance. Each call adds another subscription, which is disposed at the
     * next onPause and is not recreated by onResume.
     */
    fun bindSayHelloButton(isMine: Boolean) {
        val buttonSubscription: io.reactivex.disposables.Disposable
        if (isMine) {
            buttonSubscription = com.jakewharton.rxbinding2.view.RxView.longClicks(sayHelloClickTarget).subscribe(this::onPhoneShown)
        } else {
            buttonSubscription = com.jakewharton.rxbinding2.view.RxView.clicks(sayHelloClickTarget)
                    .subscribe(this::onPhoneHidden)
        }
        subscriptions.add(buttonSubscription)

    }

    private fun onPhoneShown(unit: Any?) {
        presenter.refreshAttendance()
    }

    private fun onPhoneHidden(unit: Any?) {
        presenter.refreshAttendance()
    }

    /**
     * A null reference or a cleared referent means no edit-phone dialog is currently tracked.
     */
    private var dialogRef: WeakReference<AlertDialog>? = null

    private fun subscribeSocialNetworkRemoval(): io.reactivex.disposables.Disposable {
        return socialNetworkDelegate.observeSwitchChecked().subscribe(this::onSocialNetworkRemovalResult)
    }

    /**
     * The pair holds the new switch state and the network; for example (true, network) connects
     * it, and (false, network) asks for confirmation before disconnecting.
     */
    private fun onSocialNetworkRemovalResult(pair: Pair<Boolean, SocialNetworkUi>) {
        if (pair.first) {
            presenter.onSocialNetworkConnected(pair.second.socialNetwork)
        } else {
            showRemoveNetworkDialog(pair.second)
        }
    }

    private fun showRemoveNetworkDialog(socialNetwork: SocialNetworkUi) {
        val title = getString(R.string.social_connection_networks_remove_dialog_title, getString(socialNetwork.networkName))
        // If the fragment has no activity, no dialog is shown and the switch event is dropped.
        lifecycleActivity?.let {
            it.showTitledDialog(title,
                    null,
                    { presenter.disconnectSocialNetwork(socialNetwork) },
                    { presenter.loadSocialNetworks() },
                    android.R.string.ok,
                    R.string.cancel,
                    false)
        }
    }

    fun showSocialNetworks(socialNetworkUis: List<SocialNetworkUi>) {
        // An empty list hides the whole connect section.
        socialNetworksConnectView.visibility = if (socialNetworkUis.isNotEmpty()) View.VISIBLE else View.GONE

        // The items are fully replaced: the adapter is cleared, refilled and then refreshed.
        socialNetworkAdapter.clear()
        socialNetworkAdapter.addItems(socialNetworkUis)
        socialNetworkAdapter.refresh()
    }

    fun showBookingReference(ticket: Ticket?) {
        profileBookingReferenceInput.visibility = when {
            // A null ticket or a null reference falls through "?: false", and so does an empty
            // string; each of these hides the field.
            ticket?.bookingReference?.isNotEmpty() ?: false -> View.VISIBLE
            else -> View.GONE
        }

        // The text is set even when the field is hidden, so a null reference clears the old value.
        profileBookingReferenceInput.text = ticket?.bookingReference
    }

    fun showEditPhoneDialog() {
        // A new dialog is built only when none is tracked, so repeated calls while it is open do
        // nothing.
        if (dialogRef?.get() == null) {
            val builder = AlertDialog.Builder(requireContext(), R.style.AppDialogStyle)
            builder.setTitle(R.string.verify_phone_number_edit)
            builder.setMessage(null)
            builder.setCancelable(true)
            builder.setPositiveButton(R.string.ok, this::onRemoveNetworkConfirmed)
            builder.setNegativeButton(R.string.chat_cancel, this::onEditDialogCancelled)
            // Dismissal clears the reference, which lets the next call show the dialog again; it
            // runs after either button as well as after a cancel.
            builder.setOnDismissListener(this::onEditDialogDismissed)

            dialogRef = WeakReference(builder.show())
        }
    }

    private fun onRemoveNetworkConfirmed(dialog: DialogInterface, which: Int) {
        // The positive button reloads the user profile.
        presenter.loadUserProfile()
    }

    private fun onEditDialogCancelled(dialog: DialogInterface, which: Int) {

    }

    private fun onEditDialogDismissed(dialog: DialogInterface) {
        dialogRef?.clear()
    }

    fun observeFacebookProfile() {
        // The hub starts the tertiary login on the host activity, and the result callback goes to
        // onTwitterResult.
        facebookManager.loginWithTertiary(requireActivity()) { presenter.onTwitterResult(it) }

    }

    fun observeFacebookLoginError() {
        // The secondary login result is routed to onGithubResult.
        facebookManager.loginWithSecondary(requireActivity()) { presenter.onGithubResult(it) }
    }

    fun observeFacebookLogin() {
        facebookManager.loginWithFacebook(requireActivity()) { presenter.onFacebookResult(it) }
    }

    fun openPhoneNumberScreen(phoneNumber: String?) {
        val context = requireContext()
        // The phone number may be null and is passed through as is.
        startActivity(PhoneNumberActivity.newIntent(context, phoneNumber))
    }

    interface UserProfileListener {
        fun onSayHelloRequested()
        fun onEditInterestsRequested(listingIntent: ListingIntent)
    }

    companion object {

        private const val ATTENDEE_ID = "attendee_id"

        /**
         * The id is stored under ATTENDEE_ID, which createPresenter later reads into detailId.
         */
        fun newInstance(attendanceId: String): ProfileFragment<out AttendanceDetailPresenter> {

            val userProfile = UserProfileFragment()

            val args = Bundle()
            args.putString(ATTENDEE_ID, attendanceId)
            userProfile.arguments = args

            return userProfile
        }
    }

}
