/*
 * Serves as the common activity base. On create it sets the optional binding's root, plays the
 * enter slide, builds the navigator, hands it to the subclass and starts navigation. Between
 * resume and pause it logs the screen, listens to network state and one action stream, and
 * registers the network controller. Pause removes those subscriptions, cancels sync jobs and logs
 * an interaction. A change into CONNECTED runs the syncable jobs, and API errors end up as a
 * dialog, snackbar or toast.
 */
package app.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.alerts.ErrorAlert
import app.analytics.FirebaseAnalyticTracker
import app.analytics2.AnalyticsLogger
import app.dialog.showMessageDialog
import app.error.ErrorMapper
import app.injection.ActivityComponent
import app.injection.gotoScreen
import network.NetworkState
import network.NetworkStateController
import app.splash.SplashRouter
import app.sync2.ExecuteSyncableJobsUseCase
import views.ViewUtils
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import com.sylebex.data.rx.observable.ObservableAllActions
import com.sylebex.data.rx.subject.action.Type
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.ConnectivityIndicator
import java.net.UnknownHostException
import javax.inject.Inject

abstract class BaseActivity : nucleus5.view.NucleusAppCompatActivity<nucleus5.presenter.Presenter<*>>(), ActivityHost {

    @Inject
    lateinit var firebaseAnalyticTracker: FirebaseAnalyticTracker

    @Inject
    lateinit var crashlyticsAnalyticTracker: AnalyticsLogger

    @Inject
    lateinit var apiErrorController: ErrorMapper

    @Inject
    lateinit var splashRouter: SplashRouter

    @Inject
    lateinit var networkStateController: NetworkStateController

    @Inject
    lateinit var executeSyncableJobsUseCase: ExecuteSyncableJobsUseCase

    /**
     * Built on first access, normally through initNavigator in onCreate. It needs the application
     * component, so the cast in cilabsApplication must succeed by then.
     */
    override val navigator: ActivityComponent by lazy {
        ActivityComponent.create(this, cilabsApplication.applicationComponent)
    }

    /**
     * Starts already disposed, so onPause can call dispose even if subscribeToActions never ran.
     * Despite its name, it holds the action-stream subscription.
     */
    private var networkSubscription: io.reactivex.disposables.Disposable = io.reactivex.disposables.Disposables.disposed()

    /**
     * Holds the network-state subscription. onPause calls clear rather than dispose, so the same
     * container accepts new subscriptions on the next onResume.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    protected abstract fun getScreenName(): String

    private val networkCheckEnabled = true

    /**
     * When a subclass supplies a binding, onCreate sets its root as the content view; null leaves
     * content setup to the subclass.
     */
    open val binding: androidx.viewbinding.ViewBinding? = null

    private var currentNetworkState: NetworkState = NetworkState.CONNECTED

    open fun isNetworkCheckEnabled(): Boolean = networkCheckEnabled

    protected abstract fun attachNavigator(navigator: ActivityComponent)

    protected open fun onActionHandled(action: Type?) {}

    override fun showErrorSnackbar(message: String) {
        // isFastSnack is true only when the activity also implements SnackbarMarker; showSnackbar
        // uses the same rule.
        SnackbarUtils.showSnackbar(
            rootView = ViewUtils.getRootView(this), message = message,
            state = SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE,
            isFastSnack = this is SnackbarUtils.SnackbarMarker
        )
    }

    fun showApiError(throwable: Throwable, confirmAction: () -> Unit = {} ) {
        // Maps the throwable to an alert and resolves it with the coded title and message format.
        // A dialog result uses confirmAction, a snackbar result goes through showErrorMessage,
        // Ignored shows the general error, and Suppressed shows the internet-connection snackbar.
        // If mapping fails, an untitled dialog shows resolveErrorMessage's text and ignores
        // confirmAction.
        apiErrorController.extract(throwable)
            .subscribe({ alert ->
                val title = getString(R.string.common_api_error_with_code_title)
                val message = getString(R.string.common_api_error_with_code_format)
                when (val errorResult = alert.resolve(title, message)) {
                    is ErrorAlert.Result.ShowAlertDialog -> showErrorDialog(errorResult, confirmAction)
                    is ErrorAlert.Result.ShowSnackbar -> showErrorMessage(errorResult.message)
                    ErrorAlert.Result.Ignored -> {
                        val generalErrorMessage = getString(R.string.common_general_error)
                        showErrorMessage(generalErrorMessage)
                    }
                    ErrorAlert.Result.Suppressed -> {
                        val internetErrorMsg = getString(R.string.common_check_internet_connection_error)
                        showErrorSnackbar(internetErrorMsg)
                    }
                }
            }, { error ->
                showErrorDialog(ErrorAlert.Result.ShowAlertDialog(null, resolveErrorMessage(error)),
                    confirmAction = {})
            }).dispose()
    }

