package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.lifecycle.ViewModelProvider
import app.alerts.ErrorAlert
import app.analytics.FirebaseAnalyticTracker
import app.analytics2.AnalyticsLogger
import app.dialog.showMessageDialog
import app.error.ErrorMapper
import app.ui2.ErrorReporter
import com.cilabs.conf.ces.R
import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.utils.SnackbarUtils
import com.sylebex.utils.SnackbarUtils.SnackbarHelper
import com.sylebex.utils.SnackbarUtils.SnackbarMarker
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Shared base for layout-inflated fragments. It holds the injected trackers and view model
 * factory, logs screen analytics on resume and pause, and shows errors for ErrorReporter.
 */
abstract class BaseViewFragment : dagger.android.support.DaggerFragment(), ErrorReporter {

    protected val disposables = io.reactivex.disposables.CompositeDisposable()

    @Inject
    lateinit var firebaseAnalyticTracker: FirebaseAnalyticTracker

    @Inject
    lateinit var crashlyticsAnalyticTracker: AnalyticsLogger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var apiErrorController: ErrorMapper

    /**
     * Inflated in onCreateView with attachToRoot false, so the container only supplies layout
     * params.
     */
    protected abstract val layoutResId: Int
    /**
     * Passed to logImpression on resume and to logInteraction on pause.
     */
    protected abstract val screenName: String

    /** The views of [layoutResId], for the screens that bind them. */
    open val binding: androidx.viewbinding.ViewBinding? get() = null

    protected open fun onPostAttach() {
    }

    /** The host activity, null while the fragment is not attached; screens read it under both names. */
    fun getLifecycleActivity(): androidx.fragment.app.FragmentActivity? = activity

