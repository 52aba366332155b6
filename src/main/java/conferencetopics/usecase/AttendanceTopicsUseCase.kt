/*
 * Builds the topic view for one attendance, marking each of its offering and seeking topics as
 * selected when the current user holds a topic with the same name. getAttendanceTopics loads the
 * attendance. For each side, it maps the attendance's and the user's conference topics to topics
 * through ConferenceTopicsProvider, then compares them in getComparedConferenceTopics. The two
 * side streams are combined into one ConferenceTopicsUiModel, which is emitted again whenever
 * either side emits.
 */
package conferencetopics.usecase

import app.conference.topics2.ConferenceTopic
import app.conference.topics2.ConferenceTopicsUiModel
import app.conference.topics2.Topic
import app.conference.topics2.TopicSelection
import app.di.session.ProfileRepository
import io.reactivex.Observable
import repository2.ConnectionRepository

class AttendanceTopicsUseCase(
    private val conferenceTopicsProvider: ConferenceTopicsProvider,
    private val userProviderContract: ProfileRepository,
    private val attendanceProviderContract: ConnectionRepository,
    private val conferenceTopicEntityMapper: ConferenceTopicEntityMapper
) {

    // params[0] is the attendance id
    fun getAttendanceTopics(vararg params: String): Observable<ConferenceTopicsUiModel> {
        // Throws if no params are passed, and any params after the first are ignored.
        val attendanceId = params[0]
        // The user is read once, when this method is called rather than on subscription, so every
        // attendance emission is compared against that same user.
        val user = userProviderContract.getFirst()
        // Each attendance emission starts a new combined inner stream, and flatMap keeps earlier
        // inner streams running, so their updates keep reaching the output too.
        return attendanceProviderContract.get(attendanceId).flatMap { attendance ->
            Observable.combineLatest<List<TopicSelection>, List<TopicSelection>, ConferenceTopicsUiModel>(
                getComparedConferenceTopicsObs(attendance.offeringTopics, user.offeringTopics),
                getComparedConferenceTopicsObs(attendance.seekingTopics, user.seekingTopics)
            ) {
                    offeringConferenceTopicsWithUserComparison: List<TopicSelection>,
                    seekingConferenceTopicsWithUserComparison: List<TopicSelection> -> ConferenceTopicsUiModel(
                        offeringConferenceTopicsWithUserComparison,
                        seekingConferenceTopicsWithUserComparison
                    )
                }
        }
    }

    private fun getComparedConferenceTopicsObs(
        attendanceConferenceTopics: List<ConferenceTopic>,
        userConferenceTopics: List<ConferenceTopic>
    ): Observable<List<TopicSelection>> {
        // combineLatest emits nothing until both mapped lists have emitted at least once, then
        // recomputes the comparison on every later emission from either list.
        return Observable.combineLatest<List<Topic>, List<Topic>, List<TopicSelection>>(
            conferenceTopicsProvider.mapConferenceTopicListToTopicList(attendanceConferenceTopics),
            conferenceTopicsProvider.mapConferenceTopicListToTopicList(userConferenceTopics)
        ) {
                    attendanceConferenceTopics: List<Topic>,
                    userConferenceTopics: List<Topic> ->
                getComparedConferenceTopics(
                    attendanceConferenceTopics,
                    userConferenceTopics
                )
            }
    }

    /**
     * Matching is by name, not id: attendance topics A and B against user topics B and C give A
     * unselected and B selected. Output keeps attendance order and any duplicates.
     */
    private fun getComparedConferenceTopics(attendanceTopics: List<Topic>, userTopics: List<Topic>): List<TopicSelection> {
        val result = ArrayList<TopicSelection>()
        val userTopicNames = userTopics.map { it.name }
        attendanceTopics.forEach { topic ->
            val entity = conferenceTopicEntityMapper.transformTo(topic)
            // The membership check scans the name list, so the cost is attendance count times user
            // count.
            entity.selected = topic.name in userTopicNames
            result += entity
        }
        return result
    }
}
