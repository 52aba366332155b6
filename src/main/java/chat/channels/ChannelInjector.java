/*
 * Writes a channel formatter and an image downloader into a ChannelListFragment from this package.
 */
package chat.channels;

import com.sylebex.features.chat.entity.ChannelFormatter;
import download.ImageFileDownloader;

public final class ChannelInjector {
  public static void injectChannelFormatter(ChannelListFragment channelListFragment, ChannelFormatter channelFormatter) {
    channelListFragment.channelFormatter = channelFormatter;
  }

  /**
   * Stores the downloader in the fragment field named imageLoader, not in a field named after its
   * type.
   */
  public static void injectImageFileDownloader(ChannelListFragment channelListFragment, ImageFileDownloader imageFileDownloader) {
    channelListFragment.imageLoader = imageFileDownloader;
  }
}
