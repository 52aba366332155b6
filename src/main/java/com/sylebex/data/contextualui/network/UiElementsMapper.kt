/*
 * Converts context-query UI elements into a component tree, mapping each element by its component
 * name and placing it by the number of dots in its path. mapToUiModel wraps the result in an
 * Outcome.
 */
package com.sylebex.data.contextualui.network

import app.ui.component.toCardUiComponent
import app.ui.component.toChatRowUiComponent
import app.ui.component.toHeaderUiComponent
import app.ui.component.toHorizontalListUiComponent
import app.ui.component.toImageBigUiComponent
import app.ui.component.toImageCardComponent
import app.ui.component.toImageSmallUiComponent
import app.ui.component.toRootUiComponent
import app.ui.component.toSimpleRowUiComponent
import app.ui.component.toSmallCardUiComponent
import app.ui.component.UiComponent
import response.ErrorSummary
import response.Outcome
import tree.TreeNode
import ui.context.ContextQuery.UiElement

class UiElementsMapper {

    private fun List<UiElement>.mapToTree(): TreeNode<UiComponent>? =
        buildUiComponentsTree(object : UiComponentTreeBuilder {

            // Elements with unknown names are dropped here. Their children then find no
            // previous-level parent unless another node's path prefixes theirs, and the tree build
            // throws.
            override fun getCurrentLevelUiComponents(level: Int): List<UiComponent> =
                filter { uiElement ->
                    uiElement.path.count { c -> c == '.' } == level
                }
                    .map { it.toUiComponent() }
                    .mapNotNull { it }

            // If the first dot-free element has an unknown name, there is no root and the whole
            // tree is null.
            override fun getRootElement(): UiComponent? =
                firstOrNull { uiElement -> !uiElement.path.contains('.') }?.toUiComponent()

        })

    fun UiElement.toUiComponent(): UiComponent? =
        when (component.name) {
            "image_small" -> toImageSmallUiComponent()
            "image_card" -> toImageCardComponent()
            "simple_row" -> toSimpleRowUiComponent()
            "header" -> toHeaderUiComponent()
            "image_big" -> toImageBigUiComponent()
            "root_view" -> toRootUiComponent()
            "card" -> toCardUiComponent()
            "horizontal_list" -> toHorizontalListUiComponent()
            "small_card" -> toSmallCardUiComponent()
            "chat_row" -> toChatRowUiComponent()
            else -> null
        }

    /**
     * When data is present, the error is reset to empty, but the tree can still be null. When
     * there is no data, the incoming error is kept.
     */
    fun mapToUiModel(from: Outcome<List<UiElement>>): Outcome<TreeNode<UiComponent>> =
        from.data
            ?.run { Outcome(data = mapToTree(), error = ErrorSummary.empty()) }
            ?: Outcome(data = null, error = from.error)

}
