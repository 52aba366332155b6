/*
 * Lists stored login pairs, showing the first value as email and the second as booking reference,
 * and logs in with the tapped pair before routing to onboarding or home. initializeViews attaches
 * observers and then asks the view model for credentials. Its uiState rebuilds the list, and its
 * events drive the progress bar, the error snackbar and the next screen. Taps from the adapter are
 * subscribed to only while the activity is resumed, and are passed to viewModel.login. Each
 * navigation starts the next activity and finishes this one, so going back does not return here.
 */
package app.autologin

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegateAdapter
import app.autologin.LoginViewModel.LoginEvent as Event
import app.autologin.LoginViewModel.UiState
import app.ui.base.BaseActivity2
import app.ui.binding2.AutoLoginBinding
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import io.reactivex.disposables.CompositeDisposable
import mainmenu.MainMenuItem
import onboarding.OnboardingResult

class AutoLoginActivity : BaseActivity2() {

    /**
     * True whenever the extra is present, whatever its value; it is read once, on first use.
     */
    private val autoLoginFlag: Boolean by lazy { intent.hasExtra("should_auto_login") }

    private val viewModel: LoginViewModel by viewModels()

    private val viewBinding get() = binding

    private val progressBar: ProgressBar by lazy { viewBinding.progressBar }

    private val recyclerView: RecyclerView by lazy { viewBinding.recyclerView }

    private val adapter by lazy { DelegateAdapter(AutoLoginAdapter()) }

    private val disposables: CompositeDisposable = CompositeDisposable()


    override val screenName: String get() = getString(R.string.activity_auto_login)

    override fun isConnectivityIndicatorEnabled(): Boolean = false

    override val binding: AutoLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        AutoLoginBinding.inflate(layoutInflater)
    }

    override fun initializeViews() {
        with(viewModel) {
            events.observe(this@AutoLoginActivity) {
                handleEvent(it)
            }
            uiState.observe(this@AutoLoginActivity) {
                renderState(it)
            }
            // Called only after both observers are attached, so states and events emitted by the
            // load are rendered.
            loadCredentials(autoLoginFlag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(recyclerView) {
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // Index 0 places the divider ahead of any other decorations on the list.
            addItemDecoration(itemDecoration, 0)
            adapter = this@AutoLoginActivity.adapter
        }
    }

    override fun onPause() {
        super.onPause()
        // clear, not dispose, keeps the container usable, so onResume can add a fresh
        // subscription; taps are ignored while paused.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Logs in with the credentials of the tapped item
        with(disposables) {
            add(adapter.itemClickEvents.subscribe { submitCredentials(it) })
        }
    }

    private fun submitCredentials(credentials: Pair<String, String>) {
        viewModel.login(credentials.first, credentials.second)
    }

    fun handleEvent(event: Event) {
        if (event is Event.ErrorEvent) {
            showErrorSnackbar(event.message)
        } else if (event is Event.LoadingEvent) {
            progressBar.run { visibility = if (event.isLoading) View.VISIBLE else View.GONE }
        } else if (event is Event.OnboardingStepEvent) {
            launchOnboardingDownloadFirst()
        } else if (event is Event.SkipOnboardingEvent) {
            launchOnboardingDownloadSecond()
        } else if (event is Event.NoOnboardingEvent) {
            launchHome()
        } else if (event is Event.OnboardingDoneEvent) {
            launchOnboarding()
        }
    }

    fun renderState(state: UiState) {
        with(adapter) {
            // Each state replaces the whole list: it is cleared, refilled from state.credentials
            // and fully redrawn.
            clear()
            addItems(state.credentials)
            notifyDataSetChanged()
        }
    }

    private fun launchOnboardingDownloadFirst() {
        // OnboardingStepEvent opens the download screen with SecondOption; SkipOnboardingEvent
        // below passes FirstOption.
        startActivity(OnboardingDownloadActivity.createIntent(this, OnboardingResult.SecondOption))
        finish()
    }

    private fun launchOnboardingDownloadSecond() {
        startActivity(OnboardingDownloadActivity.createIntent(this, OnboardingResult.FirstOption))
        finish()
    }

    private fun launchHome() {
        startActivity(HomeActivity.createIntentWithStartingScreen(this, MainMenuItem.HOME))
        finish()
    }

    private fun launchOnboarding() {
        startActivity(OnboardingActivity.createIntent(this))
        finish()
    }

    companion object
}
