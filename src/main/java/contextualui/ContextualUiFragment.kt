package contextualui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import app.context3.ContextSelection
import app.deeplink2.DeepLinkResolver
import app.livedata.observeAsState
import app.ui.base.BaseComposeFragment
import app.ui.component.ActionItem
import app.ui.component.CardUiComponent
import app.ui.component.ChatRowUiComponent
import app.ui.component.EmptyUiComponent
import app.ui.component.HeaderUiComponent
import app.ui.component.HorizontalListUiComponent
import app.ui.component.ImageBigUiComponent
import app.ui.component.ImageCardComponent
import app.ui.component.ImageSmallUiComponent
import app.ui.component.RootUiComponent
import app.ui.component.SimpleRowUiComponent
import app.ui.component.SmallCardUiComponent
import app.ui.component.UiComponent
import branch.referral.BranchReferringParameters
import branch.referral.DeepLinkType
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import contextualui.ContextualUiViewModel.ContextEvent
import contextualui.ContextualUiViewModel.ContextState
import tree.TreeNode

/**
 * The dynamic UI of one context (the Home tab shows the home context, remote config's contextHome):
 * ContextualUiViewModel loads the context's stored components as a tree and refreshes them from the
 * backend; each child of the root is drawn in order, a horizontal list with its items in a row, under
 * a swipe to refresh. A tap on a component with an action goes through the view model, which tracks it
 * and answers with the event to follow: a link opens in the browser, a native action opens its item's screen as
 * an app link of its type does (through the deep link router), an error is shown.
 */
class ContextualUiFragment : BaseComposeFragment() {

    override val screenName: String get() = TAG

    private val viewModel: ContextualUiViewModel by viewModels()

    /** Opens a native action's screen: the action's view names the link type, its value the item. */
    lateinit var deepLinkRouter: DeepLinkResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(BundleCompat.getParcelable(requireArguments(), ARG_CONTEXT, ContextSelection::class.java)!!)
        viewModel.action.observe(this) { event -> event?.let(::onEvent) }
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    private fun onEvent(event: ContextEvent) {
        when (event) {
            is ContextEvent.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is ContextEvent.ShowError -> showApiError(event.throwable)
            is ContextEvent.NativeAction -> startActivity(deepLinkRouter.resolve(BranchReferringParameters(isClickedBranchLink = false,
                isFirstSession = false, id = event.action.value, type = DeepLinkType.fromId(event.action.view))))
            else -> {}
        }
        viewModel.clearAction()
    }

    @Composable
    override fun renderContent() {
        val state by viewModel.contextState.observeAsState(ContextState.Hidden)
        val loading by viewModel.loading.observeAsState(false)
        SwipeRefresh(rememberSwipeRefreshState(loading == true), onRefresh = { viewModel.refreshContext() }) {
            val root = (state as? ContextState.ShowContext)?.rootNode
            // Each context shown is tracked as a page view, under its path and title.
            LaunchedEffect(root) { (root?.value as? RootUiComponent)?.let { viewModel.trackNavigation(it.path, it.title.orEmpty()) } }
            LazyColumn(Modifier.fillMaxSize()) {
                items(root?.children.orEmpty()) { node ->
                    Component(node)
                    Divider()
                }
            }
        }
    }

    /** One component: its texts, and for a horizontal list its items in a row. */
    @Composable
    private fun Component(node: TreeNode<UiComponent>) {
        val component = node.value
        val (name, action) = nameAndAction(component)
        Column(Modifier
            .clickable(enabled = action != null) { action?.let { viewModel.handleAction(it, component.path, name) } }
            .padding(16.dp)) {
            texts(component).forEachIndexed { i, text ->
                Text(text, style = if (i == 0) MaterialTheme.typography.subtitle1 else MaterialTheme.typography.body2)
            }
            if (node.children.isNotEmpty()) LazyRow {
                items(node.children) { child -> Column(Modifier.width(160.dp)) { Component(child) } }
            }
        }
    }

    private fun nameAndAction(component: UiComponent): Pair<String, ActionItem?> = when (component) {
        is CardUiComponent -> component.name to component.action
        is ChatRowUiComponent -> component.name to component.action
        is HeaderUiComponent -> component.name to component.action
        is HorizontalListUiComponent -> component.name to component.action
        is ImageBigUiComponent -> component.name to component.action
        is ImageCardComponent -> component.name to component.action
        is ImageSmallUiComponent -> component.name to component.action
        is SimpleRowUiComponent -> component.name to component.action
        is SmallCardUiComponent -> component.name to component.action
        is RootUiComponent, is EmptyUiComponent -> "" to null
    }

    /** The texts a component shows, its title first. */
    private fun texts(component: UiComponent): List<String> = when (component) {
        is CardUiComponent -> listOfNotNull(component.title, component.overline, component.subtitle, component.preview, component.actionTitle)
        is ChatRowUiComponent -> listOf(component.title, component.subtitle)
        is HeaderUiComponent -> listOfNotNull(component.title, component.subtitle, component.actionTitle)
        is HorizontalListUiComponent -> listOfNotNull(component.title, component.subtitle, component.actionTitle)
        is ImageBigUiComponent -> listOfNotNull(component.title, component.subtitle)
        is ImageCardComponent -> listOfNotNull(component.title, component.overline)
        is ImageSmallUiComponent -> listOfNotNull(component.title, component.subtitle)
        is SimpleRowUiComponent -> listOf(component.title, component.subtitle)
        is SmallCardUiComponent -> listOfNotNull(component.title, component.overline, component.subtitle)
        is RootUiComponent -> listOfNotNull(component.title)
        is EmptyUiComponent -> emptyList()
    }.filter { it.isNotEmpty() }

    companion object {
        const val TAG = "QuaviNoFragment"
        private const val ARG_CONTEXT = "context"

        fun newInstance(context: ContextSelection) = ContextualUiFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CONTEXT, context) }
        }
    }
}
