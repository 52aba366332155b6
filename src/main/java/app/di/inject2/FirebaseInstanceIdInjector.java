/*
 * Writes dependencies directly into fields of a FirebaseInstanceIdService. The StringStorage
 * argument lands in the field authTokenProviderContract, and neither setter checks for null or
 * depends on the other's order.
 */
package app.di.inject2;

import com.sylebex.data.token.fcm.FcmTokenProviderContract;
import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService;

import app.storage.StringStorage;

public final class FirebaseInstanceIdInjector {
  public static void injectDispatcher(FirebaseInstanceIdService instance,
      StringStorage dispatcher) {
    instance.authTokenProviderContract = dispatcher;
  }

  public static void injectTokenProvider(FirebaseInstanceIdService instance,
      FcmTokenProviderContract tokenProvider) {
    instance.tokenProviderContract = tokenProvider;
  }
}
