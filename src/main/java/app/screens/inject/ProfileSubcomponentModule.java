package app.screens.inject;

import dagger.android.AndroidInjector;

import app.data.RoomTimeslotListFragment;

/**
 * Targets RoomTimeslotListFragment; its builder binds one injector per fragment instance.
 */
public interface ProfileSubcomponentModule extends AndroidInjector<RoomTimeslotListFragment> {

    interface ProfileSubcomponentBuilder extends AndroidInjector.Factory<RoomTimeslotListFragment> {

    }
}
