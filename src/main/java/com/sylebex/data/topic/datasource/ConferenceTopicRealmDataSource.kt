/*
 * Keeps conference topics in Realm as TopicSubscription rows and turns them back into
 * ConferenceTopic values. Reads run as live queries through RxRealm, copying rows out of Realm
 * before mapping them, and save replaces the stored set inside one transaction.
 */
package com.sylebex.data.topic.datasource

import com.sylebex.data.realm.RxRealm
import com.sylebex.data.topic.mapper.mapToDataModel
import com.sylebex.data.topic.mapper.mapToUiModel
import models.Identifiable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf
import app.topic.TopicSubscription as ConferenceTopicRealm
import app.conference.topics2.ConferenceTopic
import app.conference.topics2.Topic

class ConferenceTopicRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : ConferenceTopicDiskDataSource {
  private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }
  /**
   * Emits again whenever the stored rows change; only loaded, valid results pass, keeping one row
   * per distinct topic.
   */
  override fun getAll(): Observable<List<ConferenceTopic>> {
    return rxRealm.observeMainThread { realm ->
      realm.where(ConferenceTopicRealm::class.java)
          .distinct("topic")
          .findAllAsync()
          .asFlowable()
          .toObservable()
          .filter { it.isLoaded }
          .filter { it.isValid }
          .map { realm.copyFromRealm(it).map { it.mapToUiModel() } }
    }
  }

  override fun mapConferenceTopicListToTopicList(conferenceTopicList: List<ConferenceTopic>): Observable<List<Topic>> {
    if (conferenceTopicList.isEmpty()) return Observable.just(listOf())
    // Works in memory without Realm; entries whose topic is null are dropped, so three entries
    // with one null topic give two topics.
    return conferenceTopicList.mapNotNull { it.topic }.let { Observable.just(it) }
  }

  override fun mapTopicIdListToTopicNameList(conferenceTopicIdList: List<String>): Observable<List<String>> {
    // An empty id list returns an empty list without running a query.
    if (conferenceTopicIdList.isEmpty()) return Observable.just(listOf())
    // Every matched row must hold a topic, since its name is read with !!.
    return rxRealm.observeMainThread { realm ->
      realm.where(ConferenceTopicRealm::class.java).oneOf("_id", conferenceTopicIdList.toTypedArray())
          .distinct("topic")
          .findAllAsync()
          .asFlowable()
          .toObservable()
          .filter { it.isLoaded }
          .map { realm.copyFromRealm(it).map { it.topic!!.name } }
    }
  }

  override fun save(topics: List<ConferenceTopic>) {
    // Example: stored ids a, b, c and new topics b, d leave b updated, d inserted and a, c
    // deleted, all in one transaction.
    Identifiable.ids(topics).also { ids ->
      Realm.getInstance(realmConfiguration).use { db ->
        db.executeTransaction {
          it.run {
            // Drop stored topics missing from the new list, then upsert the given ones
            where(ConferenceTopicRealm::class.java)
                .not().oneOf("_id", ids)
                .findAll()
                .deleteAllFromRealm()
            it.copyToRealmOrUpdate(topics.map { topic -> topic.mapToDataModel() })
          }
        }
      }
    }
  }
}
