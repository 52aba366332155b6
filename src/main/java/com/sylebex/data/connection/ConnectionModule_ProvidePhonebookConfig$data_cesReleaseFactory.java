package com.sylebex.data.connection;

import a60.d_2;
import a60.h_2;

/**
 * Produces the phonebook ConnectionConfig. Unlike the Facebook and Twitter variants, it needs only
 * the module and no mapper.
 */
public final class ConnectionModule_ProvidePhonebookConfig$data_cesReleaseFactory implements d_2<ConnectionConfig> {
  private final ConnectionModule module;

  public ConnectionModule_ProvidePhonebookConfig$data_cesReleaseFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public ConnectionConfig get() {
    return providePhonebookConfig$data_cesRelease(module);
  }

  public static ConnectionModule_ProvidePhonebookConfig$data_cesReleaseFactory create(
      ConnectionModule module) {
    return new ConnectionModule_ProvidePhonebookConfig$data_cesReleaseFactory(module);
  }

  public static ConnectionConfig providePhonebookConfig$data_cesRelease(ConnectionModule instance) {
    // The module's result is passed through h_2.e and returned.
    return h_2.e(instance.providePhonebookConfig$data_cesRelease());
  }
}
