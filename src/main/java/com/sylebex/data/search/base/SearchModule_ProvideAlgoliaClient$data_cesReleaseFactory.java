package com.sylebex.data.search.base;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.search.base.datasource.AlgoliaClient;

import app.search.config.SearchConfig;

import n70.a_2;

/**
 * Supplies the AlgoliaClient by handing a SearchConfig to
 * SearchModule.provideAlgoliaClient$data_cesRelease.
 */
public final class SearchModule_ProvideAlgoliaClient$data_cesReleaseFactory implements d_2<AlgoliaClient> {
  private final SearchModule module;

  private final a_2<SearchConfig> searchConfigProvider;

  public SearchModule_ProvideAlgoliaClient$data_cesReleaseFactory(SearchModule module,
      a_2<SearchConfig> searchConfigProvider) {
    this.module = module;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public AlgoliaClient get() {
    // The SearchConfig is resolved on every call, and the module builds the client from it.
    return provideAlgoliaClient$data_cesRelease(module, searchConfigProvider.get());
  }

  public static SearchModule_ProvideAlgoliaClient$data_cesReleaseFactory create(
      SearchModule module, a_2<SearchConfig> searchConfigProvider) {
    return new SearchModule_ProvideAlgoliaClient$data_cesReleaseFactory(module, searchConfigProvider);
  }

  public static AlgoliaClient provideAlgoliaClient$data_cesRelease(SearchModule instance,
      SearchConfig searchConfig) {
    // The module's result passes through h_2.e before it is returned.
    return h_2.e(instance.provideAlgoliaClient$data_cesRelease(searchConfig));
  }
}