    val lifecycleActivity: androidx.fragment.app.FragmentActivity?
        @JvmName("lifecycleActivityOrNull") get() = activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so subclasses see a fragment already attached to its context.
        onPostAttach()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called in onDestroy, not onDestroyView. Anything added to disposables stays until the
        // fragment itself is destroyed, even when its view is torn down and recreated.
        disposables.clear()
    }

    override fun onDestroyView() {
        // Logged before super.onDestroyView and reports the ActionSubjectStore size at each view
        // teardown.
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
     * Shows the result that [errorAlert] resolves to, either as a dialog or as a failure message.
     */
    private fun handleApiError(errorAlert: ErrorAlert, confirmAction: () -> Unit) {
        // getString and dialogs need an attached fragment, so a late error is dropped silently.
        if (isDetached || !isAdded())
            return
        val title = getString(R.string.common_api_error_with_code_title)
        val messageFormat = getString(R.string.common_api_error_with_code_format)

        val resolved = errorAlert.resolve(title, messageFormat)

        // Render top-level error/alert messages
        when {
            // Ignored and Suppressed are matched by equality and shown with fixed strings. Any
            // other result shows nothing.
            resolved is ErrorAlert.Result.ShowAlertDialog -> showErrorDialog(resolved, confirmAction)
            resolved == ErrorAlert.Result.Ignored -> showMessage(getString(R.string.common_general_error))
            resolved == ErrorAlert.Result.Suppressed -> showMessage(getString(R.string.common_check_internet_connection_error))
            resolved is ErrorAlert.Result.ShowSnackbar -> showMessage(resolved.message)
        }
    }

    private fun showErrorDialog(
        resolved: ErrorAlert.Result.ShowAlertDialog,
        confirmAction: () -> Unit
    ) {
        // No dialog is shown when there is no host activity.
        getLifecycleActivity()?.let { activity ->
            activity.showMessageDialog(
                title = resolved.title,
                message = resolved.message,
                confirmAction = confirmAction
            )
        }
    }

    /**
     * Only UnknownHostException maps to the connection hint. Null and every other throwable give
     * the general error.
     */
    protected fun getErrorMessage(throwable: Throwable?): String {
        return getString(
            if (throwable is UnknownHostException) R.string.common_check_internet_connection_error
            else R.string.common_general_error
        )
    }

    /**
     * Register the passed activity result launcher callback.
     * This method is expected to be called beforehand of any of the activity results.
     * <br></br><br></br>
     * The method will create a launcher and store internally, use the stored launcher reference
     * to launch the activity with the expected contract and receive result data through the callback.
     * <br></br><br></br>
     * Example (Single permission request):
     * <pre>
     * registerForSinglePermission { isGranted ->
     * if (isGranted) getLocation()
     * }
     *
     * if (!hasLocationPermission()) {
     * requestSinglePermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
     * }
     * </pre>
     */
    protected fun registerForSinglePermission(resultCallback: (isGranted: Boolean) -> Unit) {
        // registerForActivityResult must run before the fragment reaches CREATED, so call this
        // from field init, onAttach or onCreate. Otherwise AndroidX throws.
        requestSinglePermissionLauncher =
            registerForActivityResult(RequestPermission()) { isGranted ->
                resultCallback(isGranted)
            }
    }

    /**
     * Launching before registerForSinglePermission throws UninitializedPropertyAccessException.
     */
    protected lateinit var requestSinglePermissionLauncher: ActivityResultLauncher<String>

    /**
     * Register the passed activity result launcher callback.
     * This method is expected to be called beforehand of any of the activity results.
     * <br></br><br></br>
     * The method will create a launcher and store internally, use the stored launcher reference
     * to launch the activity with the expected contract and receive result data through the callback.
     * <br></br><br></br>
     * Example (Multiple permissions request):
     * <pre>
     * registerForMultiplePermissions { permissions ->
     * if (permissions[PERMISSION_BLUETOOTH_SCAN] || permissions[PERMISSION_BLUETOOTH_CONNECT]) getDevices()
     * }
     *
     * if (!hasBluetoothPermission()) {
     * requestMultiplePermissionsLauncher.launch(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
     * }
     * </pre>
     */
    protected fun registerForMultiplePermissions(resultCallback: (permissions: Map<String, Boolean>) -> Unit) {
        requestMultiplePermissionsLauncher =
            registerForActivityResult(RequestMultiplePermissions()) { isGrantedMap ->
                resultCallback(isGrantedMap)
            }
    }

    /**
     * Launching before registerForMultiplePermissions throws UninitializedPropertyAccessException.
     */
    protected lateinit var requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Show [message] as a failure snackbar
     */
    override fun showMessage(message: String) {
        // The snackbar rises from the bottom only when the host activity implements
        // SnackbarMarker.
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
        // A null throwable bypasses the mapper and shows the general error, as a dialog or a
        // snackbar depending on alertDialog.
        if (e == null) showError(null, alertDialog) else apiErrorController
            .extract(e)
            .subscribe({ handleApiError(it, confirmAction) })
            { showError(e, alertDialog) }
            .dispose()
    }

    /**
     * Default view models come from the injected factory, so injection must happen before the
     * first view model lookup.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    fun showSnackbar(message: String, state: SnackbarHelper.SnackbarState,
                     action: SnackbarUtils.Action?, duration: Int) {
        // This guard lets callers run it after onDestroyView, and it means requireView below
        // cannot throw.
        if (view == null)
            return

        val fromBottom = getLifecycleActivity() is SnackbarMarker
        SnackbarUtils.showSnackbar(requireView(), message, duration,
            state, false, action, null, fromBottom)
    }

    /** A failure's message in a snackbar on this screen, as the activities show it. */
    fun showErrorSnackbar(message: String) =
        showSnackbar(message, SnackbarHelper.SnackbarState.FAILURE, null, com.google.android.material.snackbar.Snackbar.LENGTH_LONG)

    protected fun showError(throwable: Throwable?, alertDialog: Boolean = false) {
        val errorText = getErrorMessage(throwable)
        if (alertDialog) {
            // The dialog path repeats the attach check. The snackbar path relies on showSnackbar's
            // view check instead.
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
}
