/*
 * Exposes a FirebaseNotificationService as a RemovableNotificationService by delegating to
 * NotificationServiceModule.provideRemovableNotificationService. get fetches the service from its
 * provider and lets the module method produce the result. The static helper lets callers do the
 * same without a factory object.
 */
package app.di.inject2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.features.chat.notification.RemovableNotificationService;

import javax.inject.Provider;

public final class RemovableNotificationServiceFactory implements Factory<RemovableNotificationService> {
  private final NotificationServiceModule module;

  private final Provider<FirebaseNotificationService> provider;

  public RemovableNotificationServiceFactory(NotificationServiceModule module,
      Provider<FirebaseNotificationService> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RemovableNotificationService get() {
    return provideRemovableNotificationService(module, provider.get());
  }

  public static RemovableNotificationServiceFactory create(NotificationServiceModule module,
      Provider<FirebaseNotificationService> provider) {
    return new RemovableNotificationServiceFactory(module, provider);
  }

  public static RemovableNotificationService provideRemovableNotificationService(
      NotificationServiceModule instance, FirebaseNotificationService notificationService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches a consumer of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideRemovableNotificationService(notificationService));
  }
}
