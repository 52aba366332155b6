/*
 * Member injector that sets DebugInputsFragment's debugRouter field to the given DebugNavigator;
 * it must run before the fragment reads that field.
 */
package debug.inject;

import com.sylebex.ui.feature.debug.inputs.DebugInputsFragment;

import app.context2.DebugNavigator;

public final class DebugInputsInjector {

    public static void injectFactory(DebugInputsFragment instance, DebugNavigator debugNavigator) {
        instance.debugRouter = debugNavigator;
    }
}
