package app.screens.inject;

import dagger.android.AndroidInjector;

import roomchat.RoomChatFragment;

/**
 * Injects RoomChatFragment; its builder creates an injector for each fragment instance given.
 */
public interface RoomsSubcomponentModule extends AndroidInjector<RoomChatFragment> {

    interface RoomsSubcomponentBuilder extends AndroidInjector.Factory<RoomChatFragment> {

    }
}
