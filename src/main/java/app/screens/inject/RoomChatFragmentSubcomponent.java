/*
 * Declares the Dagger injector for RoomChatFragment, with a nested Builder that is its
 * AndroidInjector factory.
 */
package app.screens.inject;

import dagger.android.AndroidInjector;

import roomchat.RoomChatFragment;

public interface RoomChatFragmentSubcomponent extends AndroidInjector<RoomChatFragment> {

    interface Builder extends AndroidInjector.Factory<RoomChatFragment> {

    }
}
