/*
 * Shows a form for requesting a booking reference by email, and turns the view model's outputs
 * into screen changes. An optional email argument prefills the field, and every edit is copied to
 * the target fragment. A submit click sends the field text to the view model, whose UiEvent stream
 * drives the button loader and the snackbars, while its NavigationEvent stream closes the screen.
 * The closing path runs from Success to the success snackbar, then to its dismissal calling
 * postDismiss, then to Dismiss and a back press.
 */
package booking.forgot

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.features.init.BookingReferenceLoginFragment
import app.injectors.LoginView
import app.ui.base.BaseViewFragment
import booking.forgot.ForgotBookingReferenceViewModel.NavigationEvent
import booking.forgot.ForgotBookingReferenceViewModel.UiEvent
import com.cilabs.conf.ces.R
import app.ui.binding2.ForgotBookingReferenceBinding as FragmentForgotBookingReferenceBinding
import com.sylebex.utils.KeyboardEventListener
import com.sylebex.utils.SnackbarUtils
import com.sylebex.utils.SnackbarUtils.SnackbarHelper.SnackbarState
import com.sylebex.view.ButtonWithLoaderView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView as TextViewObservables
import util.viewBinding

class ForgotBookingReferenceFragment : BaseViewFragment() {

    companion object {
        private val TAG = ForgotBookingReferenceFragment::class.java.simpleName

        val tag: String
            get() = TAG

        fun newInstance(email: String): ForgotBookingReferenceFragment {
            val fragment = ForgotBookingReferenceFragment()
            val bundle = Bundle()
            // The key must match the one read in onViewCreated, where the stored email prefills
            // the field.
            bundle.putString("user_email_forgot_fragment", email)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<ForgotBookingReferenceViewModel>()

    override val binding: FragmentForgotBookingReferenceBinding by viewBinding(FragmentForgotBookingReferenceBinding::bind)

    private val emailInput: EditText by lazy { binding.emailInput }
    private val submitButton: ButtonWithLoaderView by lazy { binding.submitButton }

    private var parentListener: LoginView? = null

    override val layoutResId = R.layout.fragment_forgot_booking_reference

    override val screenName get() = getString(R.string.fragment_forgot_booking_reference)

    override fun onPostAttach() {
        // Both streams are observed with the fragment as lifecycle owner. Because events is a
        // plain MutableLiveData, an observer registered later still receives the latest UiEvent,
        // for example a Success that shows the snackbar again.
        viewModel.state.observe(this, Observer(::handleNavigation))
        viewModel.events.observe(this, Observer(::handleUiEvent))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The messages below are built but not logged anywhere
        parentListener =
            if (parentFragment is LoginView) {
                "Using parent fragment (${parentFragment!!.javaClass.simpleName}) as ${LoginView::class.java.simpleName}"
                // A parent fragment that implements LoginView is preferred over the hosting
                // activity.
                parentFragment as LoginView
            } else {
                // If the activity does not implement LoginView, the cast fails and the exception
                // is rethrown with a message naming the activity, so attaching fails outright.
                try {
                    "Using parent activity (${lifecycleActivity!!.javaClass.simpleName}) as ${LoginView::class.java.simpleName}"
                    lifecycleActivity as LoginView?
                } catch (e: ClassCastException) {
                    throw ClassCastException(lifecycleActivity.toString() + " must implement " + LoginView::class.java.simpleName)
                }
            }
    }

    override fun onResume() {
        super.onResume()

        (lifecycleActivity as? AppCompatActivity)?.let {
            // A new listener is created on every resume, and each keyboard open or close is
            // forwarded as setLoading(true) or setLoading(false) to the LoginView chosen in
            // onAttach.
            KeyboardEventListener(it) { isOpen ->
                parentListener?.setLoading(isOpen)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is prefilled only when newInstance supplied the argument, and this setText
        // also fires the textChanges subscription below.
        arguments?.getString("user_email_forgot_fragment")?.let { verifiedEmail ->
            emailInput.setText(verifiedEmail)
        }

        // textChanges emits the current text on subscription and then every edit, each forwarded
        // to the target fragment. With no target, the nullable cast skips the call, but a target
        // of another type throws ClassCastException.
        disposables.add(
            TextViewObservables.textChanges(emailInput)
                .subscribe {
                    (targetFragment as BookingReferenceLoginFragment?)?.setEmail(it)
                }
        )

        submitButton.setOnClickListener {
            crashlyticsAnalyticTracker.trackButtonClick(
                screenTitle = screenName,
                buttonId = submitButton.tag.toString()
            )

            // The text is sent untrimmed, so whitespace-only input passes the view model's empty
            // check and is sent as a request.
            viewModel.requestReference(
                email = emailInput.text.toString()
            )
        }
    }

    /**
     * Lets another screen push an email in, and like typing it re-emits through textChanges to the
     * target fragment.
     */
    fun setEmail(email: String) {
        emailInput.setText(email)
    }


    private fun handleNavigation(event: NavigationEvent) {
        when (event) {
            NavigationEvent.Dismiss -> navigateBack()
        }
    }

    private fun handleUiEvent(event: UiEvent) {
        when (event) {
            // Only Loading turns the loader on, and every other event turns it off, Success and
            // EmptyEmail through their helpers.
            UiEvent.Loading -> submitButton.showLoading()
            UiEvent.Success -> showSuccessSnackbar()
            UiEvent.EmptyEmail -> showMissingEmailError()
            is UiEvent.ShowApiError -> {
                submitButton.hideLoading()
                showApiError(event.throwable)
            }
        }
    }

    private fun showSuccessSnackbar() {
        submitButton.hideLoading()

        val callback = object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar?, e: Int) {
                super.onDismissed(snackbar, e)
                // Dismiss is posted only while the fragment is resumed, so a snackbar dismissed
                // while the fragment is paused or gone triggers no back press.
                if (isResumed) {
                    viewModel.postDismiss()
                }
            }
        }

        // The snackbar is indefinite, so the screen stays open until the snackbar is dismissed.
        SnackbarUtils
            .showIndefiniteResource(
                view = view,
                messageRes = R.string.forgot_booking_reference_success,
                callback = callback)
    }

    private fun showMissingEmailError() {
        submitButton.hideLoading()

        // Unlike the success snackbar, this one has no callback, so dismissing it leaves the user
        // on the form.
        SnackbarUtils
            .showIndefiniteResource(
                view = view,
                messageRes = R.string.forgot_booking_reference_missing_email,
                state = SnackbarState.FAILURE)
    }

    /**
     * With no activity the call is skipped, so a Dismiss that arrives after detach does nothing.
     */
    private fun navigateBack() = lifecycleActivity?.onBackPressed()
}
