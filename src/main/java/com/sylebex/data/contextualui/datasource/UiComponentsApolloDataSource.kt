/*
 * Queries the Apollo API for one context and turns each reply into a GraphQL response that holds a
 * UI component tree.
 */
package com.sylebex.data.contextualui.datasource

import com.sylebex.data.contextualui.mapper.extractContextQueryError
import com.sylebex.data.contextualui.network.UiComponentsApolloApi
import com.sylebex.data.contextualui.network.UiElementsMapper
import app.ui.component.UiComponent
import io.reactivex.Observable
import response.GraphQLResponse
import tree.TreeNode

class UiComponentsApolloDataSource(
    private val uiComponentsApolloApi: UiComponentsApolloApi,
    private val uiComponentsMapper: UiElementsMapper
) : UiComponentsNetworkDataSource {

    override fun get(context: String): Observable<GraphQLResponse<TreeNode<UiComponent>>> =
        uiComponentsApolloApi.get(context)
            .map { response -> response.data.let { GraphQLResponse(it?.uiElements, response.extractContextQueryError()) } }
            .map { uiComponentsMapper.mapToUiModel(it) }
}
