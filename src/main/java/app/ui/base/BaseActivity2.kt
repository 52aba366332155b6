package app.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.alerts.ErrorAlert
import app.analytics.FirebaseAnalyticTracker
import app.analytics2.AnalyticsLogger
import app.dialog.showMessageDialog
import app.error.ErrorMapper
import app.injection.ActivityComponent
import app.sync2.ExecuteSyncableJobsUseCase
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import com.sylebex.data.rx.observable.ObservableAllActions
import com.sylebex.data.rx.subject.action.Type
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.ConnectivityIndicator
import dagger.android.support.DaggerAppCompatActivity
import network.NetworkState
import network.NetworkStateController
import javax.inject.Inject

/**
 * Base for the view-model screens that Dagger-Android injects (through the activity's own
 * AndroidInjector, whose members injector is [FragmentFieldSetters]). Sets the binding's root as the
 * content view, reports the screen name as impressions and interactions, shows the connectivity
 * indicator on network changes where enabled and runs the pending sync jobs on reconnection.
 */
abstract class BaseActivity2 : DaggerAppCompatActivity(), ActivityHost {

    @Inject
    lateinit var firebaseAnalyticTracker: FirebaseAnalyticTracker

    @Inject
    lateinit var crashlyticsAnalyticTracker: AnalyticsLogger

    @Inject
    lateinit var apiErrorController: ErrorMapper

    @Inject
    lateinit var networkStateController: NetworkStateController

    @Inject
    lateinit var executeSyncableJobsUseCase: ExecuteSyncableJobsUseCase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Lazy because the application is not set while fields initialise in the constructor. */
    override val navigator: ActivityComponent by lazy {
        ActivityComponent.create(this, (application as CilabsApplication).applicationComponent)
    }

    /** When null, the subclass sets its content view itself. */
    open val binding: androidx.viewbinding.ViewBinding? = null

    /** The activity's title when given, and the name its impressions are reported under. */
    protected open fun getScreenTitle(): String? = null

    open val screenName: String
        get() = getScreenTitle() ?: javaClass.simpleName

    /** Runs at the end of onCreate, once the content view is set. */
    protected abstract fun initializeViews()

    open fun isConnectivityIndicatorEnabled(): Boolean = true

    open fun animateEnter() = overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

    open fun animateExit() = overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /** Starts as CONNECTED, so only a change back to CONNECTED runs the sync jobs. */
    private var currentNetworkState: NetworkState = NetworkState.CONNECTED

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.let { setContentView(it.root) }
        getScreenTitle()?.let { title = it }
        animateEnter()
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        crashlyticsAnalyticTracker.logImpression(screenName)
        disposables.add(networkStateController.get()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { onNetworkStateUpdated(it) })
        networkStateController.register()
        // 43 is the chat action type, as in BaseActivity.
        disposables.add(ObservableAllActions.takeAll(43).subscribe { onActionEvent(it) })
    }

    /** Called with each chat action while the screen is resumed. */
    open fun onActionEvent(type: Type?) {}

    override fun onPause() {
        executeSyncableJobsUseCase.cancel()
        crashlyticsAnalyticTracker.logInteraction(screenName)
        disposables.clear()
        super.onPause()
    }

    private fun onNetworkStateUpdated(networkState: NetworkState) {
        if (isConnectivityIndicatorEnabled()) {
            findViewById<ConnectivityIndicator>(R.id.connectivityIndicator)?.setNetworkState(networkState)
        }
        if (currentNetworkState == networkState) return
        currentNetworkState = networkState
        if (NetworkState.CONNECTED == networkState) executeSyncableJobsUseCase.execute()
    }

    override fun finish() {
        super.finish()
        // Must follow finish() for the exit animation to apply.
        animateExit()
    }

    override val hostFragmentManager: FragmentManager
        get() = supportFragmentManager

    override val activity: Activity
        get() = this

    override fun showErrorSnackbar(message: String) {
        findViewById<View>(android.R.id.content)?.let {
            SnackbarUtils.showSnackbar(it, message, Snackbar.LENGTH_LONG, SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE)
        } ?: Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows an API error with the default confirm action. */
    fun showApiErrorWithDefaults(throwable: Throwable) = showApiError(throwable)

    /** Back from a screen that a host stacks, such as the topic selection. */
    open fun onBackPressed2() = onBackPressedDispatcher.onBackPressed()

    /** Shows what the error maps to: a dialog, a snackbar, or the general or connection hint. */
    fun showApiError(throwable: Throwable, confirmAction: () -> Unit = {}) {
        apiErrorController.extract(throwable)
            .subscribe({ alert ->
                val title = getString(R.string.common_api_error_with_code_title)
                val message = getString(R.string.common_api_error_with_code_format)
                when (val result = alert.resolve(title, message)) {
                    is ErrorAlert.Result.ShowAlertDialog -> showMessageDialog(result.title, result.message, confirmAction)
                    is ErrorAlert.Result.ShowSnackbar -> showErrorSnackbar(result.message)
                    ErrorAlert.Result.Ignored -> showErrorSnackbar(getString(R.string.common_general_error))
                    ErrorAlert.Result.Suppressed ->
                        showErrorSnackbar(getString(R.string.common_check_internet_connection_error))
                }
            }, {
                showMessageDialog(null, getString(R.string.common_general_error), confirmAction)
            }).dispose()
    }
}
