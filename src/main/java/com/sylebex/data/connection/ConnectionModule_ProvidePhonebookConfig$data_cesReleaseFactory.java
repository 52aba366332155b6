/*
 * Supplies the phonebook ConnectionConfig from ConnectionModule. The module method takes no
 * arguments, so the factory stores only the module, and get() forwards to the static helper.
 */
package com.sylebex.data.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionModule_ProvidePhonebookConfig$data_cesReleaseFactory implements Factory<ConnectionConfig> {
  private final ConnectionModule module;

  public ConnectionModule_ProvidePhonebookConfig$data_cesReleaseFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public ConnectionConfig get() {
    // Nothing is cached here, so the module method runs again on every get().
    return providePhonebookConfig$data_cesRelease(module);
  }

  public static ConnectionModule_ProvidePhonebookConfig$data_cesReleaseFactory create(
      ConnectionModule module) {
    return new ConnectionModule_ProvidePhonebookConfig$data_cesReleaseFactory(module);
  }

  public static ConnectionConfig providePhonebookConfig$data_cesRelease(ConnectionModule instance) {
    // The module's result is passed through Preconditions.e and returned.
    return Preconditions.checkNotNullFromProvides(instance.providePhonebookConfig$data_cesRelease());
  }
}
