/*
 * Builds the UI state listing the attendances similar to one attendance id, and decides where a
 * tapped attendance should open. loadAttendance stores the id, starts a combined stream of similar
 * attendances, the attendance itself and the current user, then triggers a refresh whose errors
 * are only logged. Each combined emission drops the current user from the list and publishes a new
 * UiState. navigateToProfile emits an event choosing own profile or another attendance.
 */
package app.profile.similar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.attendance.AttendanceByIdLoader
import app.attendance.similar.SimilarAttendanceLoader
import app.attendance.similar.SimilarAttendanceRefresher
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.model.user.User
import app.userflow.LoadUserUseCase
import attendance.model.Attendance
import io.reactivex.Observable
import timber.log.Timber

class SimilarAttendancesViewModel(
        private val observeSimilarAttendanceUseCase: SimilarAttendanceLoader,
        private val getAttendanceUseCase: AttendanceByIdLoader,
        private val refreshSimilarAttendancesUseCase: SimilarAttendanceRefresher,
        private val getUserUseCase: LoadUserUseCase
) : RxViewModel() {

    private val mutableState = MutableLiveData<UiState>()
    val state: LiveData<UiState> = mutableState

    private val mutableEvents = SingleLiveEvent<Event>()
    val events: LiveData<Event> = mutableEvents

    private var attendanceId = ""

    fun loadAttendance(attendanceId: String) {
        // Must be assigned first, because observeAttendances and refresh both read the field
        // rather than take a parameter.
        this.attendanceId = attendanceId
        observeAttendances()
        refresh()
    }

    private fun refresh() {
        refreshSimilarAttendancesUseCase.refreshAttendance(attendanceId)
                .subscribeCompletableWithDefaults(
                        onError = { Timber.e(it, "Refresh similar attendances error") },
                        onComplete = { }
                )
    }

    private fun observeAttendances() {
        // Nothing is emitted until all three sources have emitted once; after that, any source
        // emitting recomputes the state with the latest values of the other two.
        Observable.combineLatest(
                observeSimilarAttendanceUseCase.loadSimilarAttendances(attendanceId),
                getAttendanceUseCase.loadAttendance(attendanceId),
                getUserUseCase.loadUser()
        ) { similarAttendances: List<Attendance>, attendance: Attendance, user: User ->
            combineAttendances(similarAttendances, attendance, user)
        }
                .subscribeMaybeWithDefaults(
                        onError = { Timber.e(it, "Cannot load similar attendances") },
                        onNext = { mutableState.setValue(it) },
                )
    }

    // Leaves the user's own attendance out of the similar ones.
    private fun combineAttendances(similarAttendances: List<Attendance>, attendance: Attendance, user: User): UiState {
        // For example, with the user id "u1" and similar items with _id "u1" and "u2", only "u2"
        // remains.
        val connectionsWithoutSelfAttendance = similarAttendances.filter { it._id != user.id }

        return UiState(connectionsWithoutSelfAttendance, attendance)
    }

    fun navigateToProfile(attendance: Attendance) {
        // Compares the tapped attendance id with the loaded user's id. A match gives OwnProfile,
        // and anything else gives OpenAttendance carrying that id.
        getUserUseCase.loadUser().subscribeMaybeWithDefaults(
                onNext = {
                    mutableEvents.setValue(if (attendance.id == it.id) Event.OwnProfile
                    else Event.OpenAttendance(attendance.id))
                }
        )
    }

    class UiState(
            val similarAttendances: List<Attendance>,
            val attendance: Attendance
    )

    sealed class Event {
        object OwnProfile : Event()

        class OpenAttendance(val attendanceId: String) : Event()
    }
}
