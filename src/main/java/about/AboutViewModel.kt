/*
 * Drives the About screen by publishing a view state and one-off navigation events. The view state
 * first carries the database version, then either the fetched about items or an empty marker. Most
 * click handlers log the interaction under the about-fragment string, some also to the Firebase
 * tracker, then post a web-view event. That event takes its title from string resources and its
 * URL from remote config. viewState holds no value until loadAboutData is called.
 */
package about

import analytics.Analytics
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.about.AboutUseCase
import app.about2.AboutItem
import app.analytics.FirebaseAnalyticTracker
import app.analytics2.AnalyticsLogger
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.database.DatabaseVersionProvider
import com.cilabs.conf.ces.R
import config.RemoteConfig
import logging.Logger

class AboutViewModel(
    private val remoteConfigController: RemoteConfig,
    private val getDatabaseVersionUseCase: DatabaseVersionProvider,
    private val resources: Resources,
    private val crashlyticsAnalyticTracker: AnalyticsLogger,
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker,
    private val matomoAnalyticsTracker: Analytics,
    private val getAboutDataUseCase: AboutUseCase
) : RxViewModel() {

    /**
     * Only this class writes it, and each write replaces the previous state rather than adding to
     * it.
     */
    private val mutableViewState = MutableLiveData<AboutViewState>()
    val viewState: LiveData<AboutViewState> get() = mutableViewState

    /**
     * Navigation lives in its own SingleLiveEvent, separate from viewState, so posting a
     * navigation never replaces the state being shown.
     */
    private val mutableNavigation = SingleLiveEvent<AboutEvent>()
    val navigation: LiveData<AboutEvent> get() = mutableNavigation

    /**
     * Runs the about use case with no input and routes its single result to the success or error
     * handler below.
     */
    private fun fetchAboutItems() {
        getAboutDataUseCase.execute(Unit).subscribeSingleWithDefaults(
            forwardError = ::handleGetAboutDataError,
            forwardSuccess = ::handleGetAboutDataSuccess
        )
    }

    /**
     * Failures are only logged, so after loadAboutData viewState still holds the database version
     * state.
     */
    private fun handleGetAboutDataError(error: Throwable) {
        Logger.error(error, "There was an error retrieving firebase items")
    }

    /**
     * An empty list becomes ShowEmpty rather than ShowAboutItems with no items, letting the view
     * tell the two cases apart.
     */
    private fun handleGetAboutDataSuccess(aboutData: List<AboutItem>) {
        if (aboutData.isEmpty()) {
            mutableViewState.value = AboutViewState.ShowEmpty
        } else {
            mutableViewState.value = AboutViewState.ShowAboutItems(aboutData)
        }
    }

    /**
     * The version state is set directly and first, then the fetch starts; a successful fetch later
     * replaces it in viewState.
     */
    fun loadAboutData() {
        mutableViewState.value = AboutViewState.ShowDatabaseVersion(
            getDatabaseVersionUseCase.getDatabaseVersion()
        )

        fetchAboutItems()
    }

    /**
     * A null item posts nothing, and a null title or url is passed on as an empty string, so
     * NavigateToWebView gets non-null values.
     */
    fun onFirebaseItemClick(aboutItem: AboutItem?) {
        aboutItem?.let {
            val title = it.title.orEmpty()
            val url = it.url.orEmpty()

            mutableNavigation.value = AboutEvent.NavigateToWebView(title, url)
        }
    }

    fun onAntiHarassmentPolicyClick() {
        crashlyticsAnalyticTracker.logTaggedInteraction(
            resources.getString(R.string.fragment_about),
            resources.getString(R.string.common_anti_harassment_policy_title)
        )
        firebaseAnalyticTracker.logAntiHarassmentPolicy()

        mutableNavigation.value = AboutEvent.NavigateToWebView(
            resources.getString(R.string.common_anti_harassment_policy_title),
            remoteConfigController.antiHarassmentPolicyUrl
        )
    }

    /**
     * Logs nothing to the tagged logger; it posts NavigateToFeedback and then records
     * trackEasterEgg.
     */
    fun onPrivacyClick() {
        mutableNavigation.value = AboutEvent.NavigateToFeedback
        matomoAnalyticsTracker.trackEasterEgg()
    }

    fun onBackClick() {
        mutableNavigation.value = AboutEvent.NavigateBack
    }

    fun onFaqClick() {
        crashlyticsAnalyticTracker.logTaggedInteraction(
            resources.getString(R.string.fragment_about),
            resources.getString(R.string.about_faq)
        )

        mutableNavigation.value = AboutEvent.NavigateToWebView(
            resources.getString(R.string.about_faq),
            remoteConfigController.faqUrl
        )
    }

    fun onLicensesClick() {
        crashlyticsAnalyticTracker.logTaggedInteraction(
            resources.getString(R.string.fragment_about),
            resources.getString(R.string.about_licenses)
        )

        mutableNavigation.value = AboutEvent.NavigateToLicenses
    }

    /**
     * The caller's tag is logged as the interaction name, and the web view opens on designedBy
     * with an empty title instead of a resource string.
     */
    fun onDesignedByClick(tag: String) {
        crashlyticsAnalyticTracker.logTaggedInteraction(
            resources.getString(R.string.fragment_about),
            tag
        )

        mutableNavigation.value = AboutEvent.NavigateToWebView(
            "",
            remoteConfigController.designedBy
        )
    }

    fun onTermsAndConditionsClick() {
        crashlyticsAnalyticTracker.logTaggedInteraction(
            resources.getString(R.string.fragment_about),
            resources.getString(R.string.common_terms_and_conditions_title)
        )
        firebaseAnalyticTracker.logTermsAndConditions()

        mutableNavigation.value = AboutEvent.NavigateToWebView(
            resources.getString(R.string.common_terms_and_conditions_title),
            remoteConfigController.termsAndConditionsUrl
        )
    }

    sealed class AboutViewState {
        data class ShowDatabaseVersion(val databaseVersion: String) : AboutViewState()
        data class ShowAboutItems(val items: List<AboutItem>) : AboutViewState()
        object ShowEmpty : AboutViewState()
    }

    /**
     * Only NavigateToWebView carries data, a title and a URL already resolved to non-null strings
     * by the handlers.
     */
    sealed class AboutEvent {
        object NavigateToFeedback : AboutEvent()
        object NavigateBack : AboutEvent()
        object NavigateToLicenses : AboutEvent()
        data class NavigateToWebView(val title: String, val url: String) : AboutEvent()
    }
}
