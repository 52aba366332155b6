/*
 * Exposes SearchModule's SearchConfig method as a Provider. get() pulls an AuthDataStore from its
 * Provider and passes it, together with the module instance fixed at construction, to the static
 * helper, which asks the module to produce the SearchConfig. The module object is shared by every
 * call, and the AuthDataStore is fetched on each call.
 */
package com.sylebex.data.search.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.search.config.SearchConfig;

import repository3.AuthDataStore;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchConfig$data_cesReleaseFactory implements Factory<SearchConfig> {
  private final SearchModule module;

  /**
   * Supplies the AuthDataStore that the module turns into a SearchConfig; it is read on every
   * get() call.
   */
  private final Provider<AuthDataStore> searchConfigProviderContractProvider;

  public SearchModule_ProvideSearchConfig$data_cesReleaseFactory(SearchModule module,
      Provider<AuthDataStore> searchConfigProviderContractProvider) {
    this.module = module;
    this.searchConfigProviderContractProvider = searchConfigProviderContractProvider;
  }

  @Override
  public SearchConfig get() {
    return provideSearchConfig$data_cesRelease(module, searchConfigProviderContractProvider.get());
  }

  public static SearchModule_ProvideSearchConfig$data_cesReleaseFactory create(SearchModule module,
      Provider<AuthDataStore> searchConfigProviderContractProvider) {
    return new SearchModule_ProvideSearchConfig$data_cesReleaseFactory(module, searchConfigProviderContractProvider);
  }

  public static SearchConfig provideSearchConfig$data_cesRelease(SearchModule instance,
      AuthDataStore searchConfigProviderContract) {
    // A null result from the module method raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchConfig$data_cesRelease(searchConfigProviderContract));
  }
}
