/*
 * Declares the Dagger injector and its factory for RoomFragment.
 */
package app.screens.inject;

import dagger.android.AndroidInjector;

public interface RoomFragmentSubcomponent extends AndroidInjector<RoomFragment> {

    interface Builder extends AndroidInjector.Factory<RoomFragment> {

    }
}
