package app.screens.inject;

import dagger.android.AndroidInjector;

/**
 * Injector for RoomFragment; the builder takes the fragment instance to inject.
 */
public interface ChatSubcomponentModule extends AndroidInjector<RoomFragment> {

    interface ChatSubcomponentBuilder extends AndroidInjector.Factory<RoomFragment> {

    }
}
