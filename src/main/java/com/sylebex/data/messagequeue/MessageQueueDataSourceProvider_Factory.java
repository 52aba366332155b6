/*
 * Supplies a MessageQueueDataSourceProvider that wraps a DiskDataSourceFactory for
 * MessageQueueDiskDataSource. Only a disk-side factory is involved; no network source is passed
 * in. create records the provider of the factory, and get resolves it and forwards it to
 * newInstance, which calls the constructor.
 */
package com.sylebex.data.messagequeue;

import dagger.internal.Factory;

import com.sylebex.data.base.DiskDataSourceFactory;
import com.sylebex.data.messagequeue.datasource.MessageQueueDiskDataSource;

import javax.inject.Provider;

public final class MessageQueueDataSourceProvider_Factory implements Factory<MessageQueueDataSourceProvider> {
  private final Provider<DiskDataSourceFactory<MessageQueueDiskDataSource>> dataSourceProvider;

  public MessageQueueDataSourceProvider_Factory(
      Provider<DiskDataSourceFactory<MessageQueueDiskDataSource>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MessageQueueDataSourceProvider get() {
    // Every call yields a new provider object built around whatever factory the injected provider
    // returns at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static MessageQueueDataSourceProvider_Factory create(
      Provider<DiskDataSourceFactory<MessageQueueDiskDataSource>> dataSourceProvider) {
    return new MessageQueueDataSourceProvider_Factory(dataSourceProvider);
  }

  public static MessageQueueDataSourceProvider newInstance(
      DiskDataSourceFactory<MessageQueueDiskDataSource> dataSourceFactory) {
    return new MessageQueueDataSourceProvider(dataSourceFactory);
  }
}
