/*
 * Serves home UI component trees for a named context, reading them from disk and refreshing them
 * from the network. A refresh maps the GraphQL response, stores the tree on disk and records the
 * context as refreshed in a preference. Any error is logged and the stored copy is returned
 * instead.
 */
package com.sylebex.data.contextualui

import app.context3.HomeUiRepository
import app.ui.component.UiComponent
import app.value.ValueHolder
import com.sylebex.data.contextualui.datasource.UiComponentsDiskDataSource
import com.sylebex.data.contextualui.datasource.UiComponentsNetworkDataSource
import io.reactivex.Observable
import timber.log.Timber
import response.GraphQLResponse
import tree.TreeNode

class UiComponentsDataSourceProvider(
    private val networkDataSource: UiComponentsNetworkDataSource,
    private val diskDataSource: UiComponentsDiskDataSource,
    private val refreshedContextsPreference: ValueHolder<Set<String>>
) : HomeUiRepository {

    /**
     * Only the disk copy is read here, and no network fetch is started.
     */
    override fun getUiComponents(context: String): Observable<TreeNode<UiComponent>> =
        diskDataSource.get(context)

    // Downloads the context, stores it on disk and falls back to the stored copy on error.
    override fun refresh(context: String): Observable<TreeNode<UiComponent>> =
        networkDataSource.get(context)
            .map(GraphQLResponse<TreeNode<UiComponent>>::mapResponse)
            .doOnNext {
                // The tree is written to disk before the context is marked as refreshed.
                it?.let(diskDataSource::updateTree)
                onContextRefreshed(context)
            }
            .doOnError { Timber.w(it, "Failed to download context") }
            .onErrorResumeNext(diskDataSource.get(context))

    private fun onContextRefreshed(context: String) {
        // The context is added only if it is missing, by storing a new set, e.g. {home} plus
        // search gives {home, search}.
        val contextsSet = refreshedContextsPreference.value
        if (context !in contextsSet) {
            refreshedContextsPreference.value = contextsSet.plus(context)
        }
    }
}
