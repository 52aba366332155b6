/*
 * Static setters that write a ChannelFragment's image downloader, DateUtils and message status
 * formatter fields after the fragment has been created.
 */
package app.chat.channel3;

import com.sylebex.data.DateUtils;
import com.sylebex.features.chat.entity.ChatMessageStatusDisplayFormatter;

import download.ImageFileDownloader;

public final class ChatMessageInjector {
    /**
     * Stores the ImageFileDownloader in the fragment's chatImageLoader field.
     */
    public static void injectDispatcher(ChannelFragment instance, ImageFileDownloader imageFileDownloader) {
        instance.chatImageLoader = imageFileDownloader;
    }

    public static void injectDateUtils(ChannelFragment instance, DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }

    /**
     * Stores the formatter in messageStatusDisplayFormatter.
     */
    public static void injectStatusFormatter(ChannelFragment instance, ChatMessageStatusDisplayFormatter statusFormatter) {
        instance.messageStatusDisplayFormatter = statusFormatter;
    }
}
