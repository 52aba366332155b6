package com.sylebex.data.me.contacts.appearance;

import a60.d_2;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceDiskDataSource;
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceNetworkDataSource;

import n70.a_2;

public final class ContactsAppearanceDataSourceProvider_Factory implements d_2<ContactsAppearanceDataSourceProvider> {
  /**
   * The field is typed as the generic DataSourceFactory over the network and disk sources. Any
   * implementation with those two type arguments can be injected here, not only
   * ContactsAppearanceDataSourceFactory.
   */
  private final a_2<DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource>> dataSourceFactoryProvider;

  public ContactsAppearanceDataSourceProvider_Factory(
      a_2<DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  /**
   * Fetches the data source factory on each call and wraps it in a new provider.
   */
  @Override
  public ContactsAppearanceDataSourceProvider get() {
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static ContactsAppearanceDataSourceProvider_Factory create(
      a_2<DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource>> dataSourceFactoryProvider) {
    return new ContactsAppearanceDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  /**
   * Takes the interface type, so callers can pass any matching DataSourceFactory.
   */
  public static ContactsAppearanceDataSourceProvider newInstance(
      DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource> dataSourceFactory) {
    return new ContactsAppearanceDataSourceProvider(dataSourceFactory);
  }
}
