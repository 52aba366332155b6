/*
 * Shows a screen where the user picks a calling code, types a phone number and submits both to
 * PhoneVerifyViewModel, which then leads to a code-entry bottom sheet. The view model drives the
 * screen through two observed streams: uiState fills the texts and the selected region, and events
 * opens dialogs, shows errors and toggles the submit button's loader. Results from the code sheet
 * come back through the ParentListener overrides, which close the sheet and then either report an
 * error or end the flow. The onboarding flag decides whether outcomes go to the onboarding
 * listener or to VerifyPhoneNumberCallbacks found on the parent fragment or activity.
 */
package app.phoneverify

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.country.CountryCodePickerSheet
import app.country.CountryPickerViewModel
import app.data.network.ParentListener
import app.data.network.PhoneVerificationViewModel
import app.data.network.VerifyPhoneNumberCodeBottomSheetDialog
import app.dialog.showMessageDialog
import app.ui2.hideKeyboard
import app.ui2.scrollToBottom
import com.jakewharton.rxbinding2.widget.RxTextView
import com.cilabs.conf.ces.R
import app.ui.binding2.VerifyPhoneNumberBinding as FragmentVerifyPhoneNumberBinding
import com.sylebex.utils.KeyboardEventListener
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.ButtonWithLoaderView
import logging.Logger
import onboarding.BaseOnboardingFragment
import onboarding.OnboardingItem
import util.viewBinding
import verification.VerifyPhoneNumberCallbacks

/**
 * The layout is a constructor argument so layoutResId can return it; newInstance always builds the
 * fragment with the default layout.
 */
