/*
 * Shows the single sign-on screen. A terms checkbox gates the sign-in button, and clicks on links,
 * labels and the ticket image go to LoginViewModel. The view model answers through two streams
 * that onPostAttach observes: state sets the ticket title and its container, and handleEffect
 * turns events into browser, web view or host navigation calls. The host is a LoginView found in
 * onAttach, which prefers the parent fragment over the activity, and onDetach clears it. On
 * resume, a keyboard listener hides the footer and informs both the view model and the host while
 * the keyboard is open.
 */
package app.settings.inject

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.common.makeUnderlined
import config.RemoteConfig
import app.injectors.LoginView
import app.settings.inject.LoginViewModel.LoginEvent
import app.settings.inject.LoginViewModel.TicketTitleState
import app.ui.base.ActivityHost
import app.ui.base.BaseViewFragment
import app.ui2.removeLinks
import app.ui2.setLinks
import app.util.openUrl
import com.cilabs.conf.ces.R
import app.ui.binding2.LoginBinding2 as FragmentSsoBinding
import com.sylebex.ui.feature.webview.WebViewActivity
import com.sylebex.utils.KeyboardEventListener
import logging.Logger
import util.viewBinding

class SsoFragment(layoutRes: Int = R.layout.fragment_sso) : BaseViewFragment() {

    companion object {
        private val TAG = SsoFragment::class.java.simpleName
        val tag get() = TAG

        fun newInstance() = SsoFragment()
    }
    override val binding: FragmentSsoBinding by viewBinding(FragmentSsoBinding::bind)

    /**
     * Each view below is looked up from the binding on first use, and that same reference is
     * reused afterwards.
     */
    private val checkboxDescription by lazy { binding.signInCheckbox.description }
    private val termsCheckbox by lazy { binding.signInCheckbox.checkbox }
    private val signInButton by lazy { binding.signInButton }
    private val buyYourTicketContainer by lazy { binding.buyYourTicketContainer }
    private val subtitleView by lazy { binding.buyYourTicketView }
    private val appVersionView by lazy { binding.appVersion }
    private val poweredByView by lazy { binding.poweredBy }
    private val registerView by lazy { binding.loginWithMagicLinkLabel }

    private val viewModel by viewModels<LoginViewModel>()
    private var listener: LoginView? = null
    lateinit var remoteConfig: RemoteConfig

    /**
     * The layout comes from the constructor argument, which defaults to fragment_sso.
     */
    override val layoutResId = layoutRes

    override val screenName: String get() = getString(R.string.fragment_sso)

    /**
     * Maps each one-off event from the view model to a UI action; when the URL cannot be opened,
     * the fallback shows a snackbar and returns the host to onboarding.
     */
    private fun handleEffect(effect: LoginEvent) {
        when(effect) {
            is LoginEvent.OpenUrlEvent -> openUrl(effect.url, crashlyticsAnalyticTracker, {
                (getLifecycleActivity() as? ActivityHost)?.showErrorSnackbar(getString(R.string.browser_not_detected))
                listener?.showOnboarding()
            })
            is LoginEvent.OpenPolicyEvent -> WebViewActivity.createIntent(requireContext(), effect.title, effect.url).run { startActivity(this) }
            LoginEvent.OpenSupportEvent -> listener?.showLoginScreen()
            is LoginEvent.ToggleTicketEvent -> buyYourTicketContainer.visibility = if (effect.isEnabled) VISIBLE else GONE
            LoginEvent.DismissEvent -> listener?.showOnboarding()
        }
    }

    private fun bindUiState(state: TicketTitleState) {
        state.apply {
            // The container is shown only for a non-blank title; a null title becomes empty text
            // before it is underlined.
            buyYourTicketContainer.visibility = if (!title.isNullOrBlank()) VISIBLE else GONE
            subtitleView.text = title.orEmpty().makeUnderlined()
        }
    }

    // region View creation

    private fun setupTermsCheckbox() {
        termsCheckbox.setOnClickListener(::onTermsCheckboxClick)
        // Runs after setupViews, so the checkbox starts unchecked whatever the arguments held,
        // which matches the disabled sign-in button.
        termsCheckbox.isChecked = false
        checkboxDescription.setLinks(
                true,
                Pair(getString(R.string.sign_in_terms_and_conditions_highlight), View.OnClickListener(::onTermsLinkClick)),
                Pair(getString(R.string.sign_in_anti_harassment_policy_highlight), View.OnClickListener(::onPolicyLinkClick)))
    }

