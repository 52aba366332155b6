/*
 * Writes an ImageLoader straight into a ChannelActivity's imageLoader field, so the activity
 * receives it after it has been constructed.
 */
package app.chat.channel3;

import app.image.ImageLoader;

import com.sylebex.ui.feature.home.chats.channel.ChannelActivity;

public final class ChannelActivityInjector {
    public static void injectDependency(ChannelActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