class VerifyPhoneNumberFragment(
    private val layoutRes: Int = R.layout.fragment_verify_phone_number
) : BaseOnboardingFragment(), ParentListener {

    /**
     * Set in onViewCreated only outside onboarding and cleared in onDetach, so it is null during
     * onboarding and after detach, which is why every use goes through a safe call.
     */
    private var callbacks: VerifyPhoneNumberCallbacks? = null

    override val binding: FragmentVerifyPhoneNumberBinding by viewBinding(FragmentVerifyPhoneNumberBinding::bind)

    /**
     * titleView is bound to countryCodeView and holds the calling code that submit reads;
     * regionView is bound to titleView and holds the content title.
     */
    private val titleView: TextView by lazy { binding.countryCodeView }
    private val descriptionView: TextView by lazy { binding.descriptionView }
    private val phoneInput: EditText by lazy { binding.phoneNumberEdit }
    private val scrollView: ScrollView by lazy { binding.scrollView }
    private val submitButton: ButtonWithLoaderView by lazy { binding.sendButton }
    private val regionView: TextView by lazy { binding.titleView }
    private val toolbar: Toolbar by lazy { binding.toolbar }

    private val viewModel: PhoneVerifyViewModel by viewModels()

    /**
     * Region of the chosen country, passed to the picker as its preselection; set by
     * renderContent, by a picker click, or from saved state, and empty until one of these runs.
     */
    private var selectedRegion = ""

    override val layoutResId get() = layoutRes

    override val screenName get() = getString(R.string.fragment_verify_phone_number)

    override fun onPostAttach() {
        // Both observers use the fragment itself as lifecycle owner, and they are registered
        // before prefillPhoneNumber is called.
        viewModel.uiState.observe(this) { renderContent(it) }
        viewModel.events.observe(this) { renderState(it) }

        viewModel.prefillPhoneNumber()
    }

    override fun onCodeVerified(error: PhoneVerificationViewModel.VerifyError) {
        // The code sheet is removed first so the failure snackbar appears on this screen;
        // GenericError maps to a fixed string, while ErrorBody shows its own errorMessage.
        hideFragmentsAndKeyboard()

        val errorMessage = when (error) {
            is PhoneVerificationViewModel.VerifyError.GenericError ->
                getString(R.string.verify_phone_number_code_general_error)
            is PhoneVerificationViewModel.VerifyError.ErrorBody ->
                error.errorMessage
        }
        viewModel.onCodeVerificationError()
        SnackbarUtils.show(
            container = submitButton,
            message = errorMessage,
            snackbarState = SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE
        )
    }

    override fun onCodeFlowAbandoned() {
        hideFragmentsAndKeyboard()

        // Abandoning the code sheet ends the step during onboarding; outside it, the callbacks
        // receiver decides what follows.
        if (isOnboardingFlow) {
            listener?.onFinished()
        } else {
            callbacks?.onFlowAbandoned()
        }
    }

    override fun onContinue() {
        // Continuing only acts during onboarding; otherwise the call is ignored.
        if (isOnboardingFlow) {
            listener?.onFinished()
        }
    }

    override fun onDetach() {
        callbacks = null
        super.onDetach()
    }

    override fun onPause() {
        // Clearing here pairs with the new text subscription made in onResume, so each resumed
        // period holds one subscription.
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Tells the onboarding listener whether the phone is already verified each time this step
        // becomes visible.
        if (isOnboardingFlow) listener?.onStepSelected(viewModel.hasVerifiedPhone(), OnboardingItem.VerifyPhoneNumberItem(true))

        // textChanges also emits the current text on subscribe, so the button state is correct at
        // once; clearing the field to an empty string disables submit.
        disposables.add(RxTextView.textChanges(phoneInput).subscribe(::onInputChanged, ::logInputError))

        (lifecycleActivity as? AppCompatActivity)?.let {
            KeyboardEventListener(it) { isOpen ->
                if (isOpen && !isDetached && isAdded) {
                    scrollView.scrollToBottom()
                }
            }
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putString(KEY_SELECTED_COUNTRY_REGION, selectedRegion)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A parent fragment that implements the interface wins; otherwise the activity must
        // implement it, or the cast fails and is rethrown naming the activity.
        if (!isOnboardingFlow) {
            // The descriptions of where the callbacks come from are built but not used further
            callbacks = when {
                parentFragment is VerifyPhoneNumberCallbacks -> (parentFragment as? VerifyPhoneNumberCallbacks).also {
                    ("Using parent fragment (${parentFragment!!::class.java.simpleName}) as ${VerifyPhoneNumberCallbacks::class.java.simpleName}")
                }
                else -> try {
                    (lifecycleActivity!!).also {
                        ("Using parent activity (${lifecycleActivity!!::class.java.simpleName}) as ${VerifyPhoneNumberCallbacks::class.java.simpleName}")
                    } as VerifyPhoneNumberCallbacks?
                } catch (castNotPossible: ClassCastException) {
                    throw ClassCastException("${lifecycleActivity.toString()} must implement ${VerifyPhoneNumberCallbacks::class.java.simpleName}")
                }
            }
        }

        // Restores the region written in onSaveInstanceState; a missing key yields an empty
        // region.
        savedInstanceState?.let { bundle ->
            selectedRegion = bundle.getString(KEY_SELECTED_COUNTRY_REGION, "")
        }

        setupViews()
    }

    private fun onInputChanged(input: CharSequence) {
        submitButton.isEnabled = input.isNotEmpty()
    }

    private fun logInputError(error: Throwable) {
        Logger.log("EditText - input on changed listener error")
    }

    private fun renderState(state: PhoneVerifyViewModel.VerifyEvent) {
        // Each event maps to one action: Loading opens the country picker, Idle warns about an
        // empty number, ErrorMessage and Success both show a failure snackbar, Navigate starts the
        // loader, and ShowPhoneNumber may open the code sheet.
        when (state) {
            is PhoneVerifyViewModel.VerifyEvent.Loading -> showCountryCodeDialog()
            PhoneVerifyViewModel.VerifyEvent.Idle -> showEmptyNumberError()
            is PhoneVerifyViewModel.VerifyEvent.ErrorMessage -> showError(state.errorMessage)
            PhoneVerifyViewModel.VerifyEvent.Success -> showError(getString(R.string.verify_phone_number_code_general_error))
            PhoneVerifyViewModel.VerifyEvent.Navigate -> submitButton.showLoading()
            is PhoneVerifyViewModel.VerifyEvent.ShowPhoneNumber -> handleError(state.phoneNumber)
        }
    }

    private fun renderContent(state: PhoneVerifyViewModel.UiState) {
        // Every uiState overwrites all four texts and the region, so anything typed into
        // phoneInput is replaced by the state's phoneNumber.
        with(state) {
            titleView.text = countryCode
            phoneInput.setText(phoneNumber)
            regionView.text = contentTitle
            descriptionView.text = contentDescription

            selectedRegion = region
        }
    }

    private fun hideFragmentsAndKeyboard() {
        // Removes the code bottom sheet dialog if it is still attached
        val existingCodeFragment = parentFragmentManager.findFragmentByTag(VerifyPhoneNumberCodeBottomSheetDialog.TAG)
        existingCodeFragment?.let {
            parentFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }

        // The keyboard is hidden through the focused view; with no view focused, nothing happens.
        lifecycleActivity?.currentFocus?.hideKeyboard()
    }

    private fun setupViews() {
        // Tapping the calling code only calls showLoading; the picker itself opens when a Loading
        // event arrives in renderState.
        titleView.setOnClickListener { onSubmitClicked(it) }
        toolbar.isVisible = !isOnboardingFlow

        // Submit sends the calling-code text and the typed number exactly as shown, with no
        // trimming here.
        submitButton.setOnClickListener { viewModel.verifyPhoneNumber(titleView.text.toString(), phoneInput.text.toString()) }

        if (!isOnboardingFlow) {
            toolbar.setNavigationOnClickListener { onNavigateBack(it) }
            scrollView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background))
        }
    }

    private fun onSubmitClicked(view: View?) {
        viewModel.showLoading()
    }

    private fun onNavigateBack(view: View?) {
        lifecycleActivity?.onBackPressed()
    }

    private fun showCountryCodeDialog() {
        // The tag check keeps a second picker from stacking if Loading arrives twice; a click
        // writes the chosen calling code and region straight into titleView and selectedRegion,
        // bypassing the view model.
        if (childFragmentManager.findFragmentByTag(CountryCodePickerSheet.TAG) == null) {
            CountryCodePickerSheet.newInstance(
                getString(R.string.verify_phone_number_country_code_dialog),
                selectedRegion
            ).apply {
                show(this@VerifyPhoneNumberFragment.childFragmentManager, CountryCodePickerSheet.TAG)
                setOnItemClickListener {
                    (it as CountryPickerViewModel.CountryItem).run {
                        titleView.text = callingCode
                        selectedRegion = region
                    }
                }
            }
        }
    }

    private fun showEmptyNumberError() {
        requireActivity().showMessageDialog(
            message = getString(R.string.verify_phone_number_empty_number_error)
        )
    }

    private fun showError(message: String) {
        submitButton.hideLoading()
        SnackbarUtils.show(
            container = submitButton,
            message = message,
            snackbarState = SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE
        )
    }

    //region VerifyPhoneNumberCodeBottomSheetDialog
    private fun showErrorDialog(phoneNumber: String) {
        // Opens the code-entry sheet for phoneNumber on the parent fragment manager, the same
        // manager hideFragmentsAndKeyboard searches, and only if no sheet with that tag exists
        // yet.
        val existing = parentFragmentManager.findFragmentByTag(VerifyPhoneNumberCodeBottomSheetDialog.TAG)

        if (existing == null) {
            lifecycleActivity?.currentFocus?.hideKeyboard()

            VerifyPhoneNumberCodeBottomSheetDialog.newInstance(phoneNumber)
                .show(parentFragmentManager, VerifyPhoneNumberCodeBottomSheetDialog.TAG)
        }
    }
    //endregion

    private fun handleError(phoneNumber: String) {
        // The loader works as a guard: Navigate starts it, so the first ShowPhoneNumber stops it
        // and opens the sheet, while a repeated event finds it stopped and does nothing.
        if (submitButton.isLoading) {
            submitButton.hideLoading()
            showErrorDialog(phoneNumber)
        }
    }

    companion object {
        val TAG: String = VerifyPhoneNumberFragment::class.java.simpleName
        private const val KEY_SELECTED_COUNTRY_REGION = "key:selected_country_region"

        /**
         * Returns the same simple class name as TAG.
         */
        fun getTag(): String {
            return TAG
        }

        fun newInstance(isOnboardingFlow: Boolean): VerifyPhoneNumberFragment {
            return VerifyPhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    // The onboarding flag is stored in the arguments bundle under the key
                    // is_onboarding_flow.
                    putBoolean("is_onboarding_flow", isOnboardingFlow)
                }
            }
        }
    }
}
