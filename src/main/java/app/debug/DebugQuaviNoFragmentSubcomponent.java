package app.debug;

import com.sylebex.ui.feature.debug.quavino.DebugQuaviNoFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for DebugQuaviNoFragment; Builder makes one per fragment instance.
 */
public interface DebugQuaviNoFragmentSubcomponent extends AndroidInjector<DebugQuaviNoFragment> {

    interface Builder extends AndroidInjector.Factory<DebugQuaviNoFragment> {
    }
}
