/*
 * Runs the sign-in screen, where the user enters an email and a booking reference and must accept
 * the terms before the login button is enabled. User input (clicks, IME actions, text changes)
 * goes to LoginViewModel. The fragment renders the view model's ViewState and one-off LoginEvent
 * streams, and passes navigation and loading requests to the host, which is resolved as a
 * LoginView in onAttach. The argument keys written by newInstance are read back in bindArguments
 * and the lazy flags, and onSaveInstanceState uses the same key names. Views are reached through
 * cached lazies over the view binding.
 */
package app.features.init

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.common.makeUnderlined
import app.injectors.LoginView
import app.ui.base.BaseViewFragment
import app.ui2.DashInsertingTextWatcher
import app.ui2.removeLinks
import app.ui2.setLinks
import chat.LoginNavigationListener
import app.util.openUrl
import com.cilabs.conf.ces.R
import app.ui.binding2.SignInBinding as FragmentBookingReferenceLoginBinding
import com.sylebex.ui.feature.webview.WebViewActivity
import com.sylebex.utils.KeyboardEventListener
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.ButtonWithLoaderView
import com.google.android.material.checkbox.MaterialCheckBox
import com.jakewharton.rxbinding2.widget.RxTextView
import config.RemoteConfig
import logging.Logger
import util.viewBinding

