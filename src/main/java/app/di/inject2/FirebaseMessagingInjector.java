/*
 * Assigns dependencies straight into FirebaseMessagingService fields, one field per static method,
 * with no null checks and no required call order.
 */
package app.di.inject2;

import com.sylebex.data.token.fcm.FcmTokenProviderContract;
import com.sylebex.features.notifications.firebase.FirebaseMessagingService;

import app.notification2.ItemHandler;
import app.storage.StringStorage;

public final class FirebaseMessagingInjector {
  /**
   * Both ItemHandler setters take the same type but fill different fields, so swapping the two
   * calls would silently swap the handlers.
   */
  public static void injectFirstHandler(FirebaseMessagingService instance,
      ItemHandler notificationFirebaseService) {
    instance.notificationFirebaseService = notificationFirebaseService;
  }

  public static void injectTokenProvider(FirebaseMessagingService instance,
      FcmTokenProviderContract tokenProvider) {
    instance.tokenProviderContract = tokenProvider;
  }

  public static void injectDispatcher(FirebaseMessagingService instance,
      StringStorage dispatcher) {
    instance.authTokenProviderContract = dispatcher;
  }

  public static void injectSecondHandler(FirebaseMessagingService instance,
      ItemHandler notificationService) {
    instance.notificationService = notificationService;
  }
}
