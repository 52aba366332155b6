/*
 * Lets Dagger obtain the company TabFactory from DiscoveryModule. The module method takes no
 * arguments, so get just calls it through the static helper. The null check turns a null return
 * into a NullPointerException instead of an injected null.
 */
package com.sylebex.data.discovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.discovery.tab.TabFactory;

public final class DiscoveryModule_ProvideCompanyTabFactory$data_cesReleaseFactory implements Factory<TabFactory> {
  private final DiscoveryModule module;

  public DiscoveryModule_ProvideCompanyTabFactory$data_cesReleaseFactory(DiscoveryModule module) {
    this.module = module;
  }

  @Override
  public TabFactory get() {
    return provideCompanyTabFactory$data_cesRelease(module);
  }

  public static DiscoveryModule_ProvideCompanyTabFactory$data_cesReleaseFactory create(
      DiscoveryModule module) {
    return new DiscoveryModule_ProvideCompanyTabFactory$data_cesReleaseFactory(module);
  }

  public static TabFactory provideCompanyTabFactory$data_cesRelease(DiscoveryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyTabFactory$data_cesRelease());
  }
}
