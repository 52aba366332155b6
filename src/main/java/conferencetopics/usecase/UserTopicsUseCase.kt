/*
 * Builds the current user's topic view. For each of the offering and seeking id lists, every
 * available conference topic is matched against the user's topic names and turned into selections
 * by toTopicSelections. The two sides are combined into one ConferenceTopicsUiModel for each user
 * emission.
 */
package conferencetopics.usecase

import app.conference.topics2.ConferenceTopic
import app.conference.topics2.ConferenceTopicsUiModel
import app.conference.topics2.TopicSelection
import app.conference.topics2.toTopicSelections
import app.di.session.ProfileRepository
import io.reactivex.Observable

class UserTopicsUseCase(
    private val conferenceTopicsProvider: ConferenceTopicsProvider,
    private val userProviderContract: ProfileRepository
) {

    /**
     * params is never read. Each user emission starts a new combined stream that is merged into
     * the output, since flatMap does not cancel earlier ones.
     */
    fun getUserTopics(vararg params: Unit): Observable<out ConferenceTopicsUiModel> {
        return userProviderContract.get().flatMap { user ->

            Observable.combineLatest<List<TopicSelection>, List<TopicSelection>,
                ConferenceTopicsUiModel>(
                getUserTopicsWithOtherAvailable(user.offeringTopicsIds),
                getUserTopicsWithOtherAvailable(user.seekingTopicsIds)
            ) { offeringConferenceTopics: List<TopicSelection>,
                             seekingConferenceTopics: List<TopicSelection> ->
                    ConferenceTopicsUiModel(offeringConferenceTopics, seekingConferenceTopics)
                }
        }
    }

    private fun getUserTopicsWithOtherAvailable(userConferenceTopicIds: List<String>): Observable<List<TopicSelection>> {
        // zip pairs the nth emission of getAll with the nth name lookup, so output stops at the
        // shorter stream's count and waits for both sides to emit anew each time.
        return Observable.zip<List<ConferenceTopic>, List<String>, List<TopicSelection>>(
            conferenceTopicsProvider.getAll(),
            conferenceTopicsProvider.mapTopicIdListToTopicNameList(userConferenceTopicIds)
        ) { conferenceTopics: List<ConferenceTopic>, usersTopicNames: List<String> ->
                conferenceTopics.toTopicSelections(usersTopicNames)
            }

    }
}
