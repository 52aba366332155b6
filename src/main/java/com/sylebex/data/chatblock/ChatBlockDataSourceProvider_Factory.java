/*
 * Builds a ChatBlockDataSourceProvider from a DataSourceFactory typed on the chat block network
 * and disk data sources. The factory value is fetched from its provider on every get() call and
 * passed straight to the constructor, so each call yields a new provider object. newInstance()
 * allows construction with an already resolved factory, and create() merely captures the provider.
 */
package com.sylebex.data.chatblock;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.chatblock.datasource.ChatBlockDiskDataSource;
import com.sylebex.data.chatblock.datasource.ChatBlockNetworkDataSource;

import javax.inject.Provider;

public final class ChatBlockDataSourceProvider_Factory implements Factory<ChatBlockDataSourceProvider> {
  /**
   * The generic parameters pin this dependency to the chat block network and disk pair, so a
   * factory for any other pair cannot be bound here.
   */
  private final Provider<DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockDiskDataSource>> dataSourceFactoryProvider;

  public ChatBlockDataSourceProvider_Factory(
      Provider<DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ChatBlockDataSourceProvider get() {
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static ChatBlockDataSourceProvider_Factory create(
      Provider<DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockDiskDataSource>> dataSourceFactoryProvider) {
    return new ChatBlockDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static ChatBlockDataSourceProvider newInstance(
      DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockDiskDataSource> dataSourceFactory) {
    return new ChatBlockDataSourceProvider(dataSourceFactory);
  }
}
