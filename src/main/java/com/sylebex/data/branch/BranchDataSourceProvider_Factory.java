/*
 * Supplies BranchDataSourceProvider objects, each built around a BranchNetworkDataSource resolved
 * from an injected Provider. The constructor or create stores the Provider, and only get queries
 * it before forwarding the result to newInstance.
 */
package com.sylebex.data.branch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchDataSourceProvider_Factory implements Factory<BranchDataSourceProvider> {
  private final Provider<BranchNetworkDataSource> branchNetworkDataSourceProvider;

  public BranchDataSourceProvider_Factory(
      Provider<BranchNetworkDataSource> branchNetworkDataSourceProvider) {
    this.branchNetworkDataSourceProvider = branchNetworkDataSourceProvider;
  }

  @Override
  public BranchDataSourceProvider get() {
    return newInstance(branchNetworkDataSourceProvider.get());
  }

  public static BranchDataSourceProvider_Factory create(
      Provider<BranchNetworkDataSource> branchNetworkDataSourceProvider) {
    return new BranchDataSourceProvider_Factory(branchNetworkDataSourceProvider);
  }

  /**
   * Static path that bypasses the Provider, for callers that already hold a
   * BranchNetworkDataSource.
   */
  public static BranchDataSourceProvider newInstance(
      BranchNetworkDataSource branchNetworkDataSource) {
    return new BranchDataSourceProvider(branchNetworkDataSource);
  }
}
