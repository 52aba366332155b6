/*
 * Keeps per-category search filters in two stores. filterComponentStore holds committed filters
 * and filterComponentWorkStore holds working copies under edit. subscribeToComponents seeds both
 * stores from each category's subject. Edits go to the work store, and restoreEnabledFlags commits
 * them back, records which categories have non-empty filters and makes the pending context
 * current. Committed context changes are published through a relay that observeSearchContext
 * reads. Stores get separate deep copies, so editing a working copy leaves the committed one
 * alone.
 */
package app.search.inject

import app.filter6.FilterSubjectResolver
import app.search2.AttendanceCategory
import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.filter.isNullOrEmpty
import com.sylebex.data.filter.resetAllFilters
import io.reactivex.Observable
import filter2.FilterComponentStore
import models.Optional
import com.jakewharton.rxrelay2.PublishRelay
import kotlin.properties.Delegates

class SearchFilterManager(
    private val filterComponentSubjectProvider: FilterSubjectResolver,

    // чтение и запись
    private val filterComponentStore: FilterComponentStore,

    private val filterComponentWorkStore: FilterComponentStore
) {

    // текущий контекст поиска
    var currentSearchContext: AttendanceCategory? = null

    /**
     * Fed only by the _currentSearchContext delegate; a PublishRelay does not replay, so
     * subscribers see only writes made after they subscribe.
     */
    private val relaySearchContextChanged = PublishRelay.create<Boolean>()

    // при каждой записи сообщает, изменился ли контекст
    private var _currentSearchContext by Delegates.observable<AttendanceCategory?>(null) { _, oldValue, newValue ->
        relaySearchContextChanged.accept(oldValue != newValue)
    }

    /**
     * All five entries start false. restoreEnabledFlags sets them, and reset clears them.
     */
    private val enabledSearchContexts: MutableMap<AttendanceCategory, Boolean> = mutableMapOf(
        Pair(AttendanceCategory.ATTENDANCE, false),
        Pair(AttendanceCategory.APPEARANCE_PARTNER, false),
        Pair(AttendanceCategory.APPEARANCE_STARTUP, false),
        Pair(AttendanceCategory.APPEARANCE_EXHIBITOR, false),
        Pair(AttendanceCategory.TIMESLOT, false)
    )
    /**
     * Holds the store-seeding subscription that dispose clears.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Both context fields go to null; the write to _currentSearchContext makes the relay emit true
     * only if a context was set. Each category with a committed filter has its filters reset, then
     * gets a fresh copy in each store. Categories with no committed filter are skipped.
     */
    fun reset() {
        currentSearchContext = null
        _currentSearchContext = null
        for (searchContext in AttendanceCategory.values()) {
            enabledSearchContexts[searchContext] = false
            filterComponentStore.getFilter(searchContext)?.let {
                resetAllFilters(it)
                filterComponentStore.putFilter(searchContext, it.deepCopy())
                filterComponentWorkStore.putFilter(searchContext, it.deepCopy())
            }
        }
    }

    /**
     * take(1) keeps only each subject's first component, so later emissions don't overwrite edits.
     * merge runs all categories at once, and an error from any of them ends the whole merge and is
     * logged.
     */
    fun subscribeToComponents() {
        val filterComponentObservableList = AttendanceCategory.values()
            .map { searchContext ->
                observeFilterComponent(searchContext)
                    .take(1)
                    .doOnNext { filterComponent ->
                        filterComponentStore.putFilter(searchContext, filterComponent.deepCopy())
                        filterComponentWorkStore.putFilter(searchContext, filterComponent.deepCopy())
                    }
            }

        disposables.addAll(
            Observable.merge(filterComponentObservableList)
                .subscribe(
                    { },
                    { throwable -> timber.log.Timber.e(throwable, "Cannot load filter component") }
                )
        )

    }

    /**
     * Clearing disposes the subscriptions but keeps the container usable, so subscribeToComponents
     * can run again.
     */
    fun dispose() = disposables.clear()

    /** [getFilterComponent] under the property name that the search controller reads. */
    val filterComponent: FilterComponent
        @JvmName("currentFilterComponent") get() = getFilterComponent()

    /** Sets [currentSearchContext], in the call form that the search controller uses. */
    @JvmName("selectSearchContext")
    fun setCurrentSearchContext(searchContext: AttendanceCategory?) {
        currentSearchContext = searchContext
    }

    /**
     * Reads the working copy, so edits not yet committed show here. It falls back to
     * FilterComponent.empty when nothing is stored, which includes a null context.
     */
    fun getFilterComponent(): FilterComponent {
        return filterComponentWorkStore.getFilter(currentSearchContext) ?: FilterComponent.empty
    }

    /**
     * With only TIMESLOT enabled, hasEnabledFilters(null) is true and
     * hasEnabledFilters(ATTENDANCE) is false. Categories missing from the map count as false.
     */
    fun hasEnabledFilters(searchContext: AttendanceCategory?): Boolean {
        return if (searchContext != null) {
            enabledSearchContexts[searchContext] ?: false
        } else {
            enabledSearchContexts.any {
                it.value
            }
        }
    }

    /**
     * The relay's Boolean is dropped; every emission, changed or not, maps to the committed
     * context at that moment.
     */
    fun observeSearchContext(): Observable<Optional<AttendanceCategory>> {
        return relaySearchContextChanged.hide()
            .map { Optional.of(_currentSearchContext) }
    }

    fun observeFilterComponent(
        searchContext: AttendanceCategory
    ): Observable<FilterComponent> {
        return filterComponentSubjectProvider.getSubject(searchContext)
            .observable()
    }

    fun switchSearchContext(searchContext: AttendanceCategory) {
        currentSearchContext = _currentSearchContext

        // Replaces this category's working copy with a copy of its committed filter, dropping
        // uncommitted edits. Nothing changes if no filter is committed.
        filterComponentStore.getFilter(searchContext)?.let {
            filterComponentWorkStore.putFilter(searchContext, it.deepCopy())
        }
    }

    fun setFilterComponent(
        searchContext: AttendanceCategory,
        filterComponent: FilterComponent
    ) {
        // The given instance is stored without a copy, so changes the caller makes to it later
        // also show in the work store.
        currentSearchContext = searchContext
        filterComponentWorkStore.putFilter(searchContext, filterComponent)
    }

    fun restoreEnabledFlags() {
        // Commits the pending context; the relay emits true only if it differs from the last
        // committed one.
        _currentSearchContext = currentSearchContext
        AttendanceCategory.values().forEach { filterContext ->
            filterComponentWorkStore.getFilter(filterContext)?.let {
                val copyForResults = it.deepCopy()
                    .apply {
                        // A category counts as enabled only when its committed copy is not empty.
                        // For example, an empty ATTENDANCE filter stores false.
                        enabledSearchContexts.put(filterContext, !isNullOrEmpty())
                    }
                filterComponentStore.putFilter(filterContext, copyForResults)
            }
        }
    }
}
