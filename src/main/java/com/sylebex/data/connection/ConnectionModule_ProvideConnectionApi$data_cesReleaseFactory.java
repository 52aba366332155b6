/*
 * Exposes the ConnectionApi built by ConnectionModule to the dependency graph. The factory keeps
 * the module instance and a Retrofit provider. get() resolves Retrofit and delegates to the static
 * method, which calls the module and rejects a null result.
 */
package com.sylebex.data.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.connection.network.ConnectionApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConnectionModule_ProvideConnectionApi$data_cesReleaseFactory implements Factory<ConnectionApi> {
  /**
   * The module object is held directly rather than through a provider, so every ConnectionApi
   * comes from this same module instance.
   */
  private final ConnectionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectionModule_ProvideConnectionApi$data_cesReleaseFactory(ConnectionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConnectionApi get() {
    return provideConnectionApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ConnectionModule_ProvideConnectionApi$data_cesReleaseFactory create(
      ConnectionModule module, Provider<Retrofit> retrofitProvider) {
    return new ConnectionModule_ProvideConnectionApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static ConnectionApi provideConnectionApi$data_cesRelease(ConnectionModule instance,
      Retrofit retrofit) {
    // Retrofit is resolved on each call, and the module's result is passed through Preconditions.e before it
    // is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionApi$data_cesRelease(retrofit));
  }
}
