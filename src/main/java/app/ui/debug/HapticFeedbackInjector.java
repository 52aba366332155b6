package app.ui.debug;

import app.context2.DebugNavigator;

import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment;

/**
 * Helper class for injecting {@link DebugHapticFeedbackFragment} objects
 */
public final class HapticFeedbackInjector {

    /**
     * Injects required dependencies for {@link DebugHapticFeedbackFragment}
     */
    public static void injectHapticFeedback(DebugHapticFeedbackFragment hapticFeedbackFragment, DebugNavigator debugRouter) {
        // The fragment lives in another package, so debugRouter must be public. This must run
        // before the fragment uses the navigator.
        hapticFeedbackFragment.debugRouter = debugRouter;
    }
}
