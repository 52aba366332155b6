/*
 * Dagger-Android injection for DebugContextualUiFragment; its nested Builder serves as that
 * injector's factory.
 */
package app.debug;

import com.sylebex.ui.feature.debug.contextualui.DebugContextualUiFragment;

import dagger.android.AndroidInjector;

public interface DebugContextualUiFragmentSubcomponent extends AndroidInjector<DebugContextualUiFragment> {

    interface Builder extends AndroidInjector.Factory<DebugContextualUiFragment> {
    }
}
