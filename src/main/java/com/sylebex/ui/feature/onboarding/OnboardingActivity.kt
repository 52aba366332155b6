/*
 * Runs a paged onboarding flow. A view pager shows the adapter's pages, with a progress component
 * holding a continue/skip button, plus a skip button and a back button. The view model publishes
 * two streams. uiState rebuilds the adapter's pages, and steps either moves the pager or leaves
 * for another screen. Page and listener callbacks do not choose the next page themselves. They
 * pass the current pager index to goToNextPage or goToPreviousPage, and the view model answers
 * through steps. An SMS retriever receiver is registered on the application in onCreate and
 * released in onDestroy.
 */
package com.sylebex.ui.feature.onboarding

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseActivity2
import app.ui.binding2.OnboardingBinding
import com.cilabs.conf.ces.R
import com.sylebex.ui.common.pager.OnlySwipeLeftViewPager
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.view.ProgressComponentView
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.contentthemes.ConferenceTopicsListener
import app.detail.SmsRetrieverReceiver
import app.editprofile.EditProfileView
import javax.inject.Inject
import mainmenu.MainMenuItem
import onboarding.OnboardingHost
import onboarding.OnboardingItem
import onboarding.OnboardingPageView
import onboarding.OnboardingPagerAdapter
import onboarding.OnboardingResult
import onboarding.OnboardingViewModel
import app.iconfont2.hideKeyboard

