package app.injectors;

import chat.inject.DeepLinkLoginFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for DeepLinkLoginFragment; Builder makes one per fragment instance.
 */
public interface DeepLinkLoginFragmentSubcomponent extends AndroidInjector<DeepLinkLoginFragment> {

    interface Builder extends AndroidInjector.Factory<DeepLinkLoginFragment> {
    }
}
