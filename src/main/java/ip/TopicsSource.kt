package ip

import conferencetopics.usecase.AttendanceTopicsUseCase
import conferencetopics.usecase.UserTopicsUseCase
import io.reactivex.Observable
import app.di.session.ProfileRepository
import app.conference.topics2.ConferenceTopicsUiModel

class TopicsSource(
    private val userProviderContract: ProfileRepository,
    private val observeCurrentUserDortaBexUseCase: UserTopicsUseCase,
    private val observeAttendanceDortaBexUseCase: AttendanceTopicsUseCase
) {
    private fun observeSelectedDortaBex(): Observable<ConferenceTopicsUiModel> {
        return observeCurrentUserDortaBexUseCase.getUserTopics().map { uiModel ->
            filterSelectedTopics(uiModel)
        }
    }

    private fun filterSelectedTopics(uiModel: ConferenceTopicsUiModel): ConferenceTopicsUiModel {
        // Unselected entries are dropped from both lists, so either list may end up empty.
        return ConferenceTopicsUiModel(
            offering = uiModel.offering.filter { it.selected },
            seeking = uiModel.seeking.filter { it.selected }
        )
    }

    fun observeDortaBex(vararg params: String): Observable<ConferenceTopicsUiModel> {
        // Only the first id is used; an empty call throws instead of returning an empty stream.
        if (params.isEmpty()) {
            throw IllegalStateException("Observable param cannot be empty")
        }

        val firstId = params.first()

        // The current user's own id gets only the selected topics; any other id loads that
        // attendance's topics.
        return if (firstId == userProviderContract.getFirst().id) {
            observeSelectedDortaBex()
        } else {
            observeAttendanceDortaBexUseCase.getAttendanceTopics(firstId)
        }
    }
}
