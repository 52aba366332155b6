/*
 * Field injectors for RoomQuestionsFragment: each static method sets one field, the chat image
 * loader, the date utilities or the message status formatter. The calls do not depend on one
 * another.
 */
package app.chat.message;

import com.sylebex.data.DateUtils;
import com.sylebex.features.chat.entity.ChatMessageStatusDisplayFormatter;

import download.ImageFileDownloader;

public final class ChatMessageMembersInjector {
    /**
     * The field chatImageLoader receives an ImageFileDownloader.
     */
    public static void injectChatImageLoader(RoomQuestionsFragment roomQuestionsFragment, ImageFileDownloader imageFileDownloader) {
        roomQuestionsFragment.chatImageLoader = imageFileDownloader;
    }

    public static void injectDateUtils(RoomQuestionsFragment roomQuestionsFragment, DateUtils dateUtils) {
        roomQuestionsFragment.dateUtils = dateUtils;
    }

    /**
     * The argument goes into messageStatusDisplayFormatter, a field whose name differs from this
     * method's.
     */
    public static void injectFormatter(RoomQuestionsFragment roomQuestionsFragment, ChatMessageStatusDisplayFormatter chatMessageStatusDisplayFormatter) {
        roomQuestionsFragment.messageStatusDisplayFormatter = chatMessageStatusDisplayFormatter;
    }
}
