/*
 * Creates a ContactsScanDataSourceProvider from a disk data source and a network data source for
 * contact scans, each held behind its own provider. Unlike the contact-request counterpart, the
 * two sources are injected separately rather than through a combined DataSourceFactory. create
 * keeps the providers, get resolves both, and newInstance calls the constructor with disk first
 * and network second.
 */
package com.sylebex.data.me.contacts.scans;

import dagger.internal.Factory;

import com.sylebex.data.me.contacts.scans.datasource.ContactsScanDiskDataSource;
import com.sylebex.data.me.contacts.scans.datasource.ContactsScanNetworkDataSource;

import javax.inject.Provider;

public final class ContactsScanDataSourceProvider_Factory implements Factory<ContactsScanDataSourceProvider> {
  private final Provider<ContactsScanDiskDataSource> contactsScanDiskDataSourceProvider;

  private final Provider<ContactsScanNetworkDataSource> contactsScanNetworkDataSourceProvider;

  public ContactsScanDataSourceProvider_Factory(
      Provider<ContactsScanDiskDataSource> contactsScanDiskDataSourceProvider,
      Provider<ContactsScanNetworkDataSource> contactsScanNetworkDataSourceProvider
  ) {
    this.contactsScanDiskDataSourceProvider = contactsScanDiskDataSourceProvider;
    this.contactsScanNetworkDataSourceProvider = contactsScanNetworkDataSourceProvider;
  }

  @Override
  public ContactsScanDataSourceProvider get() {
    // Argument order matters here: disk comes before network, matching the constructor's parameter
    // order. Both providers are queried on every call.
    return newInstance(contactsScanDiskDataSourceProvider.get(), contactsScanNetworkDataSourceProvider.get());
  }

  public static ContactsScanDataSourceProvider_Factory create(
      Provider<ContactsScanDiskDataSource> contactsScanDiskDataSourceProvider,
      Provider<ContactsScanNetworkDataSource> contactsScanNetworkDataSourceProvider) {
    return new ContactsScanDataSourceProvider_Factory(contactsScanDiskDataSourceProvider, contactsScanNetworkDataSourceProvider);
  }

  public static ContactsScanDataSourceProvider newInstance(
      ContactsScanDiskDataSource contactsScanDiskDataSource,
      ContactsScanNetworkDataSource contactsScanNetworkDataSource) {
    return new ContactsScanDataSourceProvider(contactsScanDiskDataSource, contactsScanNetworkDataSource);
  }
}
