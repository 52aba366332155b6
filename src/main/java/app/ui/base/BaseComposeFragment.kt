/*
 * Builds a Dagger-injected fragment whose view is a ComposeView rendering the subclass's
 * renderContent inside ThemedContent. It logs an impression on each resume and an interaction on
 * each pause under screenName. Errors reported through ErrorReporter go through showApiError: a
 * null throwable goes straight to showError. Any other throwable is mapped by ErrorMapper.extract
 * to an ErrorAlert that handleApiError shows as a snackbar or dialog, with showError as the
 * fallback when mapping fails. The injected viewModelFactory also serves as the default ViewModel
 * factory, so it must be injected before any default ViewModel lookup.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.alerts.ErrorAlert
import app.analytics.FirebaseAnalyticTracker
import app.analytics2.AnalyticsLogger
import app.dialog.showMessageDialog
import app.error.ErrorMapper
import app.theme.ThemedContent
import app.ui2.ErrorReporter
import com.cilabs.conf.ces.R
import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.utils.SnackbarUtils
import com.sylebex.utils.SnackbarUtils.SnackbarHelper
import com.sylebex.utils.SnackbarUtils.SnackbarMarker
import java.net.UnknownHostException
import javax.inject.Inject

abstract class BaseComposeFragment : dagger.android.support.DaggerFragment(), ErrorReporter {
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    @Inject
    lateinit var firebaseAnalyticTracker: FirebaseAnalyticTracker

    @Inject
    lateinit var crashlyticsAnalyticTracker: AnalyticsLogger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var apiErrorController: ErrorMapper

    protected abstract val screenName: String

    /**
     * Runs right after super.onAttach, by which point DaggerFragment has injected the lateinit
     * fields, so overrides may use them.
     */
    protected open fun onPostAttach() {}

    /** The host activity, null while the fragment is not attached. */
    fun getLifecycleActivity(): androidx.fragment.app.FragmentActivity? = activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onPostAttach()
    }

    /**
     * Ignores inflater and container and returns a new ComposeView each time.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also {
            it.setContent {
                ThemedContent {
                    renderContent()
                }
            }
        }

    @Composable
    abstract fun renderContent()

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        // Logs how many objects ActionSubjectStore still holds each time the view is torn down,
        // before the superclass destroys it.
        firebaseAnalyticTracker.logCustomEvent("SubjectObjectStore",
                "Objects remaining in memory: ${ActionSubjectStore.size()}")
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        crashlyticsAnalyticTracker.logInteraction(screenName)
    }

    override fun onResume() {
        super.onResume()
        crashlyticsAnalyticTracker.logImpression(screenName)
    }

    /**
     * Shows [errorAlert] either as a dialog or as a failure snackbar with its first
     * non-blank text.
     */
    private fun handleApiError(errorAlert: ErrorAlert, confirmAction: () -> Unit) {
        // Shows nothing once the fragment is detached or not added, since getString and the host
        // activity are not usable then.
        if (isDetached || !isAdded()) return
        when {
            !errorAlert.dialog -> {
                // Takes the title if it is non-blank, else the detail, else the general error
                // string; for example, title "" and detail "Timeout" shows "Timeout". Adds bottom
                // padding only when the host activity implements SnackbarMarker.
                SnackbarUtils
                    .showIndefinite(
                        view,
                        listOf(errorAlert.title, errorAlert.detail)
                            .firstOrNull { !it.isNullOrBlank() }
                            ?: getString(R.string.common_general_error),
                        SnackbarHelper.SnackbarState.FAILURE,
                        withBottomPadding = getLifecycleActivity() is SnackbarMarker
                    )
            }
            else -> {
                // A null detail becomes an empty message. With no activity, nothing is shown and
                // confirmAction never runs.
                getLifecycleActivity()?.run {
                    showMessageDialog(
                        errorAlert.title,
                        errorAlert.detail ?: "",
                        confirmAction
                    )
                }
            }
        }
    }

    /**
     * Only UnknownHostException selects the connection error text; any other throwable, null
     * included, gives the general error text.
     */
    protected fun getErrorMessage(throwable: Throwable?): String {
        return getString(
            if (throwable is UnknownHostException) R.string.common_check_internet_connection_error
            else R.string.common_general_error
        )
    }

    fun showSnackbar(message: String, state: SnackbarHelper.SnackbarState,
                     action: SnackbarUtils.Action?, duration: Int) {
        // Without a view there is nothing to anchor the snackbar to, so the call does nothing.
        if (view == null)
            return

        val fromBottom = getLifecycleActivity() is SnackbarMarker
        SnackbarUtils.showSnackbar(requireView(), message, duration,
            state, false, action, null, fromBottom)
    }

    /**
     * Fallback that bypasses ErrorMapper: shows getErrorMessage's text as an untitled dialog while
     * attached, or otherwise as a failure snackbar with duration -1.
     */
    private fun showError(throwable: Throwable?, alertDialog: Boolean) {
        val errorText = getErrorMessage(throwable)
        if (alertDialog) {
            if (!isDetached && isAdded())
                getLifecycleActivity()?.let {
                    it.showMessageDialog(
                        title = null, message = errorText
                    )
                }
        } else {
            showSnackbar(errorText, SnackbarHelper.SnackbarState.FAILURE, null, -1)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    /**
     * Show [message] as a failure snackbar
     */
    override fun showMessage(message: String) {
        SnackbarUtils
            .showIndefinite(
                view, message,
                SnackbarHelper.SnackbarState.FAILURE,
                withBottomPadding = getLifecycleActivity() is SnackbarMarker
            )
    }

    /**
     * Show [e] error in the best way according to current context and preference
     */
    override fun showApiError(
        e: Throwable?,
        alertDialog: Boolean,
        confirmAction: () -> Unit
    ) {
        // Subscribes and disposes right away, so only a result that extract delivers during
        // subscribe reaches handleApiError or the showError fallback.
        if (e == null) showError(null, alertDialog) else apiErrorController
            .extract(e)
            .subscribe({ handleApiError(it, confirmAction) })
            { showError(e, alertDialog) }
            .dispose()
    }
}
