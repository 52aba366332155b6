/*
 * Network source that fetches the UI component tree for a context inside a GraphQL response.
 */
package com.sylebex.data.contextualui.datasource

import app.ui.component.UiComponent
import io.reactivex.Observable
import response.GraphQLResponse
import tree.TreeNode

interface UiComponentsNetworkDataSource {

    fun get(context: String): Observable<GraphQLResponse<TreeNode<UiComponent>>>
}
