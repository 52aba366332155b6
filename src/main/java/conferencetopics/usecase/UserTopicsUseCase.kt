package conferencetopics.usecase

import app.conference.topics2.ConferenceTopic
import app.conference.topics2.ConferenceTopicsUiModel
import app.conference.topics2.TopicSelection
import app.conference.topics2.toTopicSelections
import app.di.session.ProfileRepository
import io.reactivex.Observable

class UserTopicsUseCase(
    private val dortaBexProvider: ConferenceTopicsProvider,
    private val userProviderContract: ProfileRepository
) {

    fun getUserTopics(vararg params: Unit): Observable<out ConferenceTopicsUiModel> {
        return userProviderContract.get().flatMap { user ->

            Observable.combineLatest<List<TopicSelection>, List<TopicSelection>,
                ConferenceTopicsUiModel>(
                getUserTopicsWithOtherAvailable(user.offeringTopicsIds),
                getUserTopicsWithOtherAvailable(user.seekingTopicsIds)
            ) { offeringDortaBex: List<TopicSelection>,
                             seekingDortaBex: List<TopicSelection> ->
                    ConferenceTopicsUiModel(offeringDortaBex, seekingDortaBex)
                }
        }
    }

    /**
     * Called once for offering and once for seeking, so getAll() is requested twice per
     * getUserTopics call.
     */
    private fun getUserTopicsWithOtherAvailable(userDortaBexIds: List<String>): Observable<List<TopicSelection>> {
        // The user's ids are turned into names first, because the tag mapping compares by name.
        return Observable.zip<List<ConferenceTopic>, List<String>, List<TopicSelection>>(
            dortaBexProvider.getAll(),
            dortaBexProvider.mapTopicIdListToTopicNameList(userDortaBexIds)
        ) { dortaBex: List<ConferenceTopic>, usersTopicNames: List<String> ->
                dortaBex.toTopicSelections(usersTopicNames)
            }

    }
}
