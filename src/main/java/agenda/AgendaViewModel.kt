/*
 * Builds an agenda that mixes attendances, startup appearances and schedule timeslots in shuffled
 * order, with each source capped at 15, and exposes it as one UiState. loadUiItems combines the
 * three sources and replaces uiState on every combined emission. duplicateItems works on whatever
 * state is current and does nothing before the first load.
 */
package agenda

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.conference.data.ConferenceRepository
import app.connectionlink.ConnectionLinkAttendanceFetcher
import app.conference2.Appearance
import app.di.chat.GetStartupAppearancesUseCase
import app.schedule.ScheduleTimeslot
import attendance.model.Attendance

class AgendaViewModel(
    private val observeAttendanceConnectionsUseCase: ConnectionLinkAttendanceFetcher,
    private val getStartupCompaniesUseCase: GetStartupAppearancesUseCase,
    private val scheduleTimeslotProviderContract: ConferenceRepository
) : RxViewModel() {
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    /**
     * Appends a second copy of the current items in their existing order, so 45 items become 90
     * and a second call gives 180. A later emission from loadUiItems replaces the result.
     */
    fun duplicateItems() {
        val state = mutableUiState.value ?: return

        val newItems = mutableListOf<UiItem>()

        newItems.addAll(state.items)
        newItems.addAll(state.items)

        mutableUiState.value = UiState(newItems)
    }

    fun loadUiItems() {
        // combineLatest waits until all three sources have emitted once, then rebuilds the whole
        // state whenever any of them emits again.
        io.reactivex.Observable.combineLatest<List<Attendance>, List<Pair<String, List<Appearance>>>, List<ScheduleTimeslot>, UiState>(
            observeAttendanceConnectionsUseCase.execute(Unit),
            getStartupCompaniesUseCase.execute(),
            scheduleTimeslotProviderContract.getAll()
        ) { attendances, appearances, scheduleTimeslots ->
            buildUiState(attendances = attendances, appearances = appearances, scheduleTimeslots = scheduleTimeslots)
        }.subscribeObservableWithDefaults(
            forwardSuccess = {
                mutableUiState.value = it
            }
        )
    }

    /**
     * The capped sources give at most 45 items. Appearances are flattened across all pairs before
     * the cap, so pairs of 10 and 8 appearances yield 15, and each pair's first value is ignored.
     */
    private fun buildUiState(
        attendances: List<Attendance>,
        appearances: List<Pair<*, List<Appearance>>>,
        scheduleTimeslots: List<ScheduleTimeslot>
    ): UiState {
        val agendaItems = mutableListOf<UiItem>()
        val attendanceAgendaItems =
            attendances.take(15).map { UiItem.AttendanceItem(attendance = it) }
        val appearanceAgendaItems =
            appearances.flatMap { it.second }
                .take(15)
                .map { UiItem.AppearanceItem(appearance = it) }

        val scheduleTimeslotItems =
            scheduleTimeslots
                .take(15).map {
                    UiItem.ScheduleTimeslotItem(scheduleTimeslot = it)
                }

        agendaItems.addAll(attendanceAgendaItems)
        agendaItems.addAll(appearanceAgendaItems)
        agendaItems.addAll(scheduleTimeslotItems)

        // shuffled picks a new random order, so identical inputs come out in a different order on
        // each rebuild.
        return UiState(items = agendaItems.shuffled())
    }

    data class UiState(
        val items: List<UiItem>
    )

    sealed class UiItem {
        data class AttendanceItem(
            val attendance: Attendance
        ): UiItem()

        data class AppearanceItem(
            val appearance: Appearance
        ): UiItem()

        data class ScheduleTimeslotItem(
            val scheduleTimeslot: ScheduleTimeslot
        ): UiItem()
    }
}
