package app.data.repository

import app.content.ContentTheme
import app.contenttheme.ContentThemeRepository

class ContractSynchronizer(private val providerContract: ContentThemeRepository) {
    fun sync(value: Unit): e60.b_2 = providerContract.fetchAll()
        .I { fallbackOnError(it) }
        .t { saveFetched(it) }
        .D()

    /**
     * The error itself is discarded; the replacement result comes from fetchAllFallback.
     */
    private fun fallbackOnError(error: Throwable) = e60.z_2.m { fetchFallback() }

    private fun fetchFallback() = e60.z_2.E(providerContract.fetchAllFallback())

    private fun saveFetched(list: List<ContentTheme>) = providerContract.saveAll(list)
}
