/*
 * Exposes BranchModule's BranchApi binding as a Dagger Factory. get resolves a Retrofit instance
 * from its Provider and passes it, with the stored module, to a static helper that calls the
 * module method and checks the result.
 */
package com.sylebex.data.branch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BranchModule_ProvideBranchApi$data_cesReleaseFactory implements Factory<BranchApi> {
  /**
   * Module instance whose provideBranchApi method does the actual construction. It is held
   * directly rather than through a Provider.
   */
  private final BranchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BranchModule_ProvideBranchApi$data_cesReleaseFactory(BranchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BranchApi get() {
    return provideBranchApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static BranchModule_ProvideBranchApi$data_cesReleaseFactory create(BranchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BranchModule_ProvideBranchApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static BranchApi provideBranchApi$data_cesRelease(BranchModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a BranchApi obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBranchApi$data_cesRelease(retrofit));
  }
}
