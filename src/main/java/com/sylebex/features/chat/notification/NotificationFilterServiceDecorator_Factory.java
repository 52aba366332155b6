package com.sylebex.features.chat.notification;

import a60.d_2;

import notification.TargetPushNotification;

import com.sylebex.domain.chat.ChatProviderContract;
import com.sylebex.features.chat.notification.config.action.ServiceEnrichedPayload;

import n70.a_2;

import app.notification2.ItemHandler;

import models.Transformer;

/**
 * Builds a NotificationFilterServiceDecorator from an ItemHandler, a ChatProviderContract and a
 * mapper. No decorator is kept between calls.
 */
public final class NotificationFilterServiceDecorator_Factory implements d_2<NotificationFilterServiceDecorator> {
  private final a_2<ItemHandler> notificationServiceProvider;

  private final a_2<ChatProviderContract> chatProviderContractProvider;

  /**
   * The type arguments must match the decorator's constructor exactly, TargetPushNotification in
   * and ServiceEnrichedPayload out, or newInstance will not compile.
   */
  private final a_2<Transformer<TargetPushNotification, ServiceEnrichedPayload>> mapperProvider;

  public NotificationFilterServiceDecorator_Factory(
      a_2<ItemHandler> notificationServiceProvider,
      a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<Transformer<TargetPushNotification, ServiceEnrichedPayload>> mapperProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.mapperProvider = mapperProvider;
  }

  public static NotificationFilterServiceDecorator_Factory create(
      a_2<ItemHandler> notificationServiceProvider,
      a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<Transformer<TargetPushNotification, ServiceEnrichedPayload>> mapperProvider) {
    return new NotificationFilterServiceDecorator_Factory(notificationServiceProvider, chatProviderContractProvider, mapperProvider);
  }

  public static NotificationFilterServiceDecorator newInstance(ItemHandler notificationService,
      ChatProviderContract chatProviderContract,
      Transformer<TargetPushNotification, ServiceEnrichedPayload> mapper) {
    return new NotificationFilterServiceDecorator(notificationService, chatProviderContract, mapper);
  }

  @Override
  public NotificationFilterServiceDecorator get() {
    // Every call fetches all three values again and wraps them in a new decorator.
    return newInstance(notificationServiceProvider.get(), chatProviderContractProvider.get(), mapperProvider.get());
  }
}
