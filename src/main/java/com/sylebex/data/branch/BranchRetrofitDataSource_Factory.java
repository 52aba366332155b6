/*
 * Builds BranchRetrofitDataSource objects from a BranchApi obtained through an injected Provider.
 */
package com.sylebex.data.branch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchRetrofitDataSource_Factory implements Factory<BranchRetrofitDataSource> {
  private final Provider<BranchApi> branchApiProvider;

  public BranchRetrofitDataSource_Factory(Provider<BranchApi> branchApiProvider) {
    this.branchApiProvider = branchApiProvider;
  }

  @Override
  public BranchRetrofitDataSource get() {
    // The Provider is queried on each call rather than once at construction, so this factory can
    // be created before any BranchApi exists.
    return newInstance(branchApiProvider.get());
  }

  public static BranchRetrofitDataSource_Factory create(
      Provider<BranchApi> branchApiProvider) {
    return new BranchRetrofitDataSource_Factory(branchApiProvider);
  }

  public static BranchRetrofitDataSource newInstance(BranchApi branchApi) {
    return new BranchRetrofitDataSource(branchApi);
  }
}
