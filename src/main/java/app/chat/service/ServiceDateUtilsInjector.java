/*
 * Writes a DateUtils instance into the dateUtils field of a NotificationsFragment.
 */
package app.chat.service;

import com.sylebex.data.DateUtils;

public final class ServiceDateUtilsInjector {

    public static void injectDateUtils(NotificationsFragment notificationsFragment, DateUtils dateUtils) {
        notificationsFragment.dateUtils = dateUtils;
    }
}
