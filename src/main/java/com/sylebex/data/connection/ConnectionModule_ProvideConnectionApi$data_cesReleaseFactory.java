package com.sylebex.data.connection;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.connection.network.ConnectionApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * Obtains the ConnectionApi from a Retrofit instance through the given ConnectionModule.
 */
public final class ConnectionModule_ProvideConnectionApi$data_cesReleaseFactory implements d_2<ConnectionApi> {
  /**
   * The module is held directly rather than through a provider, so every call uses the same module
   * object.
   */
  private final ConnectionModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ConnectionModule_ProvideConnectionApi$data_cesReleaseFactory(ConnectionModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConnectionApi get() {
    return provideConnectionApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ConnectionModule_ProvideConnectionApi$data_cesReleaseFactory create(
      ConnectionModule module, a_2<Retrofit> retrofitProvider) {
    return new ConnectionModule_ProvideConnectionApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static ConnectionApi provideConnectionApi$data_cesRelease(ConnectionModule instance,
      Retrofit retrofit) {
    // Retrofit is resolved on each call, and the module's result is passed through h_2.e before it
    // is returned.
    return h_2.e(instance.provideConnectionApi$data_cesRelease(retrofit));
  }
}
