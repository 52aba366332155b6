package com.sylebex.data.attendance.datasource

import app.lists.RefreshableListOptional
import app.model.user.Person
import app.models2.Attendee
import app.models2.SelectionItem
import app.models2.SocialConnection
import app.search2.SearchQuery
import app.ui.model.PublicRole
import app.value.ValueHolder
import attendance.model.Attendance
import attendance.model.AttendancePageData
import attendance.model.MutualSocialConnection
import com.sylebex.data.attendance.mapper.mapToDataModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import com.sylebex.data.attendance.state.DownloadInProgressObserver
import com.sylebex.data.publicroles.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import com.sylebex.data.realm.extension.toRealmList
import com.sylebex.data.user.mapper.mapToUiModel
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where
import model.User
import models.IdOrderComparator
import models.Optional

/**
 * Realm-backed store of attendances (Attendee records, the schema's AttendanceRealm) and of the
 * per-page request validators of the attendance list (SelectionItem records, keyed by page number).
 * An attendance that is stored without its person (for example the placeholder that a chat block
 * leaves) counts as not fetched yet. Each blocking call opens its own Realm and closes it through
 * use; what is read is copied out of Realm before it is mapped.
 */
class AttendanceRealmDataSource(
    private val realmConfiguration: RealmConfiguration,
    private val remoteConfigController: RemoteConfig,
    private val attendancePerPage: ValueHolder<Long>,
    private val downloadInProgressObserver: DownloadInProgressObserver
) : AttendanceDiskDataSource {

    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    private val resolver = AttendanceResolver()

    override fun getPerson(id: String): Single<Optional<Person>> =
        Single.fromCallable {
            Realm.getInstance(realmConfiguration).use { realm ->
                Optional.of(realm.where<User>().equalTo("_id", id).findFirst()?.let { realm.copyFromRealm(it).mapToUiModel() })
            }
        }

    override fun get(id: String): Observable<Attendance> =
        observeAll { where<Attendee>().equalTo("_id", id) }
            .filter { it.isNotEmpty() }
            .map { it.first() }

    /** The stored attendance as it is now, once (its callers read it as one value: the refresh's validators, a lookup). */
    override fun getOptional(id: String): Observable<Optional<Attendance>> =
        observeAll { where<Attendee>().equalTo("_id", id) }
            .map { Optional.of(it.firstOrNull()) }
            .take(1)

    override fun getOptionalByPerson(personId: String): Observable<Optional<Attendance>> =
        observeAll { where<Attendee>().equalTo("person._id", personId) }
            .map { Optional.of(it.firstOrNull()) }

    override fun getAllUnfetchedPaged(pageSize: Int): Observable<out List<Attendance>> =
        Observable.defer {
            val unfetched = Realm.getInstance(realmConfiguration).use { realm ->
                realm.copyFromRealm(realm.where<Attendee>().isNull(Attendee::person.name).findAll()).map { it.mapToUiModel() }
            }
            Observable.fromIterable(unfetched.chunked(pageSize))
        }

    /**
     * While the valve is open and no attendance list download runs, emits the attendances not
     * fetched yet each time they change, as long as there are any.
     */
    override fun getAllUnfetched(loadNextPageObs: Observable<Boolean>): Observable<out List<Attendance>> =
        Observable.combineLatest(loadNextPageObs, downloadInProgressObserver.observe()) { open, downloading -> open && !downloading }
            .distinctUntilChanged()
            .switchMap { open ->
                if (open) observeAll { where<Attendee>().isNull(Attendee::person.name) }.filter { it.isNotEmpty() }
                else Observable.never()
            }

    override fun getAllByPerson(personIds: List<String>): Observable<out List<Attendance>> =
        observeAll { where<Attendee>().`in`("person._id", personIds.toTypedArray()) }

    /** The public attendances whose person works at the company of one of the given persons, those persons left out. */
    override fun getAllFromSameCompany(personIds: List<String>): Observable<out List<Attendance>> =
        observeAll {
            val companies = where<User>().`in`("_id", personIds.toTypedArray()).findAll()
                .mapNotNull { it.companyName?.takeIf(String::isNotBlank) }.distinct()
            publicAttendances()
                .`in`("person.companyName", companies.toTypedArray(), Case.INSENSITIVE)
                .not().`in`("person._id", personIds.toTypedArray())
        }

    override fun getAllPersons(personIds: List<String>): Observable<out List<Person>> =
        rxRealm.observeMainThread { realm ->
            realm.where<User>().`in`("_id", personIds.toTypedArray())
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults<User>::isValid)
                .map { list -> realm.copyFromRealm(list).map { it.mapToUiModel() } }
        }

    override fun existsInDb(id: String): Boolean =
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.where<Attendee>().equalTo("_id", id).findFirst() != null
        }

    override fun save(item: Attendance) = save(listOf(item))

    override fun save(items: List<Attendance>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                items.map { it.mapToDataModel() }
                    .onEach { resolver.resolve(it, db) }
                    .also(db::copyToRealmOrUpdate)
            }
        }
    }

    override fun getPersonFirst(id: String): Person =
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.copyFromRealm(checkNotNull(realm.where<User>().equalTo("_id", id).findFirst()) { "No person $id" }).mapToUiModel()
        }

    override fun delete(id: String) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                db.where<Attendee>().equalTo("_id", id).findAll().deleteAllFromRealm()
            }
        }
    }

    /** The public roles that at least one public attendance holds, each once. */
    override fun getPublicRoleInAttendances(): Observable<out List<PublicRole>> =
        rxRealm.observeMainThread { realm ->
            realm.publicAttendances()
                .isNotNull(Attendee::publicRole.name)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Attendee>::isValid)
                .map { list -> list.mapNotNull { it.publicRole }.distinctBy { it.id }.map { realm.copyFromRealm(it).mapToUiModel() } }
        }

    override fun getPageData(position: Int): AttendancePageData? =
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.where<SelectionItem>().equalTo(PAGE_NUM, position).findFirst()?.let {
                realm.copyFromRealm(it).mapToUiModel()
            }
        }

    /**
     * The page's attendances are stored, and its validators kept for the next conditional request
     * when the server gave both.
     */
    override fun savePage(data: RefreshableListOptional<Attendance>, page: Int) {
        val attendances = data.refreshableList ?: return
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                attendances.map { it.mapToDataModel() }
                    .onEach { resolver.resolve(it, db) }
                    .also(db::copyToRealmOrUpdate)
                if (!data.ifModifiedSince.isNullOrBlank() && !data.ifNoneMatch.isNullOrBlank()) {
                    db.copyToRealmOrUpdate(AttendancePageData(page, data.ifNoneMatch, data.ifModifiedSince).mapToDataModel())
                }
            }
        }
    }

    /**
     * The remote config's page size, DEFAULT_PER_PAGE when it gives none. Stored validators were
     * taken with the old size: they are dropped when the size changes.
     */
    override fun getPageItemCount(): Long {
        val perPage = remoteConfigController.attendancesPerPage.takeIf { it != 0L } ?: DEFAULT_PER_PAGE
        if (attendancePerPage.value != perPage) {
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.executeTransaction { db -> db.where<SelectionItem>().findAll().deleteAllFromRealm() }
            }
            attendancePerPage.value = perPage
        }
        return perPage
    }

    /** The mutual attendee connections of the attendance [personId] names, stored on it (and the connections themselves). */
    override fun saveMutualConnections(personId: String, mutualConnections: List<Attendance>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val attendance = db.where<Attendee>().equalTo("_id", personId).findFirst() ?: return@executeTransaction
                val connections = mutualConnections.map { it.mapToDataModel() }
                    .map { db.where<Attendee>().equalTo("_id", it.id).findFirst() ?: it.also { resolver.resolve(it, db) } }
                    .let(db::copyToRealmOrUpdate)
                attendance.mutualAttendeeConnections = connections.toRealmList()
                attendance.calsaRoCount = connections.size
                db.copyToRealmOrUpdate(attendance)
            }
        }
    }

    override fun saveSocialMutualConnections(personId: String, mutualConnections: List<MutualSocialConnection>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val attendance = db.where<Attendee>().equalTo("_id", personId).findFirst() ?: return@executeTransaction
                attendance.mutualSocialConnections = db.copyToRealmOrUpdate(mutualConnections.map { it.mapToDataModel() })
                    .toRealmList<SocialConnection>()
                db.copyToRealmOrUpdate(attendance)
            }
        }
    }

    /** Public attendances matching every word of the text (name, company, job title), highest oref first. */
    override fun getAll(searchQuery: SearchQuery): Observable<List<Attendance>> =
        observeAll {
            publicAttendances().apply {
                if (searchQuery.excludedIds.isNotEmpty()) not().`in`("_id", searchQuery.excludedIds.toTypedArray())
                searchQuery.textQuery.split(" ").filter(String::isNotBlank).forEach { token ->
                    beginGroup()
                        .contains("person.firstName", token, Case.INSENSITIVE).or()
                        .contains("person.lastName", token, Case.INSENSITIVE).or()
                        .contains("person.companyName", token, Case.INSENSITIVE).or()
                        .contains("person.jobTitle", token, Case.INSENSITIVE)
                        .endGroup()
                }
            }.sort(Attendee::oref.name, Sort.DESCENDING)
        }

    /** The attendances of the given ids that are stored, in the order of the ids. */
    override fun getAll(ids: List<String>): Observable<List<Attendance>> =
        observeAll { where<Attendee>().`in`("_id", ids.toTypedArray()) }
            .map { list -> list.sortedWith(IdOrderComparator(ids)) }

    private fun Realm.publicAttendances(): RealmQuery<Attendee> =
        where<Attendee>()
            .isNotNull(Attendee::person.name)
            .isNull(Attendee::deletedAt.name)
            .equalTo(Attendee::hidden.name, false)

    /** The query's attendances, mapped out of Realm, again after each change. */
    private fun observeAll(query: Realm.() -> RealmQuery<Attendee>): Observable<List<Attendance>> =
        rxRealm.observeMainThread { realm ->
            realm.query()
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Attendee>::isLoaded)
                .filter(RealmResults<Attendee>::isValid)
                .map { list -> realm.copyFromRealm(list).map { it.mapToUiModel() } }
        }

    companion object {
        private const val DEFAULT_PER_PAGE = 500L
        private const val PAGE_NUM = "pageNum"
    }
}
