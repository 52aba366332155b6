/*
 * Exposes SearchModule's AlgoliaClient method as a Provider. get() pulls a SearchConfig from its
 * Provider and passes it, together with the module instance fixed at construction, to the static
 * helper, which calls the module method. Every get() call shares that one module instance but
 * fetches the SearchConfig anew.
 */
package com.sylebex.data.search.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.search.base.datasource.AlgoliaClient;

import app.search.config.SearchConfig;

import javax.inject.Provider;

public final class SearchModule_ProvideAlgoliaClient$data_cesReleaseFactory implements Factory<AlgoliaClient> {
  private final SearchModule module;

  private final Provider<SearchConfig> searchConfigProvider;

  public SearchModule_ProvideAlgoliaClient$data_cesReleaseFactory(SearchModule module,
      Provider<SearchConfig> searchConfigProvider) {
    this.module = module;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public AlgoliaClient get() {
    return provideAlgoliaClient$data_cesRelease(module, searchConfigProvider.get());
  }

  public static SearchModule_ProvideAlgoliaClient$data_cesReleaseFactory create(
      SearchModule module, Provider<SearchConfig> searchConfigProvider) {
    return new SearchModule_ProvideAlgoliaClient$data_cesReleaseFactory(module, searchConfigProvider);
  }

  public static AlgoliaClient provideAlgoliaClient$data_cesRelease(SearchModule instance,
      SearchConfig searchConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null AlgoliaClient is never handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAlgoliaClient$data_cesRelease(searchConfig));
  }
}
