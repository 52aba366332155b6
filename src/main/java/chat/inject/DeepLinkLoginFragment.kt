/*
 * The screen reads the token from the arguments that newInstance sets, wires the manual sign-in
 * button and starts observing the view model's events before it calls login. handleEvent then
 * switches the progress bar, message and manual button for each event, and failureMessage turns a
 * failure's error alert into the text shown. The view model and its events are the only state the
 * screen and the sign-in share.
 */
package chat.inject

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.alerts.ErrorAlert
import app.injectors.LoginView
import app.ui.base.BaseViewFragment
import chat.LoginNavigationListener
import com.cilabs.conf.ces.R

/**
 * The sign-in screen of a LOGIN deep link: signs in with the link's token as soon as it opens.
 * On success the host ([LoginView]) goes on as after any sign-in; on failure the error shows with
 * the way back to the manual sign-in ([LoginNavigationListener]).
 */
class DeepLinkLoginFragment : BaseViewFragment() {

    companion object {
        private const val ARG_TOKEN = "deep_link_token"
        private val TAG = DeepLinkLoginFragment::class.java.simpleName

        fun getTag(): String = TAG

        fun newInstance(token: String) = DeepLinkLoginFragment().apply {
            // The token lives in the fragment's arguments, so it is still there when the fragment
            // is recreated; onViewCreated reads it back with requireArguments.
            arguments = Bundle().apply { putString(ARG_TOKEN, token) }
        }
    }

    override val layoutResId = R.layout.fragment_deep_link_login

    override val screenName: String get() = getString(R.string.fragment_deep_link_login)

    private val viewModel: DeepLinkLoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.manualLoginButton).setOnClickListener {
            (activity as? LoginNavigationListener)?.onManualLoginClick()
        }
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed, and
        // because it comes before login, events raised after that call reach handleEvent.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
        // Only a fresh screen signs in; a recreated one keeps the outcome it showed.
        if (savedInstanceState == null) {
            // A missing token argument becomes an empty string through orEmpty, and it is still
            // passed to login.
            viewModel.login(requireArguments().getString(ARG_TOKEN).orEmpty())
        }
    }

    private fun handleEvent(event: DeepLinkLoginViewModel.Event) {
        // An event that arrives without a view is dropped, because there are no widgets to update.
        val root = view ?: return
        val progress = root.findViewById<ProgressBar>(R.id.progressBar)
        val message = root.findViewById<TextView>(R.id.tokenLoginMessage)
        val manualLogin = root.findViewById<Button>(R.id.manualLoginButton)
        when (event) {
            DeepLinkLoginViewModel.Event.Loading -> {
                progress.visibility = View.VISIBLE
                // The manual sign-in button is hidden while signing in and is shown again only by
                // a failure.
                manualLogin.visibility = View.GONE
                message.setText(R.string.deep_link_login_progress)
            }
            DeepLinkLoginViewModel.Event.LoginCompleted -> {
                // On success only the progress bar is hidden, so the message and hidden button
                // stay as Loading left them. If the host is not a LoginView, the safe cast gives
                // null and the keyboard is left alone.
                progress.visibility = View.GONE
                (activity as? LoginView)?.hideKeyboard()
            }
            is DeepLinkLoginViewModel.Event.LoginFailed -> {
                progress.visibility = View.GONE
                manualLogin.visibility = View.VISIBLE
                message.text = failureMessage(event.alert)
            }
        }
    }

    /**
     * A null alert gives a null result, which falls to the else branch and the general error. For
     * example, a Suppressed result shows the check-connection text instead of an API message.
     */
    private fun failureMessage(alert: ErrorAlert?): String {
        val general = getString(R.string.common_general_error)
        val resolved = alert?.resolve(
            getString(R.string.common_api_error_with_code_title),
            getString(R.string.common_api_error_with_code_format)
        )
        return when (resolved) {
            is ErrorAlert.Result.ShowAlertDialog -> resolved.message
            is ErrorAlert.Result.ShowSnackbar -> resolved.message
            ErrorAlert.Result.Suppressed -> getString(R.string.common_check_internet_connection_error)
            else -> general
        }
    }
}
