/*
 * Sets the ImageLoader on a ChannelAvatar by writing its field directly, for member injection.
 */
package app.ui.inject2;

import app.image.ImageLoader;

import com.sylebex.ui.feature.home.chats.ChannelAvatar;

public final class AvatarInjector {
    public static void injectImageLoader(ChannelAvatar channelAvatar, ImageLoader imageLoader) {
        channelAvatar.imageLoader = imageLoader;
    }
}
