package app.di.core;

import dagger.android.AndroidInjector;

/**
 * Targets EditPhotoDialog. Its Factory builds an injector for each dialog instance.
 */
public interface ScreenActivitySubcomponent extends AndroidInjector<EditPhotoDialog> {
    interface Factory extends AndroidInjector.Factory<EditPhotoDialog> {
    }
}
