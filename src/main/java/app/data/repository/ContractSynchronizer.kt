/*
 * Refreshes stored content themes by saving either the fetchAll result or, after any fetch error,
 * the fallback list. The returned Completable reports only completion or failure.
 */
package app.data.repository

import app.content.ContentTheme
import app.repository3.Repository as ContentThemeRepository

class ContractSynchronizer(private val providerContract: ContentThemeRepository) {
    fun sync(value: Unit): io.reactivex.Completable = providerContract.fetchAll()
        .onErrorResumeNext { fallbackOnError(it) }
        .doOnSuccess { saveFetched(it) }
        .ignoreElement()

    /**
     * defer delays fetchAllFallback until an error actually occurs.
     */
    private fun fallbackOnError(error: Throwable) = io.reactivex.Single.defer { fetchFallback() }

    private fun fetchFallback() = io.reactivex.Single.just(providerContract.fetchAllFallback())

    private fun saveFetched(list: List<ContentTheme>) = providerContract.saveAll(list)
}
