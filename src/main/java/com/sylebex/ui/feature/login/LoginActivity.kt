/*
 * Runs the login screen: on a fresh start it reads the launch intent's mode and deep-link params
 * and passes them to LoginViewModel, whose events are observed and turned into fragment swaps in
 * the activityLogoContent container or into launches of other activities, several of which finish
 * this one. The first pre-draw pass builds a one-time animation that moves the logo from the
 * root's vertical centre to just below the toolbar, then fades the content in. A keyboard listener
 * keeps keyboardOffset current, but the offset is read only when that animation is built. A
 * back-stack listener, attached in onResume, shows the up arrow only while fragments are stacked.
 */
package com.sylebex.ui.feature.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import app.injectors.LoginView
import app.injectors.LoginViewModel
import app.ui.base.BaseActivity2
import booking.forgot.ForgotBookingReferenceFragment
import chat.inject.DeepLinkLoginFragment
import chat.LoginNavigationListener
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import com.sylebex.ui.feature.webview.WebViewActivity
import app.ui.binding2.LoginBinding
import branch.referral.BranchReferringParameters
import dialog.showDialogWithDefaults
import app.features.init.BookingReferenceLoginFragment
import mainmenu.MainMenuItem
import onboarding.OnboardingResult
import app.settings.inject.SsoFragment
import app.ui2.hideKeyboard
import app.ui2.scrollToBottom
import util.addKeyboardListener
import app.ui.util.createEmailIntent as createEmailChooserIntent

class LoginActivity : BaseActivity2(), LoginView, ViewTreeObserver.OnPreDrawListener, LoginNavigationListener {

