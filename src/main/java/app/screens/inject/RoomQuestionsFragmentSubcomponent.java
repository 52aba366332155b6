/*
 * Declares the Dagger injector for RoomQuestionsFragment; its nested Builder is the injector's
 * factory.
 */
package app.screens.inject;

import dagger.android.AndroidInjector;

import app.chat.message.RoomQuestionsFragment;

public interface RoomQuestionsFragmentSubcomponent extends AndroidInjector<RoomQuestionsFragment> {

    interface Builder extends AndroidInjector.Factory<RoomQuestionsFragment> {

    }
}
