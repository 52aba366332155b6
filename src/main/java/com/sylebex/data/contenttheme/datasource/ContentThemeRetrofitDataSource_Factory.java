/*
 * Builds ContentThemeRetrofitDataSource objects around a ContentThemeApi obtained from a Provider.
 * This is the same API type that the ContentThemeModule provide factory returns after its null
 * check.
 */
package com.sylebex.data.contenttheme.datasource;

import dagger.internal.Factory;

import com.sylebex.data.contenttheme.network.ContentThemeApi;

import javax.inject.Provider;

public final class ContentThemeRetrofitDataSource_Factory implements Factory<ContentThemeRetrofitDataSource> {
  private final Provider<ContentThemeApi> apiProvider;

  public ContentThemeRetrofitDataSource_Factory(Provider<ContentThemeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContentThemeRetrofitDataSource get() {
    // The API is fetched on each get(), and a new data source is created per call around whatever
    // instance the Provider yields.
    return newInstance(apiProvider.get());
  }

  public static ContentThemeRetrofitDataSource_Factory create(
      Provider<ContentThemeApi> apiProvider) {
    return new ContentThemeRetrofitDataSource_Factory(apiProvider);
  }

  public static ContentThemeRetrofitDataSource newInstance(ContentThemeApi api) {
    return new ContentThemeRetrofitDataSource(api);
  }
}
