/*
 * Declares an AndroidInjector for ChannelListFragment, with a nested Builder factory to create it.
 */
package chat.channels;

import dagger.android.AndroidInjector;

public interface ChannelsComponent extends AndroidInjector<ChannelListFragment> {
  interface Builder extends AndroidInjector.Factory<ChannelListFragment> {
  }
}
