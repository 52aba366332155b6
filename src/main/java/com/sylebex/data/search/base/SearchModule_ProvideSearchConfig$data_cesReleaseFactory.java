package com.sylebex.data.search.base;

import a60.d_2;
import a60.h_2;

import app.search.config.SearchConfig;

import repository3.AuthDataStore;

import n70.a_2;

/**
 * Supplies the SearchConfig by having SearchModule build it from an AuthDataStore.
 */
public final class SearchModule_ProvideSearchConfig$data_cesReleaseFactory implements d_2<SearchConfig> {
  private final SearchModule module;

  /**
   * Despite its name, this field supplies an AuthDataStore, and that is what the module receives.
   */
  private final a_2<AuthDataStore> searchConfigProviderContractProvider;

  public SearchModule_ProvideSearchConfig$data_cesReleaseFactory(SearchModule module,
      a_2<AuthDataStore> searchConfigProviderContractProvider) {
    this.module = module;
    this.searchConfigProviderContractProvider = searchConfigProviderContractProvider;
  }

  @Override
  public SearchConfig get() {
    // The AuthDataStore is resolved again on every call before the module builds the config.
    return provideSearchConfig$data_cesRelease(module, searchConfigProviderContractProvider.get());
  }

  public static SearchModule_ProvideSearchConfig$data_cesReleaseFactory create(SearchModule module,
      a_2<AuthDataStore> searchConfigProviderContractProvider) {
    return new SearchModule_ProvideSearchConfig$data_cesReleaseFactory(module, searchConfigProviderContractProvider);
  }

  public static SearchConfig provideSearchConfig$data_cesRelease(SearchModule instance,
      AuthDataStore searchConfigProviderContract) {
    return h_2.e(instance.provideSearchConfig$data_cesRelease(searchConfigProviderContract));
  }
}
