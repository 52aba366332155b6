/*
 * Contract for the local store of conference topics: stream stored topics, save a replacement
 * list, and turn topic lists or id lists into topics or topic names.
 */
package com.sylebex.data.topic.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable
import app.conference.topics2.ConferenceTopic
import app.conference.topics2.Topic

interface ConferenceTopicDiskDataSource : DiskDataSource {
  fun getAll(): Observable<List<ConferenceTopic>>

  fun mapConferenceTopicListToTopicList(conferenceTopicList: List<ConferenceTopic>): Observable<List<Topic>>

  fun mapTopicIdListToTopicNameList(conferenceTopicIdList: List<String>): Observable<List<String>>

  fun save(topics: List<ConferenceTopic>)
}
