/*
 * Member-injection helper that gives the delete receiver its set of removable notification
 * services by assigning the field directly; the set reference is stored as passed.
 */
package app.notification2;

import com.sylebex.features.chat.notification.RemovableNotificationService;
import com.sylebex.features.notifications.DeleteNotificationReceiver;

import java.util.Set;

public final class NotificationReceiverInjector {
    public static void injectRemovableServices(DeleteNotificationReceiver deleteNotificationReceiver, Set<RemovableNotificationService> set) {
        deleteNotificationReceiver.removableNotificationServices = set;
    }
}
