package testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * The semantics nodes drawn by the compose views under [view], each node before its children. As compose's test
 * rule does, the pending layout (where lazy lists compose their items) runs first.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun composeNodes(view: View): List<SemanticsNode> = when {
    view is AbstractComposeView && view.childCount > 0 -> (view.getChildAt(0) as ViewRootForTest)
        .also { it.measureAndLayoutForTest() }.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of [composeNodes]. */
fun composeTexts(view: View): List<String> =
    composeNodes(view).flatMap { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
