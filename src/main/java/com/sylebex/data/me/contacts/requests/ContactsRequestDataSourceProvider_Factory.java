/*
 * Supplies a ContactsRequestDataSourceProvider wired to a DataSourceFactory that pairs the network
 * and disk data sources for contact requests. create stores the provider of that factory, and get
 * resolves it and passes it to newInstance. newInstance is the one place that calls the
 * constructor, so callers that already hold a factory can skip the provider step.
 */
package com.sylebex.data.me.contacts.requests;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestDiskDataSource;
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestNetworkDataSource;

import javax.inject.Provider;

public final class ContactsRequestDataSourceProvider_Factory implements Factory<ContactsRequestDataSourceProvider> {
  private final Provider<DataSourceFactory<ContactsRequestNetworkDataSource, ContactsRequestDiskDataSource>> dataSourceFactoryProvider;

  public ContactsRequestDataSourceProvider_Factory(
      Provider<DataSourceFactory<ContactsRequestNetworkDataSource, ContactsRequestDiskDataSource>> dataSourceFactoryProvider
  ) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ContactsRequestDataSourceProvider get() {
    // Every call returns a fresh ContactsRequestDataSourceProvider. Whether the wrapped factory is
    // shared between those objects depends on the provider passed in.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static ContactsRequestDataSourceProvider_Factory create(
      Provider<DataSourceFactory<ContactsRequestNetworkDataSource, ContactsRequestDiskDataSource>> dataSourceFactoryProvider) {
    return new ContactsRequestDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static ContactsRequestDataSourceProvider newInstance(
      DataSourceFactory<ContactsRequestNetworkDataSource, ContactsRequestDiskDataSource> dataSourceFactory) {
    return new ContactsRequestDataSourceProvider(dataSourceFactory);
  }
}
