/*
 * Assembles a NotificationFilterServiceDecorator from three providers: an ItemHandler, a
 * ChatProviderContract and a Transformer that maps a TargetPushNotification to a
 * ServiceEnrichedPayload. create() and the constructor only capture the providers. Nothing is
 * resolved until get(), which pulls one value from each provider and passes them through
 * newInstance().
 */
package com.sylebex.features.chat.notification;

import dagger.internal.Factory;

import notification.TargetPushNotification;

import com.sylebex.domain.chat.ChatProviderContract;
import com.sylebex.features.chat.notification.config.action.ServiceEnrichedPayload;

import javax.inject.Provider;

import app.notification2.ItemHandler;

import models.Transformer;

public final class NotificationFilterServiceDecorator_Factory implements Factory<NotificationFilterServiceDecorator> {
  private final Provider<ItemHandler> notificationServiceProvider;

  private final Provider<ChatProviderContract> chatProviderContractProvider;

  /**
   * The full generic type matters: the provider must yield a Transformer from
   * TargetPushNotification to ServiceEnrichedPayload, and a provider of any other Transformer type
   * is rejected at compile time.
   */
  private final Provider<Transformer<TargetPushNotification, ServiceEnrichedPayload>> mapperProvider;

  public NotificationFilterServiceDecorator_Factory(
      Provider<ItemHandler> notificationServiceProvider,
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<Transformer<TargetPushNotification, ServiceEnrichedPayload>> mapperProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.mapperProvider = mapperProvider;
  }

  public static NotificationFilterServiceDecorator_Factory create(
      Provider<ItemHandler> notificationServiceProvider,
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<Transformer<TargetPushNotification, ServiceEnrichedPayload>> mapperProvider) {
    return new NotificationFilterServiceDecorator_Factory(notificationServiceProvider, chatProviderContractProvider, mapperProvider);
  }

  public static NotificationFilterServiceDecorator newInstance(ItemHandler notificationService,
      ChatProviderContract chatProviderContract,
      Transformer<TargetPushNotification, ServiceEnrichedPayload> mapper) {
    return new NotificationFilterServiceDecorator(notificationService, chatProviderContract, mapper);
  }

  @Override
  public NotificationFilterServiceDecorator get() {
    // Provider calls follow the order of the decorator's constructor parameters; a fresh decorator
    // is returned on every call, while whether its three dependencies are shared depends on what
    // their providers return.
    return newInstance(notificationServiceProvider.get(), chatProviderContractProvider.get(), mapperProvider.get());
  }
}
