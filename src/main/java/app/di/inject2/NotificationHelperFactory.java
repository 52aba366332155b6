/*
 * Builds a FirebaseNotificationService from five providers: a Context, a ChatChannelStore and
 * three NotificationBuilders. Two of the builders handle single TargetPushNotification values and
 * one handles collections of them. get resolves every provider at call time and passes the
 * results, in a fixed order, to newInstance, which only calls the constructor. create mirrors the
 * public constructor for static use.
 */
package app.di.inject2;

import dagger.internal.Factory;

import android.content.Context;

import app.chat.channel.ChatChannelStore;
import app.notification2.NotificationBuilder;
import notification.TargetPushNotification;

import java.util.Collection;

import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory<FirebaseNotificationService> {
  private final Provider<Context> context;

  private final Provider<ChatChannelStore> preferences;

  /**
   * firstCollector and secondCollector share one generic type, so only their position tells them
   * apart. The argument order in the constructor, create, get and newInstance must stay aligned.
   */
  private final Provider<NotificationBuilder<TargetPushNotification>> firstCollector;

  private final Provider<NotificationBuilder<TargetPushNotification>> secondCollector;

  private final Provider<NotificationBuilder<Collection<TargetPushNotification>>> collectionCollector;

  public NotificationHelperFactory(Provider<Context> context,
      Provider<ChatChannelStore> preferences,
      Provider<NotificationBuilder<TargetPushNotification>> firstCollector,
      Provider<NotificationBuilder<TargetPushNotification>> secondCollector,
      Provider<NotificationBuilder<Collection<TargetPushNotification>>> collectionCollector) {
    this.context = context;
    this.preferences = preferences;
    this.firstCollector = firstCollector;
    this.secondCollector = secondCollector;
    this.collectionCollector = collectionCollector;
  }

  @Override
  public FirebaseNotificationService get() {
    // The providers are queried left to right on every call and nothing is cached here, so a
    // provider that builds new objects gives each service its own instances.
    return newInstance(context.get(), preferences.get(), firstCollector.get(), secondCollector.get(), collectionCollector.get());
  }

  public static NotificationHelperFactory create(Provider<Context> context,
      Provider<ChatChannelStore> preferences,
      Provider<NotificationBuilder<TargetPushNotification>> firstCollector,
      Provider<NotificationBuilder<TargetPushNotification>> secondCollector,
      Provider<NotificationBuilder<Collection<TargetPushNotification>>> collectionCollector) {
    return new NotificationHelperFactory(context, preferences, firstCollector, secondCollector, collectionCollector);
  }

  public static FirebaseNotificationService newInstance(Context context,
      ChatChannelStore preferences,
      NotificationBuilder<TargetPushNotification> firstCollector,
      NotificationBuilder<TargetPushNotification> secondCollector,
      NotificationBuilder<Collection<TargetPushNotification>> collectionCollector) {
    // Argument order must match the FirebaseNotificationService constructor, especially for the
    // two builders of the same type.
    return new FirebaseNotificationService(context, preferences, firstCollector, secondCollector, collectionCollector);
  }
}
