package app.injectors;

import chat.inject.ChatFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for ChatFragment; Builder makes one per fragment instance.
 */
public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {

    interface Builder extends AndroidInjector.Factory<ChatFragment> {
    }
}
