/*
 * Declares the Dagger Android injector for ChannelInfoFragment and the factory that creates that
 * injector.
 */
package app.chat.channel3;

import app.channelinfo.ChannelInfoFragment;

import dagger.android.AndroidInjector;

public interface ChannelInfoFragmentSubcomponent extends AndroidInjector<ChannelInfoFragment> {

    interface Factory extends AndroidInjector.Factory<ChannelInfoFragment> {
    }
}
