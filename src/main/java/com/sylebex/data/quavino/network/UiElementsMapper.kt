package com.sylebex.data.quavino.network

import app.ui.component.CardParser
import app.ui.component.ChatRowParser
import app.ui.component.HeaderParser
import app.ui.component.HorizontalListParser
import app.ui.component.ImageBigParser
import app.ui.component.ImageCardComponentParser
import app.ui.component.ImageSmallUiComponentParser
import app.ui.component.RootUiComponentParser
import app.ui.component.SimpleRowParser
import app.ui.component.SmallCardParser
import app.ui.component.UiComponent
import response.ErrorSummary
import response.Outcome
import tree.TreeNode
import ui.context.ContextQuery.UiElement

class UiElementsMapper {

    private fun List<UiElement>.mapToTree(): TreeNode<UiComponent>? =
        buildUiComponentsTree(object : UiComponentTreeBuilder {

            // Elements with no parser, or whose parser returns null, are dropped, so their
            // children find no parent node among them.
            override fun getCurrentLevelUiComponents(level: Int): List<UiComponent> =
                filter { uiElement ->
                    uiElement.path.count { c -> c == '.' } == level
                }
                    .map { it.toUiComponent() }
                    .mapNotNull { it }

            // Null when the first matching element has no parser, so no tree is built even if a
            // later one parses.
            override fun getRootElement(): UiComponent? =
                firstOrNull { uiElement -> !uiElement.path.startsWith('.') }?.toUiComponent()

        })

    /**
     * Unknown type names map to null rather than failing.
     */
    fun UiElement.toUiComponent(): UiComponent? =
        when (type.name) {
            "image_small" -> ImageSmallUiComponentParser.parse(this)
            "image_card" -> ImageCardComponentParser.parse(this)
            "simple_row" -> SimpleRowParser.parse(this)
            "header" -> HeaderParser.parse(this)
            "image_big" -> ImageBigParser.parse(this)
            "root_view" -> RootUiComponentParser.parse(this)
            "card" -> CardParser.parse(this)
            "horizontal_list" -> HorizontalListParser.parse(this)
            "small_card" -> SmallCardParser.parse(this)
            "chat_row" -> ChatRowParser.parse(this)
            else -> null
        }

    /**
     * With data, the incoming error is replaced by an empty summary even if the tree is null;
     * without data, the original error is kept.
     */
    fun mapToUiModel(from: Outcome<List<UiElement>>): Outcome<TreeNode<UiComponent>> =
        from.data
            ?.run { Outcome(data = mapToTree(), error = ErrorSummary.empty()) }
            ?: Outcome(data = null, error = from.error)

}
