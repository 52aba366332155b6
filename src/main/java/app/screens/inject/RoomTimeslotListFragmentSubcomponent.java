/*
 * Declares the Dagger injector for RoomTimeslotListFragment; its nested Builder is the injector's
 * factory.
 */
package app.screens.inject;

import dagger.android.AndroidInjector;

import app.data.RoomTimeslotListFragment;

public interface RoomTimeslotListFragmentSubcomponent extends AndroidInjector<RoomTimeslotListFragment> {

    interface Builder extends AndroidInjector.Factory<RoomTimeslotListFragment> {

    }
}
