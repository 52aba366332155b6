/*
 * Stores UI component trees on disk by context, so they can be read as a stream, replaced or
 * deleted.
 */
package com.sylebex.data.contextualui.datasource

import app.ui.component.UiComponent
import io.reactivex.Observable
import tree.TreeNode

interface UiComponentsDiskDataSource {

    fun get(context: String): Observable<TreeNode<UiComponent>>

    fun updateTree(tree: TreeNode<UiComponent>)

    fun delete(context: String)
}
