/*
 * Serves attendance data by passing most reads and writes to a disk data source, and refreshes
 * that store from a network data source. A refresh covers either one record with its mutual and
 * social connections, or every page of the list. The three sources come from the injected factory.
 * The full-list refresh reports progress through the publisher: true on subscribe, false when it
 * ends or is disposed. Person lookups by ids go to the remote source.
 */
package com.sylebex.data.attendance

import app.model.user.Person
import app.search2.SearchQuery
import app.ui.model.PublicRole
import attendance.model.Attendance
import attendance2.AttendanceHit
import com.sylebex.data.attendance.datasource.AttendanceDiskDataSource
import com.sylebex.data.attendance.datasource.AttendanceNetworkDataSource
import com.sylebex.data.attendance.datasource.AttendanceRemoteDataSource
import com.sylebex.data.attendance.state.DownloadInProgressPublisher
import com.sylebex.data.base.DataSourceFactory4
import com.sylebex.domain.base.network.error.HttpError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import models.Optional
import repository2.ConnectionRepository
import retrofit2.HttpException
import search.SearchResult

internal class AttendanceDataSourceProvider(
    dataSourceFactory: DataSourceFactory4<AttendanceNetworkDataSource,
        AttendanceDiskDataSource,
        AttendanceRemoteDataSource
        >,
    private val downloadInProgressPublisher: DownloadInProgressPublisher
) : ConnectionRepository
{
    // Each source is built by the factory only on first access, so constructing the provider
    // builds none of them.
    private val attendanceNetworkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    private val attendanceDiskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }

    private val attendanceRemoteDataSource by lazy {
        dataSourceFactory.createRemoteDataSource()
    }

    override fun save(attendance: Attendance) {
        attendanceDiskDataSource.save(attendance)
    }

    fun getAll(searchQuery: SearchQuery) = attendanceDiskDataSource.getAll(searchQuery)

    override fun getNotFetched(valve: Observable<Boolean>): Observable<out List<Attendance>> {
        return attendanceDiskDataSource.getAllUnfetched(valve)
    }

    override fun getOptionalByPerson(id: String): Observable<Optional<Attendance>> {
        return attendanceDiskDataSource.getOptionalByPerson(id)
    }

    override fun getNotFetchedPaged(page: Int): Observable<out List<Attendance>> {
        return attendanceDiskDataSource.getAllUnfetchedPaged(page)
    }

    override fun fetch(
        id: String,
        personalise: Boolean,
        lastModified: String?,
        ifNoneMatch: String?
    ): Single<Optional<Attendance>> {
        // Conditional fetch using the caller's validators. Any retrofit HttpException is replaced
        // by a new HttpError, so its status and body are not passed on. Other errors pass through
        // unchanged.
        return this.attendanceNetworkDataSource.get(id, personalise, lastModified, ifNoneMatch)
            .onErrorResumeNext { error: Throwable ->
                if (error is HttpException) {
                    Single.error<Optional<Attendance>>(HttpError())
                } else {
                    Single.error<Optional<Attendance>>(error)
                }
            }
    }

    override fun refresh(id: String): Completable {
        return refresh(id, false)
    }

    override fun refresh(
        id: String,
        personalise: Boolean
    ): Completable {
        // For each emitted stored value, its ifModifiedSince and ifNoneMatch go out as validators.
        // With no stored record both are null.
        return this.attendanceDiskDataSource.getOptional(id).flatMapCompletable {
            this.attendanceNetworkDataSource.get(id, personalise, it.get()?.ifModifiedSince, it.get()?.ifNoneMatch)
                .doOnSuccess {
                    // Only a present result is written to disk. An empty one leaves the stored
                    // record as it was.
                    it.get()?.let(attendanceDiskDataSource::save)
                }.flatMapCompletable {
                    refreshMutualConnections(id, it.isPresent)
                }
        }
    }

    override fun refresh(): Completable {
        // Seeded with page 0 and the "attendances" path, so subscribing requests the first page at
        // once.
        val paginationSubject = BehaviorSubject.createDefault(INITIAL_PAGE)

        // Read once when refresh() is called, not on each subscription, and sent as the page size
        // for every request.
        val pageItemCount: Long = attendanceDiskDataSource.getPageItemCount()

        // Each loaded page pushes the link to the next page back into the subject until no link is left.
        return paginationSubject
            .hide()
            .doOnSubscribe { downloadInProgressPublisher.publish(true) }
            .subscribeOn(Schedulers.io())
            .concatMap { pair -> getPages(pair, pageItemCount) }
            .doOnNext { pair ->
                if (pair.second.isNullOrBlank()) {
                    paginationSubject.onComplete()
                } else {
                    val first: Int = pair.first
                    val second: String? = pair.second
                    if (second != null) {
                        paginationSubject.onNext(Pair(first, second))
                    }
                }
            }
            .ignoreElements()
            .doOnDispose { downloadInProgressPublisher.publish(false) }
            .doAfterTerminate { downloadInProgressPublisher.publish(false) }

    }

    override fun save(attendances: List<Attendance>) {
        attendanceDiskDataSource.save(attendances)
    }


    override fun delete(id: String) {
        attendanceDiskDataSource.delete(id)
    }

    override fun get(id: String): Observable<Attendance> {
        return attendanceDiskDataSource.get(id)
    }

    override fun getAll(ids: List<String>): Observable<out List<Attendance>> {
        return attendanceDiskDataSource.getAll(ids)
    }

    fun getAllByPerson(ids: List<String>): Observable<out List<Attendance>> {
        return attendanceDiskDataSource.getAllByPerson(ids)
    }

    fun getAllFromSameCompany(ids: List<String>): Observable<out List<Attendance>> {
        return attendanceDiskDataSource.getAllFromSameCompany(ids)
    }

    fun getAllPersons(ids: List<String>): Observable<out List<Person>> {
        return attendanceDiskDataSource.getAllPersons(ids)
    }

    fun getPerson(id: String): Single<Optional<Person>> {
        return attendanceDiskDataSource.getPerson(id)
    }

    fun getPersonFirst(id: String): Person? {
        return attendanceDiskDataSource.getPersonFirst(id)
    }

    fun getPublicRoleInAttendances(): Observable<out List<PublicRole>> {
        return attendanceDiskDataSource.getPublicRoleInAttendances()
    }

    override fun existsInDb(detailId: String): Boolean {
        return attendanceDiskDataSource.existsInDb(detailId)
    }

    override fun getOptional(id: String): Observable<Optional<Attendance>> {
        return attendanceDiskDataSource.getOptional(id)
    }

    override fun fetchAllByPersons(ids: List<String>): Single<List<SearchResult<AttendanceHit>>> {
        return this.attendanceRemoteDataSource.fetchAllByPersons(ids)
    }

    private fun refreshMutualConnections(
        id: String,
        isFound: Boolean
    ): Completable {
        // A missing record skips both connection requests and completes at once.
        return if (isFound.not()) {
            Completable.complete()
        } else {
            // Subscribes to both requests together and completes when both complete. An error in
            // either fails the merged Completable and disposes the other.
            Completable.mergeArray(
                this.attendanceNetworkDataSource.getAllMutualConnections(id)
                    .doOnSuccess {  public ->
                        attendanceDiskDataSource.saveMutualConnections(id, public)
                    }
                    .ignoreElement(),
                this.attendanceNetworkDataSource.getAllSocialMutualConnections(id)
                    .doOnSuccess {
                        attendanceDiskDataSource.saveSocialMutualConnections(id, it)
                    }
                    .ignoreElement()
            )
        }
    }

    private fun getPages(
        pair: Pair<Int, String?>,
        perPage: Long
    ): Observable<Pair<Int, String?>> {
        val currentPage = pair.first
        val nextPageUrl = pair.second
        // Stored validators for this page number make the request conditional. They are null when
        // the page was never saved.
        val attendancePageData = this.attendanceDiskDataSource.getPageData(currentPage)
        return this.attendanceNetworkDataSource.getAll(
            nextPageUrl.orEmpty(),
            perPage,
            attendancePageData?.ifModifiedSince,
            attendancePageData?.ifNoneMatch
        )
        .doOnNext {
            // Each response is saved under the page number that requested it.
            this.attendanceDiskDataSource.savePage(it, currentPage)
        }
        .map {
            // The next pair is the page index plus one, with the response's link, which refresh()
            // uses to continue or stop.
            Pair(currentPage + 1, it.link)
        }
    }

    companion object {
        private const val FIRST_PAGE_NUMBER = 0
        private val INITIAL_PAGE = Pair(FIRST_PAGE_NUMBER, "attendances")
    }
}