class OnboardingActivity: BaseActivity2(),
        ConferenceTopicsListener,
        EditProfileView,
        SmsRetrieverReceiver.SmsConsentListener, OnboardingHost {

    /**
     * Inflated on first access without synchronisation, so it is only touched from the main
     * thread.
     */
    override val binding: OnboardingBinding by lazy(LazyThreadSafetyMode.NONE) { OnboardingBinding.inflate(layoutInflater) }
    /**
     * These view fields all resolve through the binding the first time they are read.
     */
    private val progressBar: ProgressBar by lazy { binding.onboardingProgressBar }
    private val progressComponent: ProgressComponentView by lazy { binding.onboardingProgressComponent }
    private val container: ConstraintLayout by lazy { binding.onboardingContent }
    private val titleView: TextView by lazy { binding.onboardingToolbarTitle }
    private val skipButton: TextView by lazy { binding.onboardingSkipButton }
    private val viewPager: OnlySwipeLeftViewPager by lazy { binding.onboardingViewPager }
    private val backButton: ImageView by lazy { binding.onboardingBackButton }

    /**
     * Scoped to this activity, so the view model and its state survive configuration changes.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    private lateinit var onboardingTabsAdapter: OnboardingPagerAdapter

    @Inject
    lateinit var smsVerificationReceiver: SmsRetrieverReceiver

    override val screenName: String
        get() = "Onboarding screen"

    override fun initializeViews() {
        // Both observers follow this activity's lifecycle, and loadUiState then requests the first
        // state.
        viewModel.uiState.observe(this, ::renderState)
        viewModel.steps.observe(this, ::handleNavigation)
        viewModel.loadUiState()
    }

    private fun handleNavigation(step: OnboardingViewModel.Step) {
        // GoToPage only moves the pager. Every other step opens another screen and finishes this
        // one, so Back cannot return to onboarding.
        when (step) {
            is OnboardingViewModel.Step.GoToPage -> viewPager.setCurrentItem(step.index)
            OnboardingViewModel.Step.Welcome -> {
                this.startActivity(OnboardingDownloadActivity.createIntent(this, OnboardingResult.FirstOption))
                finish()
            }
            OnboardingViewModel.Step.Permissions -> {
                this.startActivity(OnboardingDownloadActivity.createIntent(this, OnboardingResult.SecondOption))
                finish()
            }
            OnboardingViewModel.Step.Privacy ->  {
                this.startActivity(HomeActivity.createIntentWithStartingScreen(this, MainMenuItem.HOME))
                finish()
            }
            // Finish relaunches this same activity through createIntent, which uses
            // FLAG_ACTIVITY_CLEAR_TOP by default.
            OnboardingViewModel.Step.Finish -> {
                this.startActivity(createIntent(this))
                finish()
            }
        }
    }

    private fun renderState(uiState: OnboardingViewModel.UiState) {
        skipButton.setText(uiState.skipButtonTitle)
        // Pages are cleared before new ones are added so none from an earlier state remain, and
        // notifyDataSetChanged makes the pager pick them up.
        onboardingTabsAdapter.clear()
        onboardingTabsAdapter.addPages(uiState.pages)
        onboardingTabsAdapter.notifyDataSetChanged()
        progressComponent.setItemCount(uiState.pages.size)
        // The first page's chrome is set directly, because the pager's listener fires only when
        // the selection changes.
        updatePageState(0)
    }

    /**
     * The keyboard is hidden before the view model picks the step after the current index.
     */
    override fun onFinished() {
        this.currentFocus?.let {
            hideKeyboard(it)
        }
        viewModel.goToNextPage(viewPager.currentItem)
    }

    override fun onSkipped() {
        onFinished()
    }

    /**
     * Despite its name, this override advances the flow through onFinished rather than only hiding
     * the keyboard.
     */
    override fun hideKeyboard() {
        onFinished()
    }

    override fun setNextEnabled(enabled: Boolean) {
        // The enabled flag is passed straight to setButtonLoading.
        progressComponent.setButtonLoading(enabled)
    }

    override fun setLoading(loading: Boolean) {
        this.currentFocus?.let {
            hideKeyboard(it)
        }
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showError(label: String) {
        progressComponent.setButtonText(label)
    }

    override fun showMessage(stringResId: Int) {
        progressComponent.setButtonText(getString(stringResId))
    }

    override fun onError(throwable: Throwable) {
        showApiError(throwable)
    }

    /**
     * Success moves backwards through submitAction, not forwards.
     */
    override fun showSuccess() {
        submitAction()
    }

    /**
     * Shared by the back button, back press and showSuccess. It hides the keyboard, then asks the
     * view model for the step before the current index.
     */
    fun submitAction() {
        this.currentFocus?.let {
            hideKeyboard(it)
        }
        viewModel.goToPreviousPage(viewPager.currentItem)
    }

    override fun onSelectionSaved() {
        onFinished()
    }

    override fun onConsentIntent(intent: Intent?, requestCode: Int) {
        // Started under TIMEOUT_CODE, so the result arrives in onActivityResult below with that
        // code.
        startActivityForResult(intent!!, TIMEOUT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every result is forwarded to all fragments, so the page that asked for SMS consent
        // receives the outcome.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPager()
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The listener is set before registering, so the first broadcast already has a target.
        smsVerificationReceiver.setListener(this)
        // Registered on the application. onDestroy detaches the listener and unregisters it.
        application.registerReceiver(smsVerificationReceiver, filter)
    }

    override fun onDestroy() {
        // The listener is detached before unregistering, mirroring the order in onCreate.
        smsVerificationReceiver.clearListener()
        application.unregisterReceiver(smsVerificationReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading indicator left showing, for example after coming back from the
        // consent screen.
        progressBar.visibility = View.GONE
    }

    private fun setupPager() {
        onboardingTabsAdapter = OnboardingPagerAdapter(supportFragmentManager)
        viewPager.adapter = onboardingTabsAdapter
        viewPager.addOnPageChangeListener(pageChangeListener)
        // The enabled button continues the active page and the disabled button skips it. Both do
        // nothing when no page is resumed.
        progressComponent.setEnabledButtonClickListener {
            activeFragment?.onContinue()
        }
        progressComponent.setDisabledButtonClickListener {
            activeFragment?.onSkip()
        }
        skipButton.setOnClickListener {
            onFinished()
        }
        backButton.setOnClickListener {
            submitAction()
        }
    }

    private val pageChangeListener = object: ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            updatePageState(position)
        }
    }

    /**
     * Returns the first resumed fragment that implements OnboardingPageView, or null if there is
     * none.
     */
    private val activeFragment: OnboardingPageView?
            get() = onboardingTabsAdapter.fragmentManager.fragments
                    .find { it.isResumed && it is OnboardingPageView } as OnboardingPageView?

    private fun updatePageState(position: Int) {
        val expandedPage = onboardingTabsAdapter.isExpanded(position)
        // Cloning the container keeps all existing constraints, so only the pager's bottom edge
        // changes.
        val set = ConstraintSet().apply { clone(container) }
        // On an expanded page the pager ends at the progress component's top. Otherwise it reaches
        // the component's bottom and runs behind it.
        set.connect(
            R.id.onboardingViewPager, ConstraintSet.BOTTOM,
            R.id.onboardingProgressComponent,
            if (expandedPage)  ConstraintSet.TOP else ConstraintSet.BOTTOM
        )
        set.applyTo(container)
        progressComponent.setActiveItem(position)
        progressComponent.setButtonText(onboardingTabsAdapter.getButtonTextRes(position))
        progressComponent.setBackground(onboardingTabsAdapter.getBackgroundColorRes(position))
        titleView.setText(getString(onboardingTabsAdapter.getTitleRes(position)))
        skipButton.isVisible = onboardingTabsAdapter.isSkippable(position)
        // The back button is hidden on page 0 because there is no previous page.
        backButton.isVisible = position !=0
    }

    override fun onStepSelected(enabled: Boolean, caller: OnboardingItem) {
        // Callbacks from pages other than the current one are ignored, so an offscreen page cannot
        // toggle the button.
        if (onboardingTabsAdapter.isCurrent(viewPager.currentItem, caller)) {
            progressComponent.setButtonEnabled(enabled)
        }
    }

    override fun onBackPressed2() {
        submitAction()
    }

    companion object {
        private const val TIMEOUT_CODE = 12

        fun createIntent(context: Context, keepHistory: Boolean = false) =
            Intent(context, OnboardingActivity::class.java).apply {
                // With the default keepHistory of false the intent carries
                // FLAG_ACTIVITY_CLEAR_TOP. With true it carries no flags.
                if (!keepHistory) {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
    }
}
