/*
 * Supplies InvitationDataSourceProvider to Dagger from a single dependency, a DataSourceFactory
 * typed on the invitation network and disk data sources. get() reads that provider each time and
 * passes the result to newInstance. newInstance is also the way to build one directly, without a
 * Provider.
 */
package com.sylebex.data.calendarevent.invitation;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.calendarevent.invitation.datasource.InvitationDiskDataSource;
import com.sylebex.data.calendarevent.invitation.datasource.InvitationNetworkDataSource;

import javax.inject.Provider;

public final class InvitationDataSourceProvider_Factory implements Factory<InvitationDataSourceProvider> {
  /**
   * Both type arguments must match the binding exactly, network first and then disk, or Dagger
   * finds no provider for this field.
   */
  private final Provider<DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource>> dataSourceFactoryProvider;

  public InvitationDataSourceProvider_Factory(
      Provider<DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public InvitationDataSourceProvider get() {
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static InvitationDataSourceProvider_Factory create(
      Provider<DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource>> dataSourceFactoryProvider) {
    return new InvitationDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static InvitationDataSourceProvider newInstance(
      DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource> dataSourceFactory) {
    return new InvitationDataSourceProvider(dataSourceFactory);
  }
}
