package app.ui.screen;

import dagger.android.AndroidInjector;

/**
 * Android injector for ImageActivity; its Builder is the factory that creates it.
 */
public interface ActivitySubcomponent extends AndroidInjector<ImageActivity> {
    interface Builder extends AndroidInjector.Factory<ImageActivity> {}
}
