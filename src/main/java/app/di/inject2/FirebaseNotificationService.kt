package app.di.inject2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.service.notification.StatusBarNotification
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import app.notification2.ItemHandler
import app.notification2.NotificationBuilder
import app.notification2.StringCallback
import app.rx.RxUtils
import app.ui.util.ColorUtils
import com.cilabs.conf.ces.R
import com.sylebex.data.session.SessionDisposable
import com.sylebex.features.chat.notification.RemovableNotificationService
import io.reactivex.Completable
import notification.TargetPushNotification
import app.chat.channel.ChatChannelStore as TargetNotificationProvider
import timber.log.Timber

/**
 * Every target notification shares this id and is told apart by its target id used as the tag.
 */
private const val NOTIFICATION_REQUEST_CODE = 5
/**
 * The summary is posted without a tag, so it never matches a target in the stale check.
 */
private const val NOTIFICATION_SUMMARY_ID = 1

/**
 * Method of notifying the user of events happening in the background.
 *
 * @property context the application context.
 * @property notificationProviderContract store of active target notifications.
 * @property notificationComposer compose the target notifications, when there is only one active notification.
 * @property notificationGroupComposer compose the target notifications, when there are multiple active notifications.
 * @property notificationSummaryComposer compose the notification summary of all active target notifications.
 */
internal class FirebaseNotificationService(
    private val context: Context,
    private val notificationProviderContract: TargetNotificationProvider,
    private val notificationComposer: NotificationBuilder<TargetPushNotification>,
    private val notificationGroupComposer: NotificationBuilder<TargetPushNotification>,
    private val notificationSummaryComposer: NotificationBuilder<Collection<TargetPushNotification>>
) : ItemHandler, StringCallback, RemovableNotificationService, SessionDisposable {

    private val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)

    init {
        // Notification channels exist only from API 26.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
    }

    /**
     * Determines if this handler can handle the current [notification].
     *
     * @param notification to be checked.
     * @return `true` if it can handle this, `false` otherwise.
     */
    override fun canHandle(notification: TargetPushNotification): Boolean = notification.id.isNotBlank()

    /**
     * Handler of [pushNotification]
     */
    override fun handle(pushNotification: TargetPushNotification) {
        // Drops stored targets the user already dismissed, so the single-or-group decision below
        // matches what is on screen.
        cleanupStaleNotifications()
        // This must be read before saveActive; afterwards every notification would look already
        // known.
        val isNew = notificationProviderContract.getActive(pushNotification.id) == null
        pushNotification.clearSynced(isNew)
        notificationProviderContract.saveActive(pushNotification)

        if (notificationProviderContract.countActive == 1) {
            val notification = notificationComposer.buildNotification(
                context,
                pushNotification,
                isNew
            )

            notificationManagerCompat.notify(
                pushNotification.id,
                NOTIFICATION_REQUEST_CODE, notification
            )

            // This removes a summary left over from an earlier group that has shrunk to one.
            notificationManagerCompat.cancel(NOTIFICATION_SUMMARY_ID)
        } else {
            // Every active target is reposted in group style, but isNew describes only the
            // incoming notification.
            notificationProviderContract.allActive.forEach {
                val groupNotification = notificationGroupComposer.buildNotification(
                    context,
                    it,
                    isNew
                )
                notificationManagerCompat.notify(it.id, NOTIFICATION_REQUEST_CODE, groupNotification)
            }

            val summaryNotification = notificationSummaryComposer.buildNotification(
                context, notificationProviderContract.allActive, isNew
            )
            // The summary covers all stored targets, including the one just saved.
            notificationManagerCompat.notify(NOTIFICATION_SUMMARY_ID, summaryNotification)
        }
    }

    /**
     * Removes all handled items by [keys].
     *
     * @param keys for removal.
     */
    override fun removeAll(keys: List<String>) {
        // Only stored entries are removed; notifications already posted stay visible.
        notificationProviderContract.removeActive(keys)
    }

    /**
     * Removes all items from the handler.
     */
    override fun clear() {
        accept(null)
    }

    /**
     * Removes the notification represented by the [targetId], or all notifications when it is empty.
     *
     * @param targetId the id of the target notification to be removed.
     */
    override fun accept(targetId: String?) {
        if (targetId.isNullOrEmpty()) {
            // Holding the provider lock keeps removeStaleActive from changing the set during
            // iteration.
            synchronized(notificationProviderContract) {
                notificationProviderContract.allActive.forEach {
                    notificationManagerCompat.cancel(it.id, NOTIFICATION_REQUEST_CODE)
                }
            }
            notificationManagerCompat.cancel(NOTIFICATION_SUMMARY_ID)
            // The store is cleared last because the ids to cancel are read from it.
            notificationProviderContract.clearActive()
        } else {
            notificationProviderContract.removeActive(listOf(targetId))

            notificationManagerCompat.cancel(targetId, NOTIFICATION_REQUEST_CODE)

            // The summary is kept while other targets still need grouping.
            if (notificationProviderContract.countActive == 0) {
                notificationManagerCompat.cancel(NOTIFICATION_SUMMARY_ID)
            }
        }
    }

    /**
     * Clears all notifications of the current session.
     *
     * @return a [Completable] that clears all notifications when subscribed.
     */
    override fun dispose(): Completable = Completable.fromCallable {
        // Clearing runs on each subscription, not when dispose() is called; the returned value is
        // ignored.
        clear()
        RxUtils.IRRELEVANT.INSTANCE
    }.doOnSubscribe { }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // Without a NotificationManager, the channel is silently skipped.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        val channel = NotificationChannel(
            "com.sylebex.channel:Target",
            context.getString(R.string.notification_target_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.enableLights(true)
        channel.enableVibration(true)
        channel.lightColor = ColorUtils.getPrimaryColor(context)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        notificationManager.createNotificationChannel(channel)
    }

    private fun cleanupStaleNotifications() {
        try {
            removeStaleActive()
        } catch (exception: Exception) {
            // If the system state can't be read, the store is wiped rather than trusted, so the
            // next count starts from the incoming notification alone.
            Timber.e(exception, "Cleaning notifications map error")
            notificationProviderContract.clearActive()
        }
    }

    private fun removeStaleActive() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        val activeNotifications = notificationManager.activeNotifications
        synchronized(notificationProviderContract) {
            // A stored target is stale when no posted notification carries its id as its tag, for
            // example after the user swiped it away.
            val staleActive = notificationProviderContract.allActive
                .filterNot(hasMatchingNotification(activeNotifications))
                .map { it.id }
            notificationProviderContract.removeActive(staleActive)
        }
    }

    private fun hasMatchingNotification(activeNotifications: Array<StatusBarNotification>) =
        fun(notification: TargetPushNotification): Boolean {
            activeNotifications.forEach {
                // notifications posted without a tag (like the summary) have a null tag
                if (!it.tag.isNullOrBlank() && notification.id == it.tag) {
                    return true
                }
            }
            return false
        }

}
