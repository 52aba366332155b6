/*
 * Builds a MessageQueueSourceFactory from a Realm configuration and a PendingMediaInProgressList,
 * each supplied through a provider. get resolves the configuration first and the pending-media
 * list second. It then passes both to newInstance, which calls the constructor with them in that
 * order. create only captures the providers and resolves nothing.
 */
package com.sylebex.data.messagequeue;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.entity.PendingMediaInProgressList;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class MessageQueueSourceFactory_Factory implements Factory<MessageQueueSourceFactory> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<PendingMediaInProgressList> pendingMediaInProgressListProvider;

  public MessageQueueSourceFactory_Factory(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<PendingMediaInProgressList> pendingMediaInProgressListProvider
  ) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.pendingMediaInProgressListProvider = pendingMediaInProgressListProvider;
  }

  @Override
  public MessageQueueSourceFactory get() {
    // This class requests the PendingMediaInProgressList anew on each call. Whether the list is
    // shared between the resulting factories depends on how its provider is scoped.
    return newInstance(realmConfigurationProvider.get(), pendingMediaInProgressListProvider.get());
  }

  public static MessageQueueSourceFactory_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<PendingMediaInProgressList> pendingMediaInProgressListProvider) {
    return new MessageQueueSourceFactory_Factory(realmConfigurationProvider, pendingMediaInProgressListProvider);
  }

  public static MessageQueueSourceFactory newInstance(RealmConfiguration realmConfiguration,
      PendingMediaInProgressList pendingMediaInProgressList) {
    return new MessageQueueSourceFactory(realmConfiguration, pendingMediaInProgressList);
  }
}
