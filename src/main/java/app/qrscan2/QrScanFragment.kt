/*
 * Hosts a camera QR scanner screen that observes two streams from QrScanViewModel. Events become
 * dialogs, flashlight UI, permission requests and navigation, and states become the reveal
 * animation, vibration or a contact card. The camera starts at once when permission is already
 * granted, deferred to the view's message queue. Scanning pauses or resumes with the selected tab,
 * with another fragment filling fragmentContainer and with the contact card showing. Animators and
 * the timer are cancelled in onDestroyView, and the host receiver is held only between onAttach
 * and onDetach.
 */
package app.qrscan2

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.StringRes
import androidx.core.animation.addListener
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewFragment
import com.cilabs.conf.ces.R
import app.ui.binding2.QrScanBinding as FragmentQrScanBinding
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.qrscan.QrScanTab
import com.sylebex.utils.SnackbarUtils
import app.contacts.model.Contact
import app.deeplink4.DeepLink
import app.deeplink4.createDeepLink
import app.ui.util.vibrate
import dialog.showErrorDialog
import branch.referral.EntityDetailsType
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import javax.inject.Inject
import logging.Logger
import app.deeplink2.DeepLinkRouter
import app.injection.chat.PermissionDenied
import app.injection.chat.getSinglePermission
import app.qrscan2.QrScanViewModel.ScanEvent
import app.qrscan2.QrScanViewModel.ScanState
import app.deeplink3.UriResolver
import tabs.TabListener
import app.ui2.SwipeAnimations
import util.viewBinding

class QrScanFragment : BaseViewFragment(),  TabListener, SwipeAnimations  {

    /**
     * Runs only while resumed, since onResume adds it and onPause removes it; any back stack
     * change rechecks whether a fragment now covers fragmentContainer.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        updateCameraState()
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var socialNetworkUriFactory: UriResolver

    @Inject
    lateinit var branchDeepLinkFactory: DeepLinkRouter

    /**
     * Holds the card slide from createProgressAnimator, replaced each time a card is shown and
     * cancelled in onDestroyView.
     */
    private var pulseAnimatorSet: AnimatorSet? = null
    private var enterAnimatorSet: AnimatorSet? = null
    /**
     * Drives the card's progress bar; a running one is cancelled before a new one starts, and
     * again in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set in onAttach only when the context implements MessageReceiver; otherwise it stays null
     * and note navigation does nothing.
     */
    private var host: MessageReceiver? = null

    override val layoutResId = R.layout.fragment_qr_scan

    override val screenName: String get() = getString(R.string.fragment_qr_scanner)

    /**
     * Makes the camera visible before fading the overlay from opaque to clear over 600 ms, so the
     * preview shows through as the fade runs.
     */
    override fun getEnterAnimator() : Animator {

        cameraView.isVisible = true

        return ObjectAnimator.ofFloat(fadeView, View.ALPHA, 1f, 0f).apply {
            duration = 600L
        }
    }

    /**
     * Fades the overlay back to opaque over 400 ms and only then hides the camera; the isAdded
     * check skips the view access if the fragment left before the fade ended.
     */
    override fun getExitAnimator() : Animator {

        return ObjectAnimator.ofFloat(fadeView, View.ALPHA, 0f, 1f).apply {
            duration = 400L
            doOnEnd {
                if(isAdded) {

                    cameraView.isGone = true
                }
            }
        }
    }

    /**
     * Scanning runs only while the QR_SCAN tab is selected; any other position pauses it.
     */
    override fun onQrActionSelected(position: Int) {
        if(QrScanTab.QR_SCAN.ordinal == position) {
            viewModel.resumeScanning()
        } else {
            viewModel.pauseScanning()
        }
    }

    private val viewModel: QrScanViewModel by viewModels()

    /**
     * Both observers use the fragment as lifecycle owner; events go to handleScanState and state
     * goes to handleCommand.
     */
    override fun onPostAttach() {

        viewModel.events.observe(this) { handleScanState(it) }
        viewModel.state.observe(this) { handleCommand(it) }
        viewModel.observeCameraState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is logged rather than thrown, leaving host null.
        try {
            host = context as MessageReceiver
        } catch (e: ClassCastException) {
            Logger.error(e, "Cannot cast context to given class")
        }
    }