    /**
     * UnknownHostException gives the check-internet message; every other throwable gives the
     * general error text.
     */
    private fun resolveErrorMessage(throwable: Throwable): String = getString(if(throwable is UnknownHostException) {
        R.string.common_check_internet_connection_error
    } else {
        R.string.common_general_error
    })

    override val hostFragmentManager: FragmentManager
        get() = supportFragmentManager

    override val activity: Activity
        get() = this

    protected val cilabsApplication: CilabsApplication
        get() = application as CilabsApplication

    /**
     * A null message falls back to the general error string.
     */
    protected open fun showSnackbar(rootView: View, message: String?) {
        SnackbarUtils.showSnackbar(
            rootView = rootView,
            message = message ?: getString(R.string.common_general_error),
            state = SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE,
            isFastSnack = this is SnackbarUtils.SnackbarMarker
        )
    }

    protected open fun onNetworkStateUpdated(currentNetworkState: NetworkState) {
        // Layouts without connectivityIndicator skip the indicator update but still update the
        // stored state.
        findViewById<ConnectivityIndicator>(R.id.connectivityIndicator)?.setNetworkState(currentNetworkState)
        updateNetworkState(currentNetworkState)
    }

    protected open fun applyEnterTransition() = overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

    protected open fun applyExitTransition() = overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.let { setContentView(it.root) }
        applyEnterTransition()
        // attachNavigator runs before startFlow, so the subclass already holds the navigator when
        // gotoScreen navigates.
        initNavigator()
        startFlow()
    }

    private fun initNavigator() {
        // initialize navigator
        attachNavigator(navigator)
    }

    private fun startFlow() {
        // The default is true, so navigation starts unless a subclass overrides
        // isNetworkCheckEnabled.
        if (isNetworkCheckEnabled()) {
            // start navigation flow
            navigator.gotoScreen()
        } else {
            getScreenName()
        }
    }

    override fun onDestroy() {
        if (this is HomeActivity) {
            networkStateController.unregister()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Tearing down both subscriptions here pairs with the fresh ones made in each onResume.
        // Callbacks stop while paused and are not duplicated on the next resume.
        networkSubscription.dispose()
        executeSyncableJobsUseCase.cancel()
        crashlyticsAnalyticTracker.logInteraction(tag = getScreenName())
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        crashlyticsAnalyticTracker.logImpression(tag = getScreenName())
        subscribeToNetworkState()
        subscribeToActions()
        networkStateController.register()
    }

    private fun subscribeToActions() {
        // 43 is the chat action type
        networkSubscription = ObservableAllActions.takeAll(43)
            .subscribe { action -> onActionHandled(action) }
    }

    private fun subscribeToNetworkState() {
        disposables.add(networkStateController.get()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { currentState -> onNetworkStateUpdated(currentState) })
    }

    private fun showErrorDialog(alert: ErrorAlert.Result.ShowAlertDialog,
                                confirmAction: () -> Unit) {
        showMessageDialog(title = alert.title, message = alert.message,
            confirmAction = confirmAction)
    }

    /**
     * Uses the overridable showSnackbar when a root view exists; otherwise it falls back to a
     * short Toast.
     */
    private fun showErrorMessage(message: String) = ViewUtils.getRootView(this)?.run {
        showSnackbar(this, message)
    } ?: Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun finish() {
        super.finish()
        // overridePendingTransition is called right after super.finish, so the exit slide applies
        // to this closing activity.
        applyExitTransition()
    }

    private fun updateNetworkState(networkState: NetworkState) {
        // Repeated emissions of the same state do nothing. Because the stored state starts as
        // CONNECTED, a sequence of CONNECTED, another state, then CONNECTED runs execute once, at
        // the last step.
        if(currentNetworkState == networkState) {
            return
        }

        currentNetworkState = networkState

        if(NetworkState.CONNECTED == networkState) {
            executeSyncableJobsUseCase.execute()
        }
    }

}