class BookingReferenceLoginFragment(override val layoutResId: Int = R.layout.fragment_booking_reference_login) :
    BaseViewFragment() {

    companion object {
        val TAG: String = BookingReferenceLoginFragment::class.java.simpleName

        /**
         * Builds the fragment with its inputs stored in the arguments bundle; email and
         * bookingReference may be null, and bindArguments then leaves the matching field
         * untouched.
         */
        fun newInstance(
            isLoginWithEmailFlow: Boolean = false,
            email: String? = null,
            bookingReference: String? = null,
            startedFromSso: Boolean,
        ) = BookingReferenceLoginFragment().apply {
            arguments = Bundle().apply {
                putString("sign_in_email", email)
                putString("sign_in_booking_reference", bookingReference)
                putBoolean("is_login_with_email_flow", isLoginWithEmailFlow)
                putBoolean("started_from_sso_flow", startedFromSso)
            }
        }
    }

    override val binding: FragmentBookingReferenceLoginBinding by viewBinding(FragmentBookingReferenceLoginBinding::bind)

    /**
     * Must be assigned before onViewCreated, because setupTextWatchers reads it there and an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigController: RemoteConfig

    /**
     * Each lazy looks up its view through the binding on first access only, and the private
     * getters near the end of the class read these values.
     */
    private val checkboxDescriptionLazy: Lazy<TextView> =
        lazy { binding.signInCheckbox.description }
    private val termsCheckBoxLazy: Lazy<MaterialCheckBox> =
        lazy { binding.signInCheckbox.checkbox }
    private val emailInputLazy: Lazy<EditText> = lazy { binding.emailInput }
    private val loginButtonLazy: Lazy<ButtonWithLoaderView> = lazy { binding.signInButton }
    private val bookingReferenceInputLazy: Lazy<EditText> =
        lazy { binding.bookingReferenceInput }
    private val buyYourTicketContainerLazy: Lazy<LinearLayout> =
        lazy { binding.buyYourTicketContainer }
    private val emailErrorLazy: Lazy<TextView> = lazy { binding.emailError }
    private val bookingReferenceErrorLazy: Lazy<TextView> =
        lazy { binding.bookingReferenceError }
    private val buyYourTicketViewLazy: Lazy<TextView> = lazy { binding.buyYourTicketView }
    private val loginDividerLazy: Lazy<View> = lazy { binding.loginDivider }
    private val appVersionLazy: Lazy<TextView> = lazy { binding.appVersion }
    private val poweredByViewLazy: Lazy<ImageView> = lazy { binding.poweredBy }
    private val ssoButtonLazy: Lazy<TextView> = lazy { binding.bellowButtonLeftLabel }
    /**
     * Falls back to false when there are no arguments, and also when the key is absent, because
     * Bundle.getBoolean returns false for missing keys.
     */
    private val isLoginWithEmailFlow =
        lazy { arguments?.getBoolean("is_login_with_email_flow") ?: false }
    private val startedFromSso =
        lazy { arguments?.getBoolean("started_from_sso_flow") ?: false }

    /**
     * Set in onAttach and cleared in onDetach, so every use goes through a safe call and does
     * nothing while detached.
     */
    private var listener: LoginView? = null

    private val viewModel: LoginViewModel by viewModels()

    override val screenName: String get() = getString(R.string.fragment_booking_reference_login)

    override fun onPostAttach() {
        with(viewModel) {
            // Observes with the fragment as lifecycle owner, then asks the view model to
            // initialize with the email-flow flag taken from the arguments.
            state.observe(this@BookingReferenceLoginFragment, ::handleState)
            events.observe(this@BookingReferenceLoginFragment, ::handleEvent)
            initialize(isLoginWithEmailFlowEnabled())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers a parent fragment that implements LoginView; otherwise the hosting activity is
        // cast, and a failed cast is rethrown with a message naming the required interface.
        if (parentFragment != null && parentFragment is LoginView) {
            Logger.debug(
                "Using parent fragment (${parentFragment!!::class.java.simpleName}) as ${LoginView::class.java.simpleName}"
            )
            listener = parentFragment as LoginView
        } else {
            try {
                Logger.debug(
                    "Using parent activity (${lifecycleActivity!!::class.java.simpleName}) as ${LoginView::class.java.simpleName}"
                )
                listener = lifecycleActivity as LoginView
            } catch (ex: ClassCastException) {
                throw ClassCastException("$lifecycleActivity must implement ${LoginView::class.java.simpleName}")
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the terms and policy link handlers, then drops the RxTextView subscriptions
        // made in setupTextWatchers, before the view goes away.
        checkboxDescriptionView.removeLinks()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Restores the footer views on every resume, since the keyboard callback below may have
        // left them hidden.
        appVersionView.visibility = View.VISIBLE
        poweredByView.visibility = View.VISIBLE
        viewModel.refreshLoginOptions()

        getLifecycleActivity()?.let {
            if (it is AppCompatActivity) {
                // While the soft keyboard is shown, the version label and logo are hidden and the
                // view model and host are told; when it closes, the reverse happens. An
                // IllegalStateException thrown inside the callback is swallowed so that it doesn't
                // crash the app.
                KeyboardEventListener(it) { isShown ->
                    try {
                        appVersionView.visibility = if (isShown) View.GONE else View.VISIBLE
                        poweredByView.visibility =
                            if (isShown) View.GONE else View.VISIBLE

                        viewModel.setTicketPurchaseVisible(isShown)
                        listener?.setLoading(isShown)
                    } catch (ex: IllegalStateException) {
                        // Ignore
                    }
                }
            }
        }
    }

    /**
     * Stores the current field texts and the terms flag under the argument key names; null text is
     * saved as an empty string.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(
            "sign_in_email",
            emailInputView.text?.toString() ?: ""
        )
        outState.putString(
            "sign_in_booking_reference",
            bookingReferenceInputView.text?.toString() ?: ""
        )
        outState.putBoolean(
            "sign_in_terms_and_conditions",
            termsCheckBoxView.isChecked
        )

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here. bindArguments disables the button and setupCheckbox unchecks the
        // box, so the saved terms flag has to be applied last. For example, after recreation with
        // the box saved as checked, the box ends up checked and the button enabled; on a fresh
        // start both stay off.
        setupTextWatchers()
        bindArguments()
        setupLoginButton()
        setupCheckbox()
        savedInstanceState?.let {
            termsCheckBoxView.isChecked = it.getBoolean("sign_in_terms_and_conditions")
            loginButtonView.isEnabled = termsCheckBoxView.isChecked
        }
    }

    private fun bindArguments() {
        arguments?.getString("sign_in_email")?.let { emailInputView.setText(it) }
        arguments?.getString("sign_in_booking_reference")
            ?.let { bookingReferenceInputView.setText(it) }
        // setupCheckbox runs after this and resets the box to unchecked.
        arguments?.let {
            termsCheckBoxView.isChecked =
                it.getBoolean("sign_in_terms_and_conditions")
        }
        // The button stays disabled until onCheckboxChanged sees the terms box checked.
        loginButtonView.isEnabled = false
        ssoButtonView.setOnClickListener {
            viewModel.onForgotBookingReference(startedFromSso.value)
        }
        binding.bellowButtonRightLabel.setOnClickListener {
            viewModel.onSupportClicked()
        }
        buyYourTicketView.setOnClickListener {
            viewModel.openTicketPurchase()
        }
        binding.ticketFab.setOnClickListener {
            viewModel.openTicketPurchase()
        }
        binding.ticketFab.scaleType = ImageView.ScaleType.CENTER_INSIDE
        appVersionView.text = getString(R.string.sign_in_app_version, getAppVersionName())
        // When started from SSO, the lower-left label becomes an underlined SSO link and the login
        // button asks for a magic link.
        if (startedFromSso.value) {
            ssoButtonView.text =
                getString(R.string.sign_in_with_sso_button).makeUnderlined()
            loginButtonView.setText(getString(R.string.request_magic_link))
        }
    }

    private fun setupTextWatchers() {
        // RxTextView.textChanges emits the current text when subscribed, so hideErrors also runs
        // once right away; any later edit in either field clears both error labels.
        disposables.add(RxTextView.textChanges(emailInputView).doOnNext { onEmailChanged(it) }.subscribe())
        disposables.add(RxTextView.textChanges(bookingReferenceInputView).doOnNext {
            onBookingReferenceChanged(it)
        }.subscribe())
        // Dash insertion on the booking reference field depends on the remote config flag.
        if (remoteConfigController.bookingReferencePattern) {
            bookingReferenceInputView.addTextChangedListener(DashInsertingTextWatcher())
        }
    }

    private fun onBookingReferenceChanged(text: CharSequence) {
        hideErrors()
    }

    private fun onEmailChanged(text: CharSequence) {
        hideErrors()
    }

    private fun setupCheckbox() {
        termsCheckBoxView.setOnClickListener { onCheckboxChanged(it) }
        termsCheckBoxView.isChecked = false
        // Turns the two highlighted phrases in the checkbox description into clickable links, each
        // routed to its own view model call.
        checkboxDescriptionView.setLinks(
            highlight = true,
            Pair(
                first = getString(R.string.sign_in_terms_and_conditions_highlight),
                second = View.OnClickListener { view -> onTermsClicked(view) }
            ),
            Pair(
                first = getString(R.string.sign_in_anti_harassment_policy_highlight),
                second = View.OnClickListener { view -> onAntiHarassmentClicked(view) }
            )
        )
    }

    private fun onCheckboxChanged(view: View) {
        // Keeps the button's enabled state equal to the checkbox state on every click.
        loginButtonView.isEnabled = termsCheckBoxView.isChecked
    }

    private fun onTermsClicked(view: View) {
        viewModel.openTermsAndConditions()
    }

    private fun onAntiHarassmentClicked(view: View) {
        viewModel.openAntiHarassmentPolicy()
    }

    private fun setupLoginButton() {
        loginButtonView.setOnClickListener {
            viewModel.onLoginClicked(
                emailInputView.text.toString(),
                bookingReferenceInputView.text.toString()
            )
        }
        // Lets the keyboard's Done action on the booking reference field submit the form.
        bookingReferenceInputView.setOnEditorActionListener { _, actionId, _ ->
            onEditorAction(actionId)
        }
    }

    private fun onEditorAction(actionId: Int): Boolean {
        // Done is reported as handled even when the button is disabled, so the keystroke is
        // consumed without logging in; any other action returns false and gets default handling.
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                if (loginButtonView.isEnabled) {
                    onActionDone()
                }
                true
            }
            else -> false
        }
    }

    private fun onActionDone() {
        viewModel.onLoginClicked(
            emailInputView.text.toString(),
            bookingReferenceInputView.text.toString()
        )
    }

    private fun handleState(state: LoginViewModel.ViewState) {
        // Ready updates the visible sections. Visible and Hidden switch the booking reference
        // field between email entry and ticket-reference entry.
        when (state) {
            is LoginViewModel.ViewState.Ready -> renderUserState(state)
            LoginViewModel.ViewState.Visible -> showEmailHints()
            LoginViewModel.ViewState.Hidden -> showBookingReferenceHints()
        }
    }

    private fun renderUserState(viewState: LoginViewModel.ViewState.Ready) {
        // A null, empty or whitespace-only title hides the purchase container; for example, "  "
        // gives GONE.
        buyYourTicketContainer.visibility = if (viewState.ticketPurchaseTitle.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        buyYourTicketView.text =
            viewState.ticketPurchaseTitle.orEmpty().makeUnderlined()

        loginDividerView.visibility = if (viewState.magicLinkLoginEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The email field takes up no space when email login is off.
        emailInputView.visibility = if (!viewState.emailLoginEnabled) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun showEmailHints() {
        // In this mode the booking reference field itself takes an email address, with a matching
        // hint and error text.
        bookingReferenceInputView.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        bookingReferenceInputView.hint = getString(R.string.sign_in_email_hint)
        bookingReferenceErrorView.text = getString(R.string.sign_in_wrong_email)
    }

    private fun showBookingReferenceHints() {
        // Adds an uppercase filter to the existing filters, so typed letters show up as capitals.
        bookingReferenceInputView.filters += InputFilter.AllCaps()
        bookingReferenceInputView.hint = getString(R.string.sign_in_ticket_reference_hint)
        bookingReferenceErrorView.text = getString(R.string.sign_in_wrong_ticket_reference)
    }

    private fun hideErrors() {
        // INVISIBLE rather than GONE keeps the error labels' space in the layout, so the fields
        // don't shift when an error appears.
        emailErrorView.visibility = View.INVISIBLE
        bookingReferenceErrorView.visibility = View.INVISIBLE
    }

    private fun handleEvent(event: LoginViewModel.LoginEvent) {
        when (event) {
            LoginViewModel.LoginEvent.ContactSupport -> {
                listener?.showLoginScreen()
            }
            LoginViewModel.LoginEvent.AttendeeNotFound -> {
                SnackbarUtils.showIndefiniteResource(
                    view,
                    R.string.sign_in_login_failed_user_data, SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE,
                )
            }
            is LoginViewModel.LoginEvent.OpenUrl -> openUrl(
                fragment = this,
                url = event.url,
                tracker = crashlyticsAnalyticTracker
            ) {
                startActivity(
                    WebViewActivity.createIntent(
                        requireContext(),
                        url = event.url
                    )
                )
            }
            LoginViewModel.LoginEvent.EmptyBookingReference -> {
                // These error labels stay visible until the next text change in either field calls
                // hideErrors.
                bookingReferenceErrorView.visibility = View.VISIBLE
            }
            LoginViewModel.LoginEvent.EmptyEmail -> {
                emailErrorView.visibility = View.VISIBLE
            }
            LoginViewModel.LoginEvent.LoginCompleted -> {
                listener?.hideKeyboard()
            }
            LoginViewModel.LoginEvent.LoginFailed -> {
                // LoginFailed and NavigateHome switch the button's loader off and on.
                loginButtonView.hideLoading()
            }
            LoginViewModel.LoginEvent.NavigateHome -> {
                loginButtonView.showLoading()
            }
            is LoginViewModel.LoginEvent.ShowError -> {
                showApiError(event.throwable)
            }
            LoginViewModel.LoginEvent.MagicLinkSent -> {
                // Passes whatever the booking reference field holds, which in email mode is the
                // entered email.
                listener?.showErrorMessage(bookingReferenceInputView.text.toString())
            }
            is LoginViewModel.LoginEvent.OpenWebPage -> startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    event.title,
                    event.url
                )
            )
            LoginViewModel.LoginEvent.TrackForgotBookingReference -> {
                listener?.navigateToDeepLink(email = emailInputView.text.toString())
            }
            is LoginViewModel.LoginEvent.ToggleTicketPurchase -> {
                buyYourTicketContainer.visibility =
                    if (event.visible) View.VISIBLE else View.GONE
            }
            // Acts only when the host also implements LoginNavigationListener; otherwise the event
            // is ignored.
            LoginViewModel.LoginEvent.ShowBookingReferenceHelp -> {
                (listener as? LoginNavigationListener)?.showSsoLogin()
            }
        }
    }

    /**
     * Setting text fires the text-change stream, so any visible error labels are cleared.
     */
    fun setEmail(email: CharSequence) {
        emailInputView.setText(email)
    }

    private val appVersionView: TextView get() = appVersionLazy.value

    /**
     * Reads versionName from the package manager for the version label; when the package is not
     * found, it logs a warning and returns an empty string.
     */
    private fun getAppVersionName(): String {
        return try {
            requireActivity()
                .packageManager
                .getPackageInfo(requireActivity().packageName, 0)
                .versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.warn("Cannot find package name: %s", e.localizedMessage)
            ""
        }
    }

    private val ssoButtonView: TextView get() = ssoButtonLazy.value
    private val bookingReferenceErrorView: TextView get() = bookingReferenceErrorLazy.value
    private val bookingReferenceInputView: EditText get() = bookingReferenceInputLazy.value
    private val buyYourTicketContainer: LinearLayout get() = buyYourTicketContainerLazy.value
    private val buyYourTicketView: TextView get() = buyYourTicketViewLazy.value

    private val termsCheckBoxView: MaterialCheckBox get() = termsCheckBoxLazy.value
    private val checkboxDescriptionView: TextView get() = checkboxDescriptionLazy.value
    private val emailErrorView: TextView get() = emailErrorLazy.value
    private val emailInputView: EditText get() = emailInputLazy.value
    private val loginDividerView: View get() = loginDividerLazy.value
    private val loginButtonView: ButtonWithLoaderView get() = loginButtonLazy.value
    private val poweredByView: ImageView get() = poweredByViewLazy.value

    /**
     * Reads the argument-backed flag that is passed to the view model's initialize in
     * onPostAttach.
     */
    private fun isLoginWithEmailFlowEnabled() = isLoginWithEmailFlow.value

}
