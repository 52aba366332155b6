/*
 * Turns a FirebaseNotificationService into a SessionDisposable by calling
 * NotificationServiceModule.provideSessionDisposable. get pulls the service from its provider on
 * each call, and the static helper performs the module call directly.
 */
package app.di.inject2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.session.SessionDisposable;

import javax.inject.Provider;

public final class SessionDisposableFactory implements Factory<SessionDisposable> {
  private final NotificationServiceModule module;

  private final Provider<FirebaseNotificationService> provider;

  public SessionDisposableFactory(NotificationServiceModule module,
      Provider<FirebaseNotificationService> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SessionDisposable get() {
    return provideSessionDisposable(module, provider.get());
  }

  public static SessionDisposableFactory create(NotificationServiceModule module,
      Provider<FirebaseNotificationService> provider) {
    return new SessionDisposableFactory(module, provider);
  }

  public static SessionDisposable provideSessionDisposable(NotificationServiceModule instance,
      FirebaseNotificationService notificationService) {
    // A null result from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDisposable(notificationService));
  }
}
