package app.di.graph

import androidx.lifecycle.ViewModel
import app.di2.PreferenceProvider
import app.di2.RemoteConfigModule
import app.note.AttendanceNoteCreator
import app.note.DeleteAttendanceNoteUseCase
import app.note.GetAttendanceNoteUseCase
import app.note.UpdateAttendanceNoteUseCase
import app.notes.FeatureSubcomponent
import app.notes.NoteCreateEditSubcomponent
import app.notes.NoteEditFragment
import app.notes.NoteEditViewModel
import app.notes.NoteFactory
import app.repository.RecordRepository
import app.state.StateFactory
import app.ui.base.BaseViewFragment
import app.ui.base.ViewModelFieldSetters
import com.sylebex.data.DateUtils
import com.sylebex.data.preferences.RxPreferenceDelegate
import com.sylebex.ui.feature.notes.NoteCreateEditActivity
import dagger.android.AndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment_MembersInjector
import javax.inject.Provider
import schedule4.ScheduleActivity
import schedule4.SchedulePresenter

/**
 * The schedule screens' bindings, kept once for the app: the date formatting that the day tabs and
 * their presenters share, and the notes editor's injectors and view model. The presenters' stores
 * (timeslots, tracks, meetings, notes) are bound here as their disk sources come into the build; until
 * then their fields stay unset and the notes store answers that it is not bound.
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

    /** The attendee notes store: its disk source is Realm (AttendanceNoteRealmDataSource), bound when that comes in. */
    var attendanceNotesProvider: Provider<RecordRepository> = Provider { error("the attendee notes store is not bound yet (Realm)") }

    /** The area's view models by class, for the screens' view-model factory (BaseBindings). */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        val notes = Provider { attendanceNotesProvider.get() }
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            NoteEditViewModel::class.java to NoteFactory.create(
                Provider { GetAttendanceNoteUseCase(notes.get()) },
                Provider { AttendanceNoteCreator(StateFactory.createState(), notes.get()) },
                Provider { DeleteAttendanceNoteUseCase(notes.get()) },
                Provider { UpdateAttendanceNoteUseCase(notes.get()) },
            ).let { factory -> Provider<ViewModel> { factory.get() } },
        )
    }

    /** The Dagger-Android injectors of the area's screens on BaseActivity2 and of their fragments. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        NoteCreateEditActivity::class.java to Provider {
            object : NoteCreateEditSubcomponent.NoteCreateEditSubcomponentBuilder {
                override fun create(instance: NoteCreateEditActivity) = object : NoteCreateEditSubcomponent {
                    override fun inject(instance: NoteCreateEditActivity) {
                        app.injectBase2(instance)
                        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, app.androidInjectorProvider.get())
                    }
                }
            }
        },
        NoteEditFragment::class.java to Provider {
            object : FeatureSubcomponent.FeatureSubcomponentBuilder {
                override fun create(instance: NoteEditFragment) = object : FeatureSubcomponent {
                    override fun inject(instance: NoteEditFragment) = injectFragment(instance)
                }
            }
        },
    )

    /** The fields of a [BaseViewFragment]. Still to bind, as its class comes in: firebaseAnalyticTracker. */
    private fun injectFragment(fragment: BaseViewFragment) {
        ViewModelFieldSetters.setCrashlyticsAnalyticTracker(fragment, app.analyticsLoggerProvider.get())
        ViewModelFieldSetters.setApiErrorController(fragment, app.baseBindings.apiErrorControllerProvider.get())
        ViewModelFieldSetters.setViewModelFactory(fragment, app.baseBindings.viewModelFactoryProvider.get())
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, app.androidInjectorProvider.get())
    }
}
