package app.debugmenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cilabs.conf.ces.R

/**
 * Each factory wraps one action id and nothing else; ActionOnlyNavDirections carries no arguments,
 * so target fragments get an empty bundle.
 */
class DebugMenuDirections {
    companion object {
        /**
         * The action is looked up from the current destination when navigating, then from its
         * graph, which holds these as global actions: the debug navigation page calls them.
         */
        fun toDebugFonts(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugFontsFragment)

        fun toDebugInputs(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugInputsFragment)

        fun toDebugButtonWithLoader(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugButtonWithLoaderFragment)

        fun toDebugJetpackCompose(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugJetpackComposeFragment)

        fun toDebugBanner(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugBannerFragment)

        fun toDebugHapticFeedback(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugHapticFeedbackFragment)

        fun toDebugContextualUi(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugContextualUiFragment)

        /**
         * The debug menu's own entries. Debug navigation opens the page that lists the component
         * pages above; settings, account and home open the app's screens. The logs, network and
         * features pages are not in the sources, so the graph gives those actions no destination
         * and navigating them fails (see README).
         */
        fun actionDebugMenuToDebugNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugMenu_to_debugNavigation)

        fun actionToLogs(): NavDirections = ActionOnlyNavDirections(R.id.action_to_logs)

        fun actionToNetwork(): NavDirections = ActionOnlyNavDirections(R.id.action_to_network)

        fun actionToFeatures(): NavDirections = ActionOnlyNavDirections(R.id.action_to_features)

        fun actionToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_to_settings)

        fun actionToAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_to_account)

        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home)
    }
}
