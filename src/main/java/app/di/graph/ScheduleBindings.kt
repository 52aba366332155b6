package app.di.graph

import app.di2.PreferenceProvider
import app.di2.RemoteConfigModule
import com.sylebex.data.DateUtils
import com.sylebex.data.preferences.RxPreferenceDelegate
import schedule4.ScheduleActivity
import schedule4.SchedulePresenter

/**
 * The schedule screens' bindings, kept once for the app: the date formatting that the day tabs and
 * their presenters share. The presenters' stores (timeslots, tracks, meetings) are bound here as their
 * disk sources come into the build; until then their fields stay unset.
 */
class ScheduleBindings(private val app: AppGraph) {

    private val preferenceProvider = PreferenceProvider()

    /** The "user_preference" file, where the chosen time zone is kept. */
    private val userPreferences: RxPreferenceDelegate by lazy {
        val context = app.contextProvider.get()
        RxPreferenceDelegate(preferenceProvider.createRxSharedPreferences(preferenceProvider.getUserSharedPreferences(context)))
    }

    private val remoteConfig by lazy { RemoteConfigModule().provideRemoteConfigController(app.getRemoteConfig()) }

    val dateUtils by lazy {
        DateUtils(remoteConfig, app.contextProvider.get(), preferenceProvider.timeZoneSelectionPreference(userPreferences))
    }

    fun inject(activity: ScheduleActivity<*>) {
        activity.dateUtils = dateUtils
    }

    fun inject(presenter: SchedulePresenter<*>) {
        presenter.dateUtils = dateUtils
    }
}
