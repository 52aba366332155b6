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
         * The action is looked up from the current destination when navigating, so call these
         * while debugMenuFragment is showing.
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

        fun toDebugQuaviNo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugQuaviNoFragment)
    }
}
