/*
 * Turns a flat list of components into a tree, with a path that has no dot as the root and paths
 * with more dots as deeper descendants.
 */
package com.sylebex.data.contextualui.network

import app.ui.component.UiComponent
import models.Transformer
import tree.TreeNode

class UiComponentsMapper : Transformer<List<UiComponent>, TreeNode<UiComponent>?> {

    override fun transformTo(from: List<UiComponent>): TreeNode<UiComponent>? =
        buildUiComponentsTree(object : UiComponentTreeBuilder {
            // The level of a component is the number of dots in its path
            override fun getCurrentLevelUiComponents(level: Int): List<UiComponent> =
                from.filter {
                    it.path.count { char -> char == '.' } == level
                }

            // Only the first dot-free component becomes the root; if there is none, the whole
            // result is null.
            override fun getRootElement(): UiComponent? =
                from.firstOrNull { !it.path.contains('.') }
        })

}
