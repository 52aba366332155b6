/*
 * Declares the Dagger injector for RoomInfoFragment, with a nested Builder serving as its factory.
 */
package app.screens.inject;

import dagger.android.AndroidInjector;

import roominfo.RoomInfoFragment;

public interface RoomInfoFragmentSubcomponent extends AndroidInjector<RoomInfoFragment> {

    interface Builder extends AndroidInjector.Factory<RoomInfoFragment> {

    }
}
