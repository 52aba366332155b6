/*
 * Supplies SearchConfigConverter instances to the Dagger graph by feeding a Gson from its provider
 * into the converter's constructor.
 */
package com.sylebex.data.search.config.datasource;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SearchConfigConverter_Factory implements Factory<SearchConfigConverter> {
  private final Provider<Gson> gsonProvider;

  public SearchConfigConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchConfigConverter get() {
    // Gson is resolved on each call, so every get() builds a new converter rather than reusing
    // one.
    return newInstance(gsonProvider.get());
  }

  public static SearchConfigConverter_Factory create(Provider<Gson> gsonProvider) {
    return new SearchConfigConverter_Factory(gsonProvider);
  }

  public static SearchConfigConverter newInstance(Gson gson) {
    return new SearchConfigConverter(gson);
  }
}
