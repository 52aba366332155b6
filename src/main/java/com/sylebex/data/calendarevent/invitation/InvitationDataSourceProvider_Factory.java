package com.sylebex.data.calendarevent.invitation;

import a60.d_2;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.calendarevent.invitation.datasource.InvitationDiskDataSource;
import com.sylebex.data.calendarevent.invitation.datasource.InvitationNetworkDataSource;

import n70.a_2;

/**
 * Holds a single DataSourceFactory provider whose generic pair is fixed to the invitation network
 * and disk data sources.
 */
public final class InvitationDataSourceProvider_Factory implements d_2<InvitationDataSourceProvider> {
  private final a_2<DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource>> dataSourceFactoryProvider;

  public InvitationDataSourceProvider_Factory(
      a_2<DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public InvitationDataSourceProvider get() {
    // Makes a new InvitationDataSourceProvider per call. Whether the wrapped factory is shared
    // depends only on the provider passed in.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static InvitationDataSourceProvider_Factory create(
      a_2<DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource>> dataSourceFactoryProvider) {
    return new InvitationDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  /**
   * Static path for callers that already hold the factory.
   */
  public static InvitationDataSourceProvider newInstance(
      DataSourceFactory<InvitationNetworkDataSource, InvitationDiskDataSource> dataSourceFactory) {
    return new InvitationDataSourceProvider(dataSourceFactory);
  }
}
