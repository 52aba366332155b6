package app.injectors;

import app.settings.inject.SsoFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SsoFragment; Builder makes one per fragment instance.
 */
public interface SsoFragmentSubcomponent extends AndroidInjector<SsoFragment> {

    interface Builder extends AndroidInjector.Factory<SsoFragment> {
    }
}
