/*
 * Conference topic source for the topic use cases, which streams all topics and converts
 * conference topics to topics and topic ids to names, besides session refresh and list storage.
 */
package conferencetopics.usecase

import app.conference.topics2.ConferenceTopic
import app.conference.topics2.Topic
import io.reactivex.Observable
import repository.ListStore
import session2.SessionRefresher

interface ConferenceTopicsProvider : SessionRefresher, ListStore<ConferenceTopic> {

    fun getAll(): Observable<List<ConferenceTopic>>

    fun mapConferenceTopicListToTopicList(userConferenceTopics: List<ConferenceTopic>): Observable<List<Topic>>

    fun mapTopicIdListToTopicNameList(userConferenceTopicIds: List<String>): Observable<List<String>>

}
