package app.screens.inject;

import dagger.android.AndroidInjector;

import roominfo.RoomInfoFragment;

/**
 * Targets RoomInfoFragment, whatever the name suggests; the builder takes each fragment instance.
 */
public interface ContactsSubcomponentModule extends AndroidInjector<RoomInfoFragment> {

    interface ContactsSubcomponentBuilder extends AndroidInjector.Factory<RoomInfoFragment> {

    }
}
