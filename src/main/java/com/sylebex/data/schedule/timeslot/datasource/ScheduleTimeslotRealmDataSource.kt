/*
 * Reads and writes schedule timeslots in a Realm database, mapping between Realm session objects
 * and UI timeslot models. Reads return Rx streams built through the lazily created RxRealm on the
 * main thread; most are live and emit again whenever the matching Realm results change, while the
 * Single-returning methods emit one snapshot. Writes open a short-lived Realm instance, run a
 * transaction, let the resolver handle each mapped object, then upsert it. Recommended timeslots
 * are a two-step lookup: discovery items of type "timeslots" supply ids, which then select visible
 * sessions.
 */
package com.sylebex.data.schedule.timeslot.datasource

import com.sylebex.data.DateUtils
import com.sylebex.data.discovery.mapper.mapToDataModel
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import com.sylebex.data.schedule.timeslot.mapper.mapToDataModel
import com.sylebex.data.schedule.timeslot.mapper.mapToUiModel
import discovery2.DiscoveryItem
import contacts.Contact as DiscoveryItemRealm
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Case
import io.realm.Case.INSENSITIVE
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort.ASCENDING
import app.location3.LocationType
import app.schedule6.ScheduleQueryParams as FilterParams
import app.schedule.ScheduleTimeslot
import conference.models.ConferenceSession as ScheduleTimeslotRealm
import app.search2.SearchQuery
import app.common.removeDiacritics
import models.IdOrderComparator
import models.Identifiable.IdHelpers as IdUtils
import models.Optional
import java.util.Calendar
import java.util.Date

