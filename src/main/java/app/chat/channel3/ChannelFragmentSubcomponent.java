/*
 * Declares the Dagger Android injector for ChannelFragment and the factory that creates it.
 */
package app.chat.channel3;

import dagger.android.AndroidInjector;

public interface ChannelFragmentSubcomponent extends AndroidInjector<ChannelFragment> {

    interface Factory extends AndroidInjector.Factory<ChannelFragment> {
    }
}
