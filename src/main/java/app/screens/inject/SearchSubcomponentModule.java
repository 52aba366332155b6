package app.screens.inject;

import dagger.android.AndroidInjector;

import app.chat.message.RoomQuestionsFragment;

/**
 * Targets RoomQuestionsFragment; the builder creates an injector bound to one fragment.
 */
public interface SearchSubcomponentModule extends AndroidInjector<RoomQuestionsFragment> {

    interface SearchSubcomponentBuilder extends AndroidInjector.Factory<RoomQuestionsFragment> {

    }
}