open class ScheduleTimeslotRealmDataSource(
    private val realmConfiguration: RealmConfiguration,
    private val dateUtils: DateUtils,
    private val resolver: ScheduleTimeslotResolver
) : ScheduleTimeslotDiskDataSource {

    /**
     * Created on first access and then reused by every observing read, so all streams share one
     * RxRealm built from the same configuration.
     */
    val rxRealm by lazy { RxRealm(realmConfiguration) }

    /**
     * Opens its own Realm instance and closes it through use, so this synchronous check can run
     * outside the Rx streams.
     */
    override fun existsInDb(id: String): Boolean =
        Realm
            .getInstance(realmConfiguration)
            .use { realm ->
                realm
                    .where(ScheduleTimeslotRealm::class.java)
                    .equalTo("_id", id)
                    .findFirst() != null
            }

    /**
     * The recommended-only flag takes priority: when it is set, the date is the only other input
     * used, and track, location and now-next are ignored.
     */
    override fun findAll(date: Date?, filterParams: FilterParams?): Observable<out List<ScheduleTimeslot>> {
        if (filterParams?.isRecommendedOnly == true) return findAllRecommended(date)

        // One Calendar is created per call and passed to both day-boundary calculations below.
        val calendar = Calendar.getInstance()

        return rxRealm.observeMainThread { realm ->
            val query =
                realm
                    .where(ScheduleTimeslotRealm::class.java)
                    .isNotNull("startAt")
                    .equalTo("visible", true)

            // With no date there is no time window at all, and the now-next flag is skipped
            // because it sits inside this block and needs the end of the chosen day.
            date?.let {
                val startDate: Date = dateUtils.getStartOfDay(calendar, it)
                val endDate: Date = dateUtils.getStartOfNextDay(calendar, it)
                // Restricts to one calendar day, for example a date of 12 March 14:30 gives start
                // of 12 March to start of 13 March.
                query.between("startAt", startDate, endDate)

                if (filterParams?.isNowNext == true) {
                    // Added after the day window, so its group is ANDed with the between condition
                    // above.
                    handleNowNextQueryParam(query, endDate)
                }
            }

            // Track and location conditions are ANDed, so giving both only matches timeslots in
            // that track and at that location.
            filterParams?.let { params ->
                if (params.trackId != null) {
                    query.equalTo("scheduleTracks._id", params.trackId)
                }

                if (params.locationId != null) {
                    query.equalTo("scheduleLocation._id", params.locationId)
                }
            }
            // Async results first arrive unloaded, so the isLoaded filter drops that empty
            // emission; isValid drops results that can no longer be read. Sorting is by startAt,
            // then endAt, then title, all ascending.
            query
                .findAllAsync()
                .sort(SORT_FIELDS, SORT_ORDER)
                .asFlowable()
                .toObservable()
                .filter(RealmResults<ScheduleTimeslotRealm>::isLoaded)
                .filter(RealmResults<ScheduleTimeslotRealm>::isValid)
                .map { timeslots -> timeslots.map(ScheduleTimeslotRealm::mapToUiModel) }
        }
    }

    /**
     * Live list of every timeslot with the given appearanceId, including non-visible ones, since
     * no visible filter is applied.
     */
    override fun findAllForAppearance(appearanceId: String): Observable<out List<ScheduleTimeslot>> =
        rxRealm.observeMainThread { realm ->
            realm
                .where(ScheduleTimeslotRealm::class.java)
                .equalTo("appearanceId", appearanceId)
                .findAllAsync()
                .sort(SORT_FIELDS, SORT_ORDER)
                .asFlowable()
                .toObservable()
                .filter(RealmResults<ScheduleTimeslotRealm>::isLoaded)
                .filter(RealmResults<ScheduleTimeslotRealm>::isValid)
                .map { timeslots -> timeslots.map(ScheduleTimeslotRealm::mapToUiModel) }
        }

    /**
     * Matches through the participation link, so a timeslot is returned if any of its
     * participations has an attendance with this id.
     */
    override fun findAllForSpeaker(speakerId: String): Observable<out List<ScheduleTimeslot>> =
        rxRealm.observeMainThread { realm ->
            realm
                .where(ScheduleTimeslotRealm::class.java)
                .equalTo(
                    "timeslotParticipations.attendance._id",
                    speakerId
                )
                .findAllAsync()
                .sort(SORT_FIELDS, SORT_ORDER)
                .asFlowable()
                .toObservable()
                .filter(RealmResults<ScheduleTimeslotRealm>::isLoaded)
                .filter(RealmResults<ScheduleTimeslotRealm>::isValid)
                .map { timeslots -> timeslots.map(ScheduleTimeslotRealm::mapToUiModel) }
        }

    /**
     * Each change to the discovery items rebuilds the id list, and switchMap drops the previous
     * timeslot query. With no discovery ids the inner getAll completes without emitting, so
     * subscribers receive no list for that state.
     */
    override fun findAllRecommended(date: Date?): Observable<out List<ScheduleTimeslot>> =
        rxRealm.observeMainThread { realm ->
            getAllDiscoveryTimeslots(realm)
                .switchMapSingle { Observable.fromIterable(it).map(DiscoveryItemRealm::getId).toList() }
                .switchMap { timeslotIds -> getAll(realm, date, timeslotIds) }
                .map { timeslots -> timeslots.map(ScheduleTimeslotRealm::mapToUiModel) }
        }

    /**
     * Uses findFirstAsync, so if several timeslots share the location only the first match is
     * mapped; the result is wrapped in Optional.
     */
    override fun findFirstForLocation(id: String): Observable<Optional<ScheduleTimeslot>> =
        rxRealm.observeMainThread { realm ->
            realm
                .where(ScheduleTimeslotRealm::class.java)
                .equalTo("scheduleLocation._id", id)
                .findFirstAsync()
                .asFlowable<ScheduleTimeslotRealm>()
                .toObservable()
                .filter(ScheduleTimeslotRealm::isLoaded)
                .compose(realm.firstRealmObject())
                .map { option ->
                    option.mapOptionalTo { timeslot -> timeslot?.mapToUiModel() }
                }
        }

    /**
     * Only emits while the object is valid, so an id with no stored timeslot produces no emission
     * rather than an error.
     */
    override fun get(id: String): Observable<ScheduleTimeslot> =
        rxRealm.observeMainThread { realm ->
            realm
                .where(ScheduleTimeslotRealm::class.java)
                .equalTo("_id", id)
                .findFirstAsync()
                .asFlowable<ScheduleTimeslotRealm>()
                .toObservable()
                .filter(ScheduleTimeslotRealm::isLoaded)
                .filter(ScheduleTimeslotRealm::isValid)
                .map(ScheduleTimeslotRealm::mapToUiModel)
        }

    /**
     * Builds the dotted link paths used to search participant first and last names.
     */
    override fun getAll(query: SearchQuery): Observable<List<ScheduleTimeslot>> {

        val timeslotParticipationPersonName =
            "timeslotParticipations.attendance.person" +
                ".firstNamePlain"

        val timeslotParticipationPersonLastName =
            "timeslotParticipations.attendance.person" +
                ".lastNamePlain"

        return rxRealm.observeMainThread { realm ->
            val realmQuery =
                realm
                    .where(ScheduleTimeslotRealm::class.java)
            // A null or blank query adds no conditions, so the query matches every timeslot and
            // the visible filter below is not applied.
            removeDiacritics(query.textQuery)?.let { q ->
                if (q.isNotBlank()) {
                    // Splits on single spaces only; each token becomes its own OR group across
                    // title, description, participant names and track name.
                    val queryTokens = q.split(" ")
                    // The outer group holds the token groups, which Realm ANDs by default, so
                    // every token must match at least one field. For example "jane keynote"
                    // matches a session whose speaker first name contains "jane" and whose title
                    // contains "keynote".
                    realmQuery.beginGroup()
                    queryTokens.forEach { token ->
                        realmQuery
                            .beginGroup()
                            .contains("title", token, INSENSITIVE)
                            .or()
                            .contains("description", token, INSENSITIVE)
                            .or()
                            .contains(
                                timeslotParticipationPersonName,
                                token,
                                INSENSITIVE
                            )
                            .or()
                            .contains(
                                timeslotParticipationPersonLastName,
                                token,
                                INSENSITIVE
                            )
                            .or()
                            .contains(
                                "scheduleTracks.name",
                                token,
                                INSENSITIVE
                            )
                            .endGroup()
                    }
                    // Closes the outer group before ANDing the visible check, so the check applies
                    // to the whole token match and not only to the last token.
                    realmQuery
                        .endGroup()
                        .and()
                        .equalTo("visible", true)
                }
            }
            realmQuery
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults<ScheduleTimeslotRealm>::isLoaded)
                .filter(RealmResults<ScheduleTimeslotRealm>::isValid)
                .map { timeslots -> timeslots.map(ScheduleTimeslotRealm::mapToUiModel) }
        }
    }

    /**
     * take(1) and first make this a one-shot lookup; if the stream completes without an item,
     * first falls back to Optional.empty.
     */
    override fun getOptional(id: String): Single<Optional<ScheduleTimeslot>> =
        rxRealm.singleMainThread { realm ->
            realm
                .where(ScheduleTimeslotRealm::class.java)
                .equalTo("_id", id)
                .findFirstAsync()
                .asFlowable<ScheduleTimeslotRealm>()
                .toObservable()
                .filter(ScheduleTimeslotRealm::isLoaded)
                .compose(realm.firstRealmObject())
                .take(1)
                .map { option ->
                    option.mapOptionalTo { timeslot -> timeslot?.mapToUiModel() }
                }
                .first(Optional.empty())
        }

    /**
     * Only visible timeslots with a start time, a point-type location and a visible track qualify.
     * take(1) then firstOrError returns the first loaded snapshot instead of a live stream.
     */
    override fun getWithPoint(id: String?): Single<out List<ScheduleTimeslot>> =
        rxRealm.singleMainThread { realm ->
            val realmQuery =
                realm
                    .where(ScheduleTimeslotRealm::class.java)
                    .isNotNull("scheduleLocation")
                    .equalTo(
                        "scheduleLocation.geometryType",
                        LocationType.POINT.value
                    )
                    .equalTo("scheduleTracks.visible", true)
                    .isNotNull("startAt")
                    .equalTo("visible", true)
            // A null id returns every qualifying point-located timeslot rather than those at one
            // location.
            if (id != null) {
                realmQuery.equalTo("scheduleLocation._id", id)
            }
            realmQuery
                .findAllAsync()
                .sort(SORT_FIELDS, SORT_ORDER)
                .asFlowable()
                .toObservable()
                .filter(RealmResults<ScheduleTimeslotRealm>::isLoaded)
                .filter(RealmResults<ScheduleTimeslotRealm>::isValid)
                .take(1)
                .map { timeslots -> timeslots.map(ScheduleTimeslotRealm::mapToUiModel) }
                .firstOrError()
        }

    // Matches timeslots running right now, or starting between now and the end of the day
    private fun handleNowNextQueryParam(
        query: RealmQuery<ScheduleTimeslotRealm>,
        endDate: Date
    ) {
        // Uses the current time in the remote time zone, so "now" follows the event's clock, not
        // the device's.
        val todayDate = dateUtils.getCurrentTimeWithRemoteTimeZone()

        // Example with now at 14:00 and endDate at the next midnight: a 13:00 to 15:00 slot
        // matches the inner group, a 16:00 slot matches the between branch, and a 10:00 to 12:00
        // slot matches neither.
        query.beginGroup()
        query.beginGroup()
        query.lessThan("startAt", todayDate)
        query.greaterThan("endAt", todayDate)
        query.endGroup()

        query.or().between(
            "startAt",
            todayDate,
            endDate
        )
        // Closing the outer group keeps the OR from escaping and joining the caller's other
        // conditions.
        query.endGroup()
    }

    /**
     * Emits again each time the discovery timeslot items change, true while at least one is
     * stored.
     */
    override fun hasRecommended(): Observable<Boolean> =
        rxRealm.observeMainThread { realm ->
            getAllDiscoveryTimeslots(realm)
                .map(RealmResults<DiscoveryItemRealm>::isNotEmpty)
        }

    /**
     * A null timeslot returns before any Realm instance is opened.
     */
    override fun save(timeslot: ScheduleTimeslot?) {
        (
            timeslot
                ?.mapToDataModel() ?: return
        )
            .let { item ->
                Realm
                    .getInstance(realmConfiguration)
                    .use { realm ->
                        realm.executeTransaction {
                            // The resolver runs inside the same transaction and on the same Realm
                            // before the upsert, so its work and the insert commit or fail
                            // together.
                            resolver.resolve(item, it)
                            it.insertOrUpdate(item)
                        }
                    }
            }
    }

    /**
     * Replaces the stored discovery timeslot set: old timeslot items whose ids are absent from the
     * new list are deleted, then the new items are upserted.
     */
    override fun saveDiscovery(timeslotDiscovery: List<DiscoveryItem>) {
        val timeslotDiscoveryIds = IdUtils.ids(timeslotDiscovery)

        Realm
            .getInstance(realmConfiguration)
            .use { realm ->
                realm.executeTransaction {
                    // When the incoming list is empty nothing is deleted, so existing discovery
                    // items stay and only the empty insert runs.
                    if (timeslotDiscoveryIds.isNotEmpty()) {
                        // Only items of type "timeslots" are considered, so discovery items of
                        // other types are never removed here.
                        val timesToDelete =
                            realm
                                .where(DiscoveryItemRealm::class.java)
                                .equalTo("type", "timeslots")
                                .not()
                                .`in`(
                                    "_id",
                                    timeslotDiscoveryIds
                                ).findAll()
                        timesToDelete.deleteAllFromRealm()
                    }

                    it.insertOrUpdate(
                        timeslotDiscovery.map { item -> item.mapToDataModel() }
                    )
                }
            }
    }

    /**
     * An empty id list returns one empty list without touching Realm.
     */
    override fun getAll(ids: List<String>): Observable<List<ScheduleTimeslot>> =
        when {
            ids.isEmpty() -> Observable.just(emptyList<ScheduleTimeslot>())
            else ->
                rxRealm.observeMainThread { realm ->
                    realm
                        .where(ScheduleTimeslotRealm::class.java)
                        .`in`("_id", ids.toTypedArray())
                        .equalTo("visible", true)
                        .findAllAsync()
                        .asFlowable()
                        .toObservable()
                        .filter(RealmResults<ScheduleTimeslotRealm>::isLoaded)
                        .filter(RealmResults<ScheduleTimeslotRealm>::isValid)
                        // keeps the order of the requested ids
                        .switchMapSingle { Observable.fromIterable(it).toSortedList(IdOrderComparator(ids)) }
                        .map { timeslots -> timeslots.map(ScheduleTimeslotRealm::mapToUiModel) }
                }
        }

    /**
     * Field paths are built with String.format; "dortaBex" is used as the first segment of the
     * first path.
     */
    override fun findAll(query: SearchQuery): Observable<out List<ScheduleTimeslot>> =
        rxRealm.observeMainThread { realm ->
            val conferenceSessionField =
                String.format("%s.%s.%s", "dortaBex", "topic", "name")

            val participationField =
                String.format(
                    "%s.%s.%s.%s",
                    "timeslotParticipations",
                    "attendance",
                    "person",
                    "namePlain"
                )

            // Diacritics are stripped before matching, so the text is compared in the same plain
            // form as the stored fields used here.
            val textQuery = removeDiacritics(query.textQuery)

            // The query starts with a wildcard like on the first path, followed by or, so the
            // token conditions below are alternatives to that match.
            val realmQuery =
                realm
                    .where(ScheduleTimeslotRealm::class.java)
                    .like(
                        conferenceSessionField,
                        String.format(
                            "*%s*",
                            textQuery
                        ),
                        Case.INSENSITIVE
                    ).or()

            if (!textQuery.isNullOrEmpty()) {
                val queryTokens = mutableListOf<String>()

                // Splits on runs of whitespace, so "a   b" gives the tokens "a" and "b"; text
                // without whitespace stays a single token.
                if (textQuery.contains(Regex("\\s+"))) {
                    queryTokens.addAll(
                        textQuery.split(Regex("\\s+"))
                    )
                } else {
                    queryTokens.add(textQuery)
                }
                // The group is opened only for more than one token and is closed by the matching
                // check after the loop, so begin and end always pair up.
                if (queryTokens.size > 1) realmQuery.beginGroup()
                queryTokens.forEach { token ->
                    realmQuery
                        .isNotEmpty("title")
                        .contains(
                            "title",
                            token,
                            Case.INSENSITIVE
                        ).or()
                        .isNotEmpty("description")
                        .contains(
                            "description",
                            token,
                            Case.INSENSITIVE
                        ).or()
                        .isNotNull(participationField)
                        .contains(
                            participationField,
                            token,
                            Case.INSENSITIVE
                        )
                }
                if (queryTokens.size > 1) realmQuery.endGroup()
            }

            // Sorted by startAt only, unlike the other list queries, which also sort by endAt and
            // title.
            realmQuery
                .findAllAsync()
                .sort("startAt")
                .asFlowable()
                .toObservable()
                .filter(RealmResults<ScheduleTimeslotRealm>::isLoaded)
                .filter(RealmResults<ScheduleTimeslotRealm>::isValid)
                .map { timeslots -> timeslots.map(ScheduleTimeslotRealm::mapToUiModel) }
        }

    /**
     * Makes the store match the incoming list: stored timeslots not in the list are deleted,
     * limited to the given track when trackId is not blank, and then the list is upserted.
     */
    override fun save(
        timeslots: List<ScheduleTimeslot>,
        trackId: String?
    ) {
        val timeslotIds = IdUtils.ids(timeslots)
        val timeslotList = timeslots.map { it.mapToDataModel() }
        Realm
            .getInstance(realmConfiguration)
            .use { realm ->
                realm.executeTransaction {
                    val realmQuery =
                        realm
                            .where(ScheduleTimeslotRealm::class.java)
                    // For example, trackId "t1" with incoming ids a and b deletes every t1
                    // timeslot except a and b, and leaves timeslots of other tracks untouched.
                    if (!trackId.isNullOrBlank()) {
                        realmQuery.equalTo("scheduleTracks._id", trackId)
                    }
                    // With an empty incoming list there is no id exclusion, so every timeslot in
                    // the track, or every timeslot when no track is given, is deleted.
                    if (timeslotIds.isNotEmpty()) {
                        realmQuery.not().`in`("_id", timeslotIds)
                    }
                    realmQuery.findAll().deleteAllFromRealm()

                    // Every object is resolved before the bulk upsert, all inside one transaction.
                    timeslotList.forEach { timeslot ->
                        resolver.resolve(
                            timeslot,
                            it
                        )
                    }

                    it.insertOrUpdate(timeslotList)
                }
            }
    }

    /**
     * Backs findAllRecommended. An empty id list yields Observable.empty, which emits nothing and
     * completes, instead of an empty result.
     */
    private fun getAll(
        realm: Realm,
        date: Date?,
        ids: List<String>
    ): Observable<RealmResults<ScheduleTimeslotRealm>> =
        when {
            ids.isEmpty() -> Observable.empty()
            else -> {
                val realmQuery =
                    realm
                        .where(ScheduleTimeslotRealm::class.java)
                        .`in`("_id", ids.toTypedArray())
                        .equalTo("visible", true)

                // A date narrows to that calendar day the same way findAll does; a null date keeps
                // every visible timeslot with a listed id.
                date?.let {
                    val calendar = Calendar.getInstance()

                    realmQuery.between(
                        "startAt",
                        dateUtils.getStartOfDay(calendar, it),
                        dateUtils.getStartOfNextDay(calendar, it)
                    )
                }

                realmQuery
                    .findAllAsync()
                    .sort(SORT_FIELDS, SORT_ORDER)
                    .asFlowable()
                    .toObservable()
                    .filter(RealmResults<ScheduleTimeslotRealm>::isLoaded)
                    .filter(RealmResults<ScheduleTimeslotRealm>::isValid)
            }
        }

    /**
     * Live stream of all discovery items of type "timeslots"; shared by findAllRecommended and
     * hasRecommended.
     */
    private fun getAllDiscoveryTimeslots(realm: Realm): Observable<RealmResults<DiscoveryItemRealm>> =
        realm
            .where(DiscoveryItemRealm::class.java)
            .equalTo("type", "timeslots")
            .findAllAsync()
            .asFlowable()
            .toObservable()
            .filter(RealmResults<DiscoveryItemRealm>::isLoaded)
            .filter(RealmResults<DiscoveryItemRealm>::isValid)

    /**
     * Upsert only: unlike the track-scoped save, nothing already stored is deleted.
     */
    override fun save(items: List<ScheduleTimeslot>) {
        val schedules = items.map { it.mapToDataModel() }
        Realm
            .getInstance(realmConfiguration)
            .use { realm ->
                realm.executeTransaction {
                    schedules.forEach { timeslot ->
                        resolver.resolve(timeslot, it)
                    }
                    it.insertOrUpdate(schedules)
                }
            }
    }

    /**
     * The two arrays are read in parallel by sort, so they must stay the same length, one order
     * per field.
     */
    companion object {
        @Deprecated("This is deprecated")
        private val SORT_FIELDS = arrayOf("startAt", "endAt", "title")

        @Deprecated("This is deprecated")
        private val SORT_ORDER = arrayOf(ASCENDING, ASCENDING, ASCENDING)
    }
}
