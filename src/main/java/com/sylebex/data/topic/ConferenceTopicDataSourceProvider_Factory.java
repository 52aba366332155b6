/*
 * Supplies ConferenceTopicDataSourceProvider instances to Dagger by wrapping a Provider of the
 * DataSourceFactory that pairs ConferenceTopicNetworkDataSource with
 * ConferenceTopicDiskDataSource. The constructor and create only store that provider. The factory
 * is resolved only when get runs, and is then handed to newInstance, which calls the
 * ConferenceTopicDataSourceProvider constructor.
 */
package com.sylebex.data.topic;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.topic.datasource.ConferenceTopicDiskDataSource;
import com.sylebex.data.topic.datasource.ConferenceTopicNetworkDataSource;

import javax.inject.Provider;

public final class ConferenceTopicDataSourceProvider_Factory implements Factory<ConferenceTopicDataSourceProvider> {
  private final Provider<DataSourceFactory<ConferenceTopicNetworkDataSource, ConferenceTopicDiskDataSource>> conferenceTopicDataSourceFactoryProvider;

  public ConferenceTopicDataSourceProvider_Factory(
      Provider<DataSourceFactory<ConferenceTopicNetworkDataSource, ConferenceTopicDiskDataSource>> conferenceTopicDataSourceFactoryProvider) {
    this.conferenceTopicDataSourceFactoryProvider = conferenceTopicDataSourceFactoryProvider;
  }

  @Override
  public ConferenceTopicDataSourceProvider get() {
    // The provider is queried on every call, so each call makes a new
    // ConferenceTopicDataSourceProvider. Whether two of them share one DataSourceFactory depends
    // on whether that provider returns the same instance.
    return newInstance(conferenceTopicDataSourceFactoryProvider.get());
  }

  public static ConferenceTopicDataSourceProvider_Factory create(
      Provider<DataSourceFactory<ConferenceTopicNetworkDataSource, ConferenceTopicDiskDataSource>> conferenceTopicDataSourceFactoryProvider) {
    return new ConferenceTopicDataSourceProvider_Factory(conferenceTopicDataSourceFactoryProvider);
  }

  /**
   * Callers that already hold the DataSourceFactory can call this directly without a Provider.
   */
  public static ConferenceTopicDataSourceProvider newInstance(
      DataSourceFactory<ConferenceTopicNetworkDataSource, ConferenceTopicDiskDataSource> conferenceTopicDataSourceFactory) {
    return new ConferenceTopicDataSourceProvider(conferenceTopicDataSourceFactory);
  }
}
