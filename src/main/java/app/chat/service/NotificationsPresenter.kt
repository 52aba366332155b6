/*
 * Backs NotificationsFragment: it reads notifications from ChatChannelStore, delivers them to the
 * view and marks notifications as opened. onCreate starts a one-off refresh, then registers
 * restartable 0, which keeps the latest list from getAll and hands it to showNotifications, and
 * start(0) sets it running. openNotification marks one notification as opened, cancels the shown
 * notification with the same id, logs analytics and follows a deep link if there is one. Each
 * subscription is passed to add.
 */
package app.chat.service

import android.os.Bundle
import app.chat.channel.ChatChannelStore
import app.di.reflect.ListPresenter
import app.notification2.StringCallback
import app.util.OptionalViewUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import notification.TargetPushNotification
import app.splash.SplashRouter

class NotificationsPresenter : ListPresenter<NotificationsFragment>() {

   @Inject
   lateinit var notificationProviderContract: ChatChannelStore
   @Inject
   lateinit var cancelableNotification: StringCallback
   @Inject
   lateinit var splashRouter: SplashRouter

   /**
    * The empty-state action reuses the store's plain refresh.
    */
   override fun createEmptyCompletable(): Completable = notificationProviderContract.refresh()

   fun openNotification(targetPushNotification: TargetPushNotification) {
      val id = targetPushNotification.id
      val deepLink = targetPushNotification.deepLink
      // Order matters: after setOpen completes, work moves to the main thread, doOnComplete
      // cancels the notification before the success callback runs, and only then are analytics
      // logged and the deep link opened.
      add(
         notificationProviderContract.setOpen(id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { cancelableNotification.accept(id) }
            .subscribe(
               {
                  firebaseAnalyticTracker.logNotificationReceived()
                  // A null or blank deep link opens nothing, but the analytics event is still
                  // logged.
                  if (!deepLink.isNullOrBlank()) {
                     splashRouter.openDeepLink(deepLink)
                  } },
               { error: Throwable ->
                  timber.log.Timber.e(error, "Cannot set open notification")
               }
            )
      )
   }

   fun openNotifications(notificationsIds: List<String>) {
      // Success does nothing here and failures are only logged, so the caller gets no result back.
      add(
         notificationProviderContract.setOpenBatch(notificationsIds)
            .subscribe(
               {
               },
               { error: Throwable ->
                  timber.log.Timber.e(error, "Cannot set open batch of notifications")
               }
            )
      )
   }

   private fun refreshNotifications() {
      add(
         notificationProviderContract.refresh()
            .subscribe(
               {
               },
               { error: Throwable ->
                  timber.log.Timber.e(error, "Notifications refresh failed.")
               }
            )
      )
   }

   override fun onCreate(savedState: Bundle?) {
      super.onCreate(savedState)
      refreshNotifications()
      // The id 0 used here must match the start(0) call below, or the cached list never reaches
      // the view.
      restartableLatestCache(0,
         { notificationProviderContract.getAll().map { it } },
         NotificationsFragment::showNotifications,
         OptionalViewUtils::rethrow)

      start(0)
   }

   companion object
}
