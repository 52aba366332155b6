@file:JvmName("UiComponentTreeBuilderKt")

package com.sylebex.data.contextualui.network

import app.ui.component.UiComponent
import tree.TreeNode

/**
 * Returns null when there is no root; otherwise adds levels until one comes back empty.
 */
fun buildUiComponentsTree(parser: UiComponentTreeBuilder): TreeNode<UiComponent>? =
    parser.getRootElement()?.let { rootUiComponent ->
        val rootNode = TreeNode(rootUiComponent)
        var level = 1
        var parentNodes: MutableList<TreeNode<UiComponent>> = mutableListOf(rootNode)

        while (true) {
            val components = parser.getCurrentLevelUiComponents(level = level++)
            // A missing level stops building, so any deeper levels are never read.
            if (components.isEmpty()) break

            // Each component is attached to the node of the previous level with the longest path that prefixes its own
            val newParentNodes = mutableListOf<TreeNode<UiComponent>>()
            components.forEach { component ->
                val newChildNode = TreeNode(component)
                // Throws NoSuchElementException when no node of the previous level has a
                // prefixing path.
                val newParentNode = parentNodes.filter { component.path.startsWith(it.value.path) }
                    .maxByOrNull { it.value.path.length }
                    ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
                newParentNode.addChild(newChildNode)
                newParentNodes.add(newChildNode)
            }

            parentNodes.clear()
            parentNodes.addAll(newParentNodes)
        }

        rootNode
    }
