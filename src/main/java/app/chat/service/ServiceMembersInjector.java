/*
 * Field injectors for NotificationsPresenter: each static method stores one collaborator, a cancel
 * callback, a chat channel store or a splash router. The calls are independent of one another.
 */
package app.chat.service;

import app.chat.channel.ChatChannelStore;
import app.notification2.StringCallback;

import app.splash.SplashRouter;

public final class ServiceMembersInjector {
    /**
     * The cancelableNotification field receives a StringCallback.
     */
    public static void injectCancelableNotification(NotificationsPresenter notificationsPresenter, StringCallback stringCallback) {
        notificationsPresenter.cancelableNotification = stringCallback;
    }

    /**
     * The chat channel store goes into the field notificationProviderContract.
     */
    public static void injectNotificationProvider(NotificationsPresenter notificationsPresenter, ChatChannelStore chatChannelStore) {
        notificationsPresenter.notificationProviderContract = chatChannelStore;
    }

    public static void injectSplashRouter(NotificationsPresenter notificationsPresenter, SplashRouter splashRouter) {
        notificationsPresenter.splashRouter = splashRouter;
    }
}