    private fun onTermsCheckboxClick(v: View) {
        // The checkbox has already toggled by the time its click listener runs, so the button
        // follows the new checked state.
        signInButton.isEnabled = termsCheckbox.isChecked
    }

    private fun onTermsLinkClick(v: View) = viewModel.openTermsAndConditions()

    private fun onPolicyLinkClick(v: View) = viewModel.openAntiHarassmentPolicy()

    private fun setupViews() {
        arguments?.apply {
            // Reads false when the key is absent.
            val checked = getBoolean("sign_in_terms_and_conditions")
            termsCheckbox.isChecked = checked
        }

        // Sign-in stays disabled until the terms checkbox is clicked into the checked state.
        signInButton.isEnabled = false

        registerView.setOnClickListener(::onRegisterClick)
        binding.support.setOnClickListener(::onHelpClick)
        subtitleView.setOnClickListener(::onSubtitleClick)
        binding.ticketFab.setOnClickListener(::onLogoClick)
        binding.ticketFab.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // Shows an empty version name when the package lookup fails.
        appVersionView.text = getString(R.string.sign_in_app_version, getAppVersionName())

        signInButton.setOnClickListener { viewModel.openSsoLogin() }
    }

    private fun onRegisterClick(v: View) = viewModel.dismiss()

    private fun onHelpClick(v: View) = viewModel.openSupport()

    private fun onSubtitleClick(v: View) = viewModel.openTicketPurchase()

    private fun onLogoClick(v: View) = viewModel.openTicketPurchase()

    /**
     * Returns an empty string, and logs the error, when the package manager cannot find this app's
     * own package.
     */
    private fun getAppVersionName(): String {
        var version = ""
        try {
            version = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.e("Cannot find package name: %s", e.localizedMessage)
        }
        return version
    }
    // endregion

    // region Lifecycle

    override fun onPostAttach() {
        // Both observers are registered before loadTicketPurchase is called, so its result reaches
        // bindUiState.
        viewModel.state.observe(this) {
            bindUiState(it)
        }
        viewModel.events.observe(this) {
            handleEffect(it)
        }
        viewModel.loadTicketPurchase()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the parent fragment if it implements LoginView, otherwise the activity; a failed
        // cast is rethrown with a clearer message, and a null activity leaves the listener null.
        listener = when (val parent = parentFragment) {
            is LoginView -> {
                // describes the chosen host; the text is not logged
                "Using parent fragment (${parentFragment!!::class.java.simpleName}) as ${LoginView::class.java.simpleName}"
                parent
            }
            else -> {
                try {
                    "Using parent activity (${getLifecycleActivity()!!::class.java.simpleName}) as ${LoginView::class.java.simpleName}"
                    getLifecycleActivity() as LoginView?
                } catch (e: ClassCastException) {
                    throw ClassCastException("${getLifecycleActivity()} must implement ${LoginView::class.java.simpleName}")
                }
            }
        }
    }

    override fun onDestroyView() {
        // Link handlers are removed from the description and subscriptions are cleared before the
        // base class tears the view down.
        checkboxDescription.removeLinks()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Once cleared, every listener?. call in event and keyboard handling does nothing.
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        appVersionView.visibility = VISIBLE
        poweredByView.visibility = VISIBLE
        // Visible footer views and a hidden ticket purchase are the starting state before the
        // keyboard reports.
        viewModel.hideTicketPurchase()
        (getLifecycleActivity() as? AppCompatActivity)?.let {
            KeyboardEventListener(it, { isOpen ->
                try {
                    // With the keyboard open, the version and powered-by views are hidden, the
                    // view model adjusts ticket visibility and the host shows loading; any
                    // IllegalStateException from these calls is ignored.
                    appVersionView.visibility = if (!isOpen) VISIBLE else GONE
                    poweredByView.visibility = if (isOpen) GONE else VISIBLE
                    viewModel.updateTicketVisibility(isOpen)
                    listener?.setLoading(isOpen)
                } catch (ignore: IllegalStateException) {
                }
            })
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // Stores the checkbox under the same key that setupViews reads from the arguments.
        bundle.putBoolean("sign_in_terms_and_conditions", termsCheckbox.isChecked)
        super.onSaveInstanceState(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews runs before setupTermsCheckbox, so the checkbox reset to unchecked wins.
        setupViews()
        setupTermsCheckbox()
    }

    // endregion

}