    companion object {
        private const val EXTRA_MODE = "extra:mode"
        private const val EXTRA_DEEP_LINK_PARAMS = "extra:deep_link_params"
        private const val EXTRA_FORCE_EMAIL_LOGIN = "extra:force_email_login"
        private const val KEY_BOOKING_REFERENCE = "extra:booking_reference"
        private const val ANIMATION_DURATION = 1000L

        /**
         * EXTRA_MODE, the forced-email flag and the booking reference are always put, so the later
         * reads find them; deep-link params are added only when non-null.
         */
        fun createIntent(
            context: Context,
            mode: LoginType = LoginType.MANUAL,
            deepLinkParams: BranchReferringParameters? = null,
            forceEmailLogin: Boolean = false,
            bookingReference: String = ""
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_MODE, mode)
                deepLinkParams?.run { putExtra(EXTRA_DEEP_LINK_PARAMS, this) }
                putExtra(EXTRA_FORCE_EMAIL_LOGIN, forceEmailLogin)
                putExtra(KEY_BOOKING_REFERENCE, bookingReference)
            }
        }
    }

    override val screenName: String
        get() = getString(R.string.activity_login)

    /**
     * Inflated on first access; the lazy view fields below all read from this single instance.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { LoginBinding.inflate(layoutInflater) }

    private val animateLogoImage by lazy { binding.animateLogoImage.image }
    private val fixedLogoImage by lazy { binding.fixedLogo.logo.image }
    private val loginRootView by lazy { binding.loginRootView }
    private val toolbar by lazy { binding.toolbar }
    private val activityLogoContent by lazy { binding.activityLogoContent }

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Last value from the keyboard listener; it is read only when the logo animator is created, so
     * later keyboard changes do not move a running animation.
     */
    private var keyboardOffset = 0
    /**
     * Kept so onDestroy can cancel an animation that is still running.
     */
    private var animatorSet: AnimatorSet? = null
    private var emailLoginForced = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupKeyboardListener()
        setupToolbar()
        // Deferred to the first pre-draw so view heights and drawing rects are known when the logo
        // animator is built.
        loginRootView.viewTreeObserver.addOnPreDrawListener(this)
        // Only on a fresh start; after recreation the intent is not handled again, so
        // onLoginTypeSelected is not repeated.
        savedInstanceState ?: handleIntent(intent)
    }

    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        supportActionBar?.setDisplayHomeAsUpEnabled(supportFragmentManager.backStackEntryCount > 0)
    }

    override fun onDestroy() {
        // Removed here too in case the activity is destroyed before onPreDraw ever ran.
        loginRootView.viewTreeObserver.removeOnPreDrawListener(this)
        animatorSet?.cancel()
        animatorSet = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // A null intent returns early and nothing is sent to the view model.
        with(intent ?: return) {
            val deepLinkParams = getParcelableExtra<BranchReferringParameters>(EXTRA_DEEP_LINK_PARAMS)
            // The extra must be present: an intent without EXTRA_MODE fails this cast, since null
            // cannot be cast to LoginType.
            val type = getSerializableExtra(EXTRA_MODE) as LoginType
            viewModel.onLoginTypeSelected(type, deepLinkParams)
            // Dropped from the intent after use so the same params are not read from it again.
            removeExtra(EXTRA_DEEP_LINK_PARAMS)
        }
    }

    override fun onPreDraw(): Boolean {
        // Unregistered first, so the animation is built and started only once per activity
        // instance.
        loginRootView.viewTreeObserver.removeOnPreDrawListener(this)
        animatorSet = AnimatorSet().apply {
            // The logo move runs to completion before the content fade-in begins.
            playSequentially(createLogoMoveAnimator(), createEnterAnimatorSet())
        }
        animatorSet?.start()
        // Returning true lets the current frame draw.
        return true
    }

    override fun onResume() {
        // Show the up button only while fragments are on the back stack.
        supportActionBar?.setDisplayHomeAsUpEnabled(supportFragmentManager.backStackEntryCount > 0)
        // Removing before adding keeps a single registration across repeated onResume calls.
        supportFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        supportFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun animateEnter() {
    }

    override fun isConnectivityIndicatorEnabled(): Boolean {
        return emailLoginForced
    }

    fun openWebView(url: String) {
        startActivity(WebViewActivity.createIntent(context = this, title = getString(R.string.app_support), url = url))
    }

    override fun setLoading(show: Boolean) {
        if (show) {
            // Keeps the bottom of the form in view while loading is shown.
            binding.scrollView.scrollToBottom()
        }
    }

    override fun initializeViews() {
        // Events are tied to this activity's lifecycle and all go through handleViewState.
        viewModel.events.observe(this) { handleViewState(it) }
    }

    override fun showErrorMessage(bookingReference: String) {
        currentFocus?.hideKeyboard()
        viewModel.showBookingReference(bookingReference)
    }

    override fun hideKeyboard() {
        currentFocus?.hideKeyboard()
        viewModel.resolveOnboarding()
    }

    override fun showOnboarding() {
        showLoginFragment(true)
    }

    override fun showSsoLogin() {
        // The fixed logo appears only if the animated one is no longer visible, e.g. once the
        // enter animation has started and hidden it.
        fixedLogoImage.visibility = when (animateLogoImage.visibility == View.VISIBLE) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        // A null name with the inclusive flag pops every back-stack entry, so the replaced
        // fragment is left alone in the container.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.activityLogoContent, SsoFragment.newInstance(), SsoFragment.tag)
            .commit()
    }

    override fun onManualLoginClick() {
        viewModel.onLoginTypeSelected(LoginType.MANUAL, null)
    }

    override fun showLoginScreen() {
        viewModel.openSupport()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupKeyboardListener() {
        addKeyboardListener(loginRootView) { visibleDisplayCenter ->
            keyboardOffset = visibleDisplayCenter
        }
    }

    private fun handleViewState(event: LoginViewModel.LoginEvent) {
        // DeepLinkToken, ManualLogin, SsoLogin and ShowError keep this activity open; Unavailable
        // and both onboarding-download and onboarding-finish events finish it.
        when (event) {
            is LoginViewModel.LoginEvent.ContactEmail -> openEmailChooser(event.emailAddress)
            LoginViewModel.LoginEvent.OnboardingWelcome -> openOnboardingDownloadFirst()
            LoginViewModel.LoginEvent.OnboardingSkip -> openOnboardingDownloadSecond()
            is LoginViewModel.LoginEvent.ShowError -> showErrorDialog(event.error)
            is LoginViewModel.LoginEvent.DeepLinkToken -> showBookingFragment(event.token)
            LoginViewModel.LoginEvent.Unavailable -> openHome()
            is LoginViewModel.LoginEvent.BookingReference -> openMagicLink(event.bookingReference)
            LoginViewModel.LoginEvent.ManualLogin -> showLoginFragment(false)
            is LoginViewModel.LoginEvent.SsoLogin -> showSsoLogin()
            LoginViewModel.LoginEvent.OnboardingFinish -> openOnboarding()
            is LoginViewModel.LoginEvent.OpenWebsite -> openWebView(event.url)
        }
    }

    private fun openOnboardingDownloadFirst() {
        startActivity(OnboardingDownloadActivity.createIntent(this, OnboardingResult.FirstOption))
        // Finishing keeps back navigation from returning to login.
        finish()
    }

    private fun openOnboardingDownloadSecond() {
        startActivity(OnboardingDownloadActivity.createIntent(this, OnboardingResult.SecondOption))
        finish()
    }

    private fun showLoginFragment(forceEmailLogin: Boolean) {
        fixedLogoImage.visibility = when (animateLogoImage.visibility == View.VISIBLE) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.activityLogoContent,
                BookingReferenceLoginFragment.newInstance(
                    isLoginWithEmailFlow = intent.getBooleanExtra(EXTRA_FORCE_EMAIL_LOGIN, false),
                    bookingReference = intent.getStringExtra(KEY_BOOKING_REFERENCE),
                    startedFromSso = forceEmailLogin
                ),
                BookingReferenceLoginFragment.TAG
            )
            .commit()
    }

    private fun showErrorDialog(error: String) {
        showDialogWithDefaults(message = error)
        // After the dialog is requested, the view model is asked to return to its start screen.
        viewModel.showStartScreen()
    }

    private fun showBookingFragment(connectToken: String) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Hidden straight away, since the cleared stack leaves nothing to navigate up to.
        supportActionBar?.run { setDisplayHomeAsUpEnabled(false) }
        supportFragmentManager.beginTransaction()
            .replace(R.id.activityLogoContent, DeepLinkLoginFragment.newInstance(connectToken), DeepLinkLoginFragment.getTag())
            .commit()
    }

    private fun showEmailLoginFragment(email: String) {
        val forgotBookingReferenceFragment = supportFragmentManager.findFragmentByTag(ForgotBookingReferenceFragment.tag)
        // An existing forgot-reference fragment only receives the new email; no second instance is
        // added.
        if (forgotBookingReferenceFragment is ForgotBookingReferenceFragment && forgotBookingReferenceFragment != null) {
            forgotBookingReferenceFragment.setEmail(email)
        } else {
            val parentFragment = supportFragmentManager.findFragmentByTag(BookingReferenceLoginFragment.TAG)
            val fragmentForForgotBookingRef = ForgotBookingReferenceFragment.newInstance(email)
            // The new fragment gets the login fragment as its target, with request code 0.
            fragmentForForgotBookingRef.setTargetFragment(parentFragment, 0)

            supportFragmentManager
                .beginTransaction()
                .hide(parentFragment!!)
                .add(R.id.activityLogoContent, fragmentForForgotBookingRef, ForgotBookingReferenceFragment.tag)
                .addToBackStack(null)
                .commit()
        }
    }

    private fun openHome() {
        startActivity(HomeActivity.createIntentWithStartingScreen(this, MainMenuItem.HOME))
        finish()
    }

    private fun openMagicLink(bookingReference: String) {
        val intent = MagicLinkActivity.createIntent(this, bookingReference).apply {
            // Assigning replaces any flags set by MagicLinkActivity.createIntent with NEW_TASK
            // alone.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    private fun openOnboarding() {
        startActivity(OnboardingActivity.createIntent(this))
        finish()
    }

    private fun openEmailChooser(emailAddress: String) {
        val title = getString(R.string.common_chooser_email_dialog_title)
        val intent = createEmailChooserIntent(emailAddress, title, null)
        startActivity(intent)
    }

    override fun navigateToDeepLink(email: String) {
        // Keyboard is closed before the email form is shown or updated.
        currentFocus?.hideKeyboard()
        showEmailLoginFragment(email)
    }

    /**
     * Logo move animator
     */
    private fun createLogoMoveAnimator(): ObjectAnimator {
        // Rects come from getDrawingRect, so with no scrolling they start at 0,0 and only sizes
        // matter.
        val rootRect = Rect()
        loginRootView.getDrawingRect(rootRect)
        val logoRect = Rect()
        animateLogoImage.getDrawingRect(logoRect)
        // Places the logo's centre at the root's centre: a 2000 px root and a 200 px logo give
        // 1000 - 100 = 900 as the start top.
        val startY = rootRect.centerY() - logoRect.centerY()
        return ObjectAnimator.ofFloat(
            animateLogoImage,
            View.Y,
            startY.toFloat(),
            toolbar.height.toFloat() + keyboardOffset
        ).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * Enter animator
     */
    private fun createEnterAnimatorSet() = AnimatorSet().apply {
        // Fades the content container from transparent to opaque.
        play(
            ObjectAnimator.ofFloat(activityLogoContent, View.ALPHA, 0f, 1f)
        )
        addListener(object : AnimatorListenerAdapter() {
            // At the start of the fade the moving logo is replaced by the fixed one, and the
            // content becomes visible so its fade can be seen.
            override fun onAnimationStart(animation: Animator) {
                activityLogoContent.visibility = View.VISIBLE
                animateLogoImage.visibility = View.GONE
                fixedLogoImage.visibility = View.VISIBLE
            }
        })
        // Set on the AnimatorSet, this duration applies to its child animator as well.
        duration = ANIMATION_DURATION
    }
}
