/*
 * Stores conference appearances as Exhibitor rows in a Realm database and reads them back as UI
 * models. Each read builds an async Realm query through RxRealm on the main thread, drops results
 * that are not yet loaded or no longer valid, and maps each row with mapToUiModel. Each write
 * opens its own Realm instance, maps UI models to data models, runs them through a resolver inside
 * one transaction, and then stores them with copyToRealmOrUpdate. Paging state is kept in
 * ProfileSection rows keyed by pageNum, with title holding the ifModifiedSince value and
 * description holding the ifNoneMatch value. getPageItemCount clears those rows whenever the
 * configured page size changes.
 */
package com.sylebex.data.appearance.datasource

import app.conference2.Appearance
import app.conference2.AppearancePageData
import app.lists.RefreshableList
import app.lists.RefreshableListOptional
import app.models.Company
import app.models.Exhibitor
import app.models.ProfileSection
import app.search2.SearchQuery
import app.tracks.TrackType
import app.value.ValueHolder
import com.sylebex.data.appearance.mapper.mapToDataModel
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import config.RemoteConfig
import io.reactivex.Observable
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where
import models.IdOrderComparator
import models.Identifiable
import models.Optional
import models.SocialLinks

class AppearanceRealmDataSource(
    private val realmConfiguration: RealmConfiguration,
    private val remoteConfigController: RemoteConfig,
    private val appearancePerPage: ValueHolder<Long>
) : AppearanceDiskDataSource {

    /**
     * Created on first use, so no RxRealm exists until an observable query is made.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    /**
     * Used for page and list saves, while singleResolver is used only by save(appearance); both
     * are passed the open transaction Realm.
     */
    private val resolver = AppearanceResolver()
    private val singleResolver = AppearanceSingleResolver()

    /**
     * Hard-deletes every exhibitor whose deletedAt is set, together with its company and that
     * company's externalUrls, in a single transaction.
     */
    override fun removeDeleted() {
        Realm.getInstance(realmConfiguration).use { localRealm ->
            localRealm.executeTransaction { transactionRealm ->
                val exhibitorsToDelete = transactionRealm.where<Exhibitor>()
                    .isNotNull("deletedAt")
                    .findAll()

                for(e in exhibitorsToDelete) {
                    // The company and its links are removed before the exhibitor, because a Realm
                    // object cannot be read after it has been deleted, so e.company would no
                    // longer be reachable.
                    e.company?.let { company ->
                        company.externalUrls?.deleteFromRealm()
                        company.deleteFromRealm()
                    }

                    e.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Runs a synchronous lookup; returning from inside use still closes the Realm instance.
     */
    override fun existsInDb(id: String): Boolean {
        Realm.getInstance(realmConfiguration).use { localRealm ->
            return localRealm.where<Exhibitor>()
                .equalTo("_id", id)
                .findFirst() != null
        }
    }

    /**
     * Emits again each time the matching row changes; the isLoaded and isValid filters drop the
     * async placeholder and a missing or deleted row, so nothing is emitted for an unknown id.
     */
    override fun get(id: String): Observable<Appearance> =
        rxRealm.observeMainThread { realm ->
            realm.where<Exhibitor>()
                .equalTo("_id", id)
                .findFirstAsync()
                .asFlowable<Exhibitor>()
                .toObservable()
                .filter(Exhibitor::isLoaded)
                .filter { it.isValid }
                .map { obj -> obj.mapToUiModel() }
        }

    /**
     * Unlike get, the validity filter is replaced by firstRealmObject, and the Optional it yields
     * is mapped inside, so the UI model stays wrapped in Optional.
     */
    override fun getOptional(id: String): Observable<Optional<Appearance>> =
        rxRealm.observeMainThread { realm ->
            realm.where<Exhibitor>()
                .equalTo("_id", id)
                .findFirstAsync()
                .asFlowable<Exhibitor>()
                .toObservable()
                .filter(Exhibitor::isLoaded)
                .compose(firstRealmObject(realm))
                .map { it.map { obj -> obj.mapToUiModel() }}
        }

    /**
     * Lists only visible exhibitors (company set, deletedAt null, hidden false) and re-emits the
     * whole list after every change to the matched rows.
     */
    override fun getAll(): Observable<List<Appearance>> =
        rxRealm.observeMainThread { realm ->
            realm.where<Exhibitor>()
                .isNotNull(Exhibitor::company.name)
                .isNull(Exhibitor::deletedAt.name)
                .equalTo(Exhibitor::hidden.name, false)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Exhibitor>::isLoaded)
                .filter(RealmResults<Exhibitor>::isValid)
                .map { list -> list.map { it.mapToUiModel() } }
        }

    /**
     * Returns null when no ProfileSection exists for pageNum.
     */
    override fun getPageData(pageNum: Int): AppearancePageData? =
        Realm.getInstance(realmConfiguration).use { localRealm ->
            localRealm.where<ProfileSection>()
                .equalTo(ProfileSection::pageNum.name, pageNum)
                .findFirst()?.run {
                    // The row is detached with copyFromRealm, so the result can still be read
                    // after use closes the instance.
                    localRealm.copyFromRealm(this).mapToUiModel()
                }
        }

    /**
     * Example: remote config returns 0, so perPage becomes 200; if the stored value was 50, all
     * page rows are removed, 200 is stored and 200 is returned. A later call with the same config
     * finds 200 already stored and clears nothing.
     */
    override fun getPageItemCount(): Long =
        with(remoteConfigController.appearancesPerPage) {
            val perPage = if (this == 0L) DEFAULT_PER_PAGE else this

            if(appearancePerPage.value != perPage) {
                // Stored page rows were recorded under the previous page size, so they are dropped
                // before the new size is saved.
                removePaginationData()

                appearancePerPage.value = perPage
            }

            perPage
        }

    /**
     * Unlike the other queries, this one also includes hidden and soft-deleted exhibitors and has
     * no isLoaded filter. Each emission is reduced to distinct track types, and switchMapSingle
     * discards a reduction that is still running when a newer result arrives.
     */
    override fun getTrackTypesInAppearances(): Observable<List<TrackType>> =
        rxRealm.observeMainThread { realm ->
            realm.where<Exhibitor>()
                .isNotNull(Exhibitor::trackType.name)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .map { list -> list.map { it.mapToUiModel() } }
                .switchMapSingle { list ->
                    Observable.fromIterable(list)
                        .map { it.trackType!! }
                        .distinct()
                        .toList()
                }
        }

    /**
     * The track type name is matched case-insensitively, rows without a company name are excluded,
     * and results are ordered by company name A to Z.
     */
    override fun getStartups(type: String): Observable<List<Appearance>> =
        rxRealm.observeMainThread { realm ->
            realm.where<Exhibitor>()
                .equalTo("${Exhibitor::trackType.name}.name", type, Case.INSENSITIVE)
                .isNotEmpty("${Exhibitor::company.name}.${Company::name.name}")
                .isNull(Exhibitor::deletedAt.name)
                .equalTo(Exhibitor::hidden.name, false)
                .findAllAsync()
                .sort("${Exhibitor::company.name}.${Company::name.name}", Sort.ASCENDING)
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Exhibitor>::isLoaded)
                .filter(RealmResults<Exhibitor>::isValid)
                .map { list -> list.map { it.mapToUiModel() } }
        }

    /**
     * Builds exactly the same query as getStartups; only the method name differs.
     */
    override fun getPartners(type: String): Observable<List<Appearance>> =
        rxRealm.observeMainThread { realm ->
            realm.where<Exhibitor>()
                .equalTo("${Exhibitor::trackType.name}.name", type, Case.INSENSITIVE)
                .isNotEmpty("${Exhibitor::company.name}.${Company::name.name}")
                .isNull(Exhibitor::deletedAt.name)
                .equalTo(Exhibitor::hidden.name, false)
                .findAllAsync()
                .sort("${Exhibitor::company.name}.${Company::name.name}", Sort.ASCENDING)
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Exhibitor>::isLoaded)
                .filter(RealmResults<Exhibitor>::isValid)
                .map { list -> list.map { it.mapToUiModel() } }
        }

    /**
     * After filtering, results are reordered by IdOrderComparator built from ids. Ids that are
     * missing, hidden or deleted simply produce no entry.
     */
    override fun getAll(ids: List<String>): Observable<List<Appearance>> =
        rxRealm.observeMainThread { realm ->
            realm.where<Exhibitor>()
                .`in`("_id", ids.toTypedArray())
                .isNotNull(Exhibitor::company.name)
                .isNull(Exhibitor::deletedAt.name)
                .equalTo(Exhibitor::hidden.name, false)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Exhibitor>::isLoaded)
                .filter(RealmResults<Exhibitor>::isValid)
                .map { list -> list.map { it.mapToUiModel() } }
                .switchMapSingle { list ->
                    Observable.fromIterable(list)
                        .toSortedList(IdOrderComparator(ids))
                }
        }

    /**
     * Each text token must appear, case-insensitively, in the company name, country name or
     * industry name. Results are ordered by oref, highest first.
     */
    override fun getAll(query: SearchQuery): Observable<List<Appearance>> =
        rxRealm.observeMainThread { realm ->
            val t = realm.where<Exhibitor>()
            t.isNotNull(Exhibitor::company.name)
                .isNull(Exhibitor::deletedAt.name)
                .equalTo(Exhibitor::hidden.name, false)

            // A blank text query adds no text condition, so every visible exhibitor is returned.
            if(!query.textQuery.isBlank()) {
                // Example: "acme germany" gives two tokens. Realm joins the two token groups with
                // AND, so a company named Acme located in Germany matches, while an Acme elsewhere
                // does not.
                val queryTokens = query.textQuery.split(" ")
                t.beginGroup()
                // The loop body is the whole chain below, so one OR group is added per token.
                for(token in queryTokens) t.beginGroup()
                        .contains("${Exhibitor::company.name}.${Company::name.name}", token, Case.INSENSITIVE)
                        .or()
                        .contains("${Exhibitor::company.name}.country.name", token, Case.INSENSITIVE)
                        .or()
                        .contains("${Exhibitor::company.name}.industry.name", token, Case.INSENSITIVE)
                        .endGroup()
                t.endGroup()
            }

            t.findAllAsync()
                .sort(Exhibitor::oref.name, Sort.DESCENDING)
                .asFlowable()
                .toObservable()
                .filter(RealmResults<Exhibitor>::isLoaded)
                .filter(RealmResults<Exhibitor>::isValid)
                .map { list -> list.map { it.mapToUiModel() } }
        }


    /**
     * Does nothing when refreshableList is null. Otherwise the items and the paging values are
     * committed in the same transaction, so they are stored together or not at all.
     */
    override fun savePage(refreshableListOptional: RefreshableListOptional<Appearance>, pageNum: Int) {
        refreshableListOptional.refreshableList?.let { refreshableList ->
            Realm.getInstance(realmConfiguration).use { localRealm ->
                localRealm.executeTransaction { transactionRealm ->
                    refreshableList
                            .map { it.mapToDataModel() }
                            .onEach { exhibitor ->
                                exhibitor.attendances = RealmList()
                                // attendances is reset to an empty list before resolving, so an
                                // update replaces any stored attendances with an empty list.
                                resolver.resolve(exhibitor, transactionRealm)
                            }
                            .also(transactionRealm::copyToRealmOrUpdate)

                    savePaginationData(
                            pageNum,
                            refreshableListOptional.ifModifiedSince,
                            refreshableListOptional.ifNoneMatch,
                            transactionRealm
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole stored set: rows whose ids are not in the received list are deleted
     * before the new rows are copied in. A null list or null inner list still opens a transaction
     * but changes nothing.
     */
    override fun save(refreshableList: RefreshableList<Appearance>?) {
        Realm.getInstance(realmConfiguration).use { localRealm ->
            localRealm.executeTransaction { transactionRealm ->
                refreshableList?.refreshableList?.let { list ->
                    list
                            .map { it.mapToDataModel() }
                            .also { Identifiable.identifiableIds(list).deleteOldAppearances(transactionRealm) }
                            .also { dataModelList -> dataModelList.resolveConflictsAndLinking(transactionRealm) }
                            .also(transactionRealm::copyToRealmOrUpdate)
                }
            }
        }
    }

    /**
     * Saves a single appearance without deleting anything else; a null appearance opens no Realm.
     */
    override fun save(appearance: Appearance?) {
        appearance?.let {
            Realm.getInstance(realmConfiguration).use { localRealm ->
                localRealm.executeTransaction { transactionRealm ->
                    appearance.mapToDataModel().also { dataModelSpeaker ->
                        singleResolver.resolve(dataModelSpeaker, transactionRealm)
                        transactionRealm.copyToRealmOrUpdate(dataModelSpeaker) }
                }
            }
        }
    }

    /**
     * Same path as save(refreshableList), but no existing rows are deleted.
     */
    override fun save(items: List<Appearance>) {
        Realm.getInstance(realmConfiguration).use { localRealm ->
            localRealm.executeTransaction {
                items
                        .map { it.mapToDataModel() }
                        .also { dataModelList -> dataModelList.resolveConflictsAndLinking(it) }
                        .also(it::copyToRealmOrUpdate)
            }
        }
    }

    /**
     * Removes every stored page's ifModifiedSince and ifNoneMatch values, not just those for one
     * page.
     */
    override fun removePaginationData() {
        Realm.getInstance(realmConfiguration).use { localRealm ->
            localRealm.executeTransaction { transactionRealm ->
                transactionRealm.where<ProfileSection>()
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
    }

    /**
     * Must run inside the transaction it receives, because the resolver works on that Realm before
     * the copy.
     */
    private fun List<Exhibitor>.resolveConflictsAndLinking(transactionRealm: Realm) {
            forEach { dataModelAppearance ->
                resolver.resolve(
                        dataModelAppearance,
                        transactionRealm
                )
            }
    }

    // Removes every stored appearance whose id is not among the received ones, together with its company.
    private fun Array<String>.deleteOldAppearances(transactionRealm: Realm) {
        // Every SocialLinks row is deleted regardless of the ids. An empty id array skips the
        // not-in filter, so every exhibitor is deleted. Example: ids [a, b] with a, b and c stored
        // deletes only c and its company.
        with(transactionRealm) {
            where<SocialLinks>()
                    .findAll()
                    .deleteAllFromRealm()

            where<Exhibitor>()
                    .apply { if (this@deleteOldAppearances.isNotEmpty()) { not().`in`("_id", this@deleteOldAppearances) } }
                    .findAll()
                    .onEach { exhibitor ->
                        exhibitor.company?.deleteFromRealm()
                        // The company is deleted first, while the exhibitor is still readable.
                        exhibitor.deleteFromRealm()
                    }
        }
    }

    /**
     * Stores paging values only when both are non-blank; otherwise any existing row for the page
     * is left as it is.
     */
    private fun savePaginationData(pageNum: Int, ifModifiedSince: String?, ifNoneMatch: String?, transactionRealm: Realm) {
        if(!ifModifiedSince.isNullOrBlank() && !ifNoneMatch.isNullOrBlank()) {
            // An existing row for pageNum is updated in place; the elvis branch runs only when no
            // such row exists, and then a new ProfileSection is inserted.
            with(transactionRealm) {
                where<ProfileSection>()
                        .equalTo(ProfileSection::pageNum.name, pageNum)
                        .findFirst()?.also { pageData ->
                            pageData.description = ifNoneMatch
                            pageData.title = ifModifiedSince

                            transactionRealm.copyToRealmOrUpdate(pageData)
                        } ?: with(ProfileSection(pageNum, ifModifiedSince, ifNoneMatch)) {
                            transactionRealm.copyToRealmOrUpdate(this)
                        }
            }
        }
    }

    companion object {
        /**
         * Used when remote config reports 0 appearances per page.
         */
        private const val DEFAULT_PER_PAGE = 200L
    }
}
