/*
 * Picks a conference topics stream by id. The first id given is compared with the id from
 * ProfileRepository.getFirst(): on a match the result is the current user's topics reduced to
 * selected entries, otherwise it is the attendance topics for that id.
 */
package ip

import conferencetopics.usecase.AttendanceTopicsUseCase
import conferencetopics.usecase.UserTopicsUseCase
import io.reactivex.Observable
import app.di.session.ProfileRepository
import app.conference.topics2.ConferenceTopicsUiModel

class TopicsSource(
    private val userProviderContract: ProfileRepository,
    private val observeCurrentUserConferenceTopicsUseCase: UserTopicsUseCase,
    private val observeAttendanceConferenceTopicsUseCase: AttendanceTopicsUseCase
) {
    private fun observeSelectedConferenceTopics(): Observable<ConferenceTopicsUiModel> {
        return observeCurrentUserConferenceTopicsUseCase.getUserTopics().map { uiModel ->
            filterSelectedTopics(uiModel)
        }
    }

    /**
     * Builds a new model that keeps only the offering and seeking entries whose selected flag is
     * true.
     */
    private fun filterSelectedTopics(uiModel: ConferenceTopicsUiModel): ConferenceTopicsUiModel {
        return ConferenceTopicsUiModel(
            offering = uiModel.offering.filter { it.selected },
            seeking = uiModel.seeking.filter { it.selected }
        )
    }

    fun observeConferenceTopics(vararg params: String): Observable<ConferenceTopicsUiModel> {
        // Only the first id is used, and calling with no ids throws IllegalStateException instead
        // of returning an Observable.
        if (params.isEmpty()) {
            throw IllegalStateException("Observable param cannot be empty")
        }

        val firstId = params.first()

        // getFirst() is read once when the stream is chosen, not on each emission.
        return if (firstId == userProviderContract.getFirst().id) {
            observeSelectedConferenceTopics()
        } else {
            observeAttendanceConferenceTopicsUseCase.getAttendanceTopics(firstId)
        }
    }
}