    /**
     * Stops running animations and the countdown as the view goes away, and clears the fields so
     * later code starts fresh ones.
     */
    override fun onDestroyView() {
        enterAnimatorSet?.cancel()
        enterAnimatorSet = null

        pulseAnimatorSet?.cancel()
        pulseAnimatorSet = null

        countDownTimer?.cancel()
        countDownTimer = null

        super.onDestroyView()
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    /**
     * Resets the flash label to its turn-on text and switches the torch off, so the next tap on
     * the flash button asks to enable it again.
     */
    override fun onPause() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)

        flashLabel.setText(R.string.qr_scan_turn_on_flashlight)

        setFlashEnabled(false)

        super.onPause()

    }

    override fun onResume() {
        super.onResume()

        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkCameraPermission()

        setupFlashToggle()
    }

    /**
     * Example: a 1600 px coordinator and a 400 px added height slide the card from y 1600 to y
     * 1200 in 500 ms, hold for 4000 ms through startDelay, then slide back in 500 ms, 5 s in all.
     * The set's interpolator applies to both children.
     */
    private fun createProgressAnimator(): AnimatorSet {
        val targetY = coordinatorContainer.height.toFloat()

        val heightPx = resources.getDimensionPixelSize(R.dimen.qr_scan_added_height)
        val upperY = targetY - heightPx

        val openAnimator = createFloatAnimator(targetY, upperY)
        val closeAnimator = createFloatAnimator(upperY, targetY).apply {
            startDelay = 4000L
        }

        return AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            playSequentially(openAnimator, closeAnimator)
            // The card is hidden before updateCameraState runs, so that check sees it gone and can
            // resume scanning.
            addListener(onEnd = {
                if(isAdded) {
                    contactContainer.root.isGone = true

                    updateCameraState()
                }
            })
        }
    }

    private fun createFloatAnimator(start: Float, end: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(contactContainer.root, View.Y, start, end).apply {
            duration = 500L
        }
    }

    /**
     * The dialog's action resumes scanning.
     */
    private fun showErrorWithRetry(@StringRes error: Int) {
        showErrorSnackbar(error) { viewModel.resumeScanning() }
    }

    /**
     * Shows a dialog on the activity, not a snackbar, titled with the generic scan error; the
     * action runs from the dialog.
     */
    private fun showErrorSnackbar(@StringRes msgRes: Int, action: () -> Unit) {
        requireActivity().showErrorDialog(
            R.string.qr_scan_error,
            msgRes,
            action
        )
    }

    /**
     * The dialog's action finishes the activity instead of retrying.
     */
    private fun showErrorWithDismiss(@StringRes error: Int) {
        showErrorSnackbar(error) { closeScreen() }
    }

    private fun setupFlashToggle() {
        flashButton.setOnClickListener {
            // The label's current text stands for the torch state: while it reads the turn-on
            // string a tap asks to enable, otherwise to disable. Example: after onPause resets the
            // label, the next tap enables.
            val enable = (flashLabel.text == getString(R.string.qr_scan_turn_on_flashlight))
            viewModel.setTorchEnabled(enable)
        }
    }

    private fun startCameraWhenReady() {
        // Posting runs startCamera from the view's message queue rather than immediately.
        cameraView.post {
            viewModel.startCamera(this, cameraView)
        }
    }

    /**
     * Shows a prompt pointing to settings with the camera-denied message; it is reached from the
     * ShowLoading state.
     */
    private fun openRelatedScreen() {
        SnackbarUtils.showSettingsPrompt(
            lifecycleActivity,
            PermissionDenied.CameraDenied.messageRes
        )
    }

    /**
     * Starts the fade reveal and the camera together; the set is kept so onDestroyView can cancel
     * it.
     */
    private fun startEnterAnimation() {

        enterAnimatorSet = AnimatorSet().apply {

            play(getEnterAnimator())
        }

        enterAnimatorSet?.start()

        startCameraWhenReady()
    }

    private fun closeScreen() = requireActivity().finish()

    private fun setFlashOffUi() {

        flashLabel.setText(R.string.qr_scan_turn_on_flashlight)
        flashButton.setImageResource(R.drawable.ic_flash_on_white_24dp)
    }

    private fun setFlashOnUi() {

        flashLabel.setText(R.string.qr_scan_turn_off_flashlight)
        flashButton.setImageResource(R.drawable.ic_flash_off_white_24dp)
    }

    private fun handleScanState(state: ScanEvent) {
        when (state) {
            is ScanEvent.ShowAlertMessage -> showErrorWithRetry(state.message)
            is ScanEvent.ShowAlertMessageForExit -> showErrorWithDismiss(state.message)
            // The ClearAlert event is what launches the camera permission request.
            ScanEvent.ClearAlert -> requestSinglePermissionLauncher.launch(PermissionDenied.CameraDenied.getSinglePermission())
            ScanEvent.FlashlightOn -> setFlashOnUi()
            ScanEvent.FlashlightOff -> setFlashOffUi()
            // Hides the card at once, without its slide animation.
            ScanEvent.ScanRetry -> { contactContainer.root.isGone = true }

            is ScanEvent.NavigateToNote -> { host?.onMessage(state.attendanceId) }
            is ScanEvent.NavigateToProfile -> startActivity(
                EntityDetailsActivity.createChatIntent(
                    requireContext(),
                    EntityDetailsType.ATTENDANCE,
                    state.attendanceId,
                    true))
            is ScanEvent.NavigateToWebView -> startActivity(
                Intent(Intent.ACTION_VIEW, socialNetworkUriFactory.resolve(state.url)))
            is ScanEvent.NavigateToChat -> startActivity(
                ChannelActivity.createIntent(requireContext(), state.attendanceId))
            is ScanEvent.ShowApiError -> { showErrorWithRetry(R.string.qr_scan_error) }
            // This case only shows an offline snackbar on the coordinator; it does not leave the
            // screen.
            ScanEvent.NavigateBack -> {
                SnackbarUtils.show(
                coordinatorContainer,
                getString(R.string.qr_scan_error_device_offline)
            ) }
            is ScanEvent.NavigateToDeeplink -> { openDeepLink(state.deepLink) }
        }
    }

    /**
     * HideLoading reveals the camera, ShowLoading prompts for the camera permission in settings,
     * ScanProcessing vibrates and ShowAddedConnection shows the card.
     */
    private fun handleCommand(command: ScanState) {
        when (command) {
            ScanState.HideLoading -> startEnterAnimation()
            ScanState.ShowLoading -> openRelatedScreen()
            ScanState.ScanProcessing -> requireActivity().vibrate()
            is ScanState.ShowAddedConnection -> showContactCard(command.contact, false)
        }
    }

    /**
     * Does nothing unless both the item and its type are present; otherwise it opens the routed
     * intent and finishes the scanner activity.
     */
    private fun openDeepLink(deepLinkItem: DeepLink?) {

        val type = deepLinkItem?.deepLinkType

        if(deepLinkItem != null && type != null) {

            val deepLink = createDeepLink(type, deepLinkItem.id)

            startActivity(branchDeepLinkFactory.resolve(deepLink))

            requireActivity().finish()
        }
    }

    /**
     * Pause while another fragment sits in fragmentContainer or the contact card is showing;
     * resume when there is no such fragment and the card is gone. No mix leaves
     * scanning as it is.
     */
    private fun updateCameraState() {

        val fragment = parentFragmentManager.findFragmentById(R.id.fragmentContainer)

        if (fragment != null || contactContainer.root.isVisible) {

            viewModel.pauseScanning()

            return
        }

        // Reached only with no fragment and the card not visible; a card that is INVISIBLE rather
        // than gone fails isGone, so neither branch runs.
        if (fragment == null && contactContainer.root.isGone) {

            viewModel.resumeScanning()
        }
    }

    /**
     * Binds the card and makes it visible, then runs the slide animation and a 4 s timer side by
     * side.
     */
    private fun showContactCard(contact: Contact, isConversation: Boolean) {

        ContactCardBinder().bindContact(
            contact,
            onViewClick = { id -> viewModel.requestProfile(id) },
            onNoteActionClick = { id -> viewModel.requestNote(id) },
            onChatActionClick = { id -> viewModel.createChannelForAttendance(id) }
        )

        contactTitleView.text = getString(R.string.qr_scan_connection_request)

        contactContainer.root.isVisible = true

        pulseAnimatorSet = createProgressAnimator().also { it.start() }

        countDownTimer?.cancel()
        // Ticks every 40 ms over 4000 ms. Progress is the remaining share as a percent, so 1000 ms
        // left gives 25. onFinish does nothing, so the bar keeps its last tick value.
        countDownTimer = object : CountDownTimer(4000, 40) {
            override fun onTick(millisUntilFinished: Long) {
                progressIndicator.progress = ((millisUntilFinished.toFloat() / 4000.toFloat()) * 100).toInt()
            }
            override fun onFinish() {}
        }.start()
    }

    inner class ContactCardBinder {
        fun bindContact(
            contact: Contact,
            onViewClick: (String) -> Unit,
            onNoteActionClick: (String) -> Unit,
            onChatActionClick: (String) -> Unit
        ) {
            // Nothing is bound when attendance is null. With an attendance but no person, the
            // click listeners are still set while name, subtitle and avatar keep their earlier
            // values.
            contact.attendance?.let { attendance ->

                attendance.person?.let { person ->

                    contactNameView.text = person.fullName

                    val hasJob     = !person.jobTitle.isNullOrEmpty()
                    val hasCompany = !person.companyName.isNullOrEmpty()

                    // Both values present give the two-part format string, one present gives that
                    // value alone, and neither gives an empty subtitle.
                    contactSubtitleView.text = when {
                        hasJob && hasCompany -> attendeeItemLayout.context.getString(
                            R.string.timeslot_similar_talk_info_format,
                            person.jobTitle,
                            person.companyName
                        )
                        hasJob -> person.jobTitle
                        hasCompany -> person.companyName
                        else -> ""
                    }

                    // The placeholder shows both while loading and on failure, and no load
                    // animation runs.
                    val storeOptions = ImageLoaderOptions.Builder()
                        .setPlaceholder(R.drawable.user_image_placeholder)
                        .setError(R.drawable.user_image_placeholder)
                        .disableAnimate()
                        .build()

                    imageLoader.load(
                        requireContext(),
                        person.avatarUrl,
                        attendeePictureView,
                        storeOptions)
                }

                // Each action passes the attendance id to the matching view model call.
                attendeeItemLayout.setOnClickListener { onViewClick(attendance.id) }
                noteButton.setOnClickListener { onNoteActionClick(attendance.id) }
                chatButton.setOnClickListener { onChatActionClick(attendance.id) }
            }
        }
    }

    override val binding by viewBinding { FragmentQrScanBinding.bind(it) }

    /**
     * Each view is looked up from the binding on first use and then cached.
     */
    private val cameraView       by lazy { binding.cameraView }
    private val contactContainer by lazy { binding.contactContainer }
    private val fadeView         by lazy { binding.fadeView }
    private val flashLabel       by lazy { binding.qrScanFlashLightText }
    private val flashButton      by lazy { binding.qrScanTurnOnFlashLight }

    private val coordinatorContainer  by lazy { binding.rootCoordinator }

    private val contactTitleView      by lazy { binding.contactContainer.contactLabel }

    private val contactNameView      by lazy { binding.contactContainer.contactBadge.attendeeItemName }
    private val contactSubtitleView  by lazy { binding.contactContainer.contactBadge.attendeeCompany }
    private val attendeePictureView  by lazy { binding.contactContainer.contactBadge.attendeeItemPicture }
    private val chatButton           by lazy { binding.contactContainer.contactBadge.chatButton }
    private val progressIndicator    by lazy { binding.contactContainer.contactBadge.countdownIndicator }
    private val attendeeItemLayout   by lazy { binding.contactContainer.contactBadge.container }
    private val noteButton           by lazy { binding.contactContainer.contactBadge.noteButton }

    /**
     * Used by onPause to switch the torch off; the flash button goes through setTorchEnabled
     * instead.
     */
    private fun setFlashEnabled(enabled: Boolean) = viewModel.setTorch(enabled)

    /**
     * When permission is granted the camera starts at once. Otherwise a result callback passes the
     * outcome to updateLoading, and clearAlert is called on the view model; in handleScanState a
     * ClearAlert event launches the request.
     */
    private fun checkCameraPermission() {

        val isCameraAvailable = ContextCompat.checkSelfPermission(
            requireContext(),

            Manifest.permission.CAMERA

        ) == PackageManager.PERMISSION_GRANTED
        if (!isCameraAvailable) {
            registerForSinglePermission { granted -> viewModel.updateLoading(granted) }
            viewModel.clearAlert()
        } else startCameraWhenReady()
    }

    companion object {
        fun newInstance() = QrScanFragment()
    }
}
