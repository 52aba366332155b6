/*
 * Builds ContactsAppearanceDataSourceProvider objects for Dagger from a provider of the generic
 * DataSourceFactory that pairs the contacts appearance network and disk data sources. Each get()
 * resolves that factory and passes it to newInstance(), which calls the constructor.
 */
package com.sylebex.data.me.contacts.appearance;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceDiskDataSource;
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceNetworkDataSource;

import javax.inject.Provider;

public final class ContactsAppearanceDataSourceProvider_Factory implements Factory<ContactsAppearanceDataSourceProvider> {
  /**
   * The dependency is typed as the DataSourceFactory interface with network and disk type
   * arguments, so any binding of that exact generic type can satisfy it, not only one concrete
   * class.
   */
  private final Provider<DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource>> dataSourceFactoryProvider;

  public ContactsAppearanceDataSourceProvider_Factory(
      Provider<DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ContactsAppearanceDataSourceProvider get() {
    // The factory is resolved on each call and a new provider object is built every time.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static ContactsAppearanceDataSourceProvider_Factory create(
      Provider<DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource>> dataSourceFactoryProvider) {
    return new ContactsAppearanceDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static ContactsAppearanceDataSourceProvider newInstance(
      DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource> dataSourceFactory) {
    return new ContactsAppearanceDataSourceProvider(dataSourceFactory);
  }
}
