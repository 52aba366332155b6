/*
 * Declares the Dagger Android injector for ChannelActivity and the factory that creates that
 * injector.
 */
package app.chat.channel3;

import com.sylebex.ui.feature.home.chats.channel.ChannelActivity;

import dagger.android.AndroidInjector;

public interface ChannelActivitySubcomponent extends AndroidInjector<ChannelActivity> {

    interface Factory extends AndroidInjector.Factory<ChannelActivity> {
    }
}
