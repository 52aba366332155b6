/*
 * Builds ContentThemeConverter instances for Dagger: each get call asks the injected provider for
 * a Gson and passes it to the converter constructor. create wraps a provider, and newInstance
 * builds directly from a ready Gson.
 */
package com.sylebex.data.contenttheme.datasource.converter;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ContentThemeConverter_Factory implements Factory<ContentThemeConverter> {
  private final Provider<Gson> gsonProvider;

  public ContentThemeConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentThemeConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static ContentThemeConverter_Factory create(Provider<Gson> gsonProvider) {
    return new ContentThemeConverter_Factory(gsonProvider);
  }

  public static ContentThemeConverter newInstance(Gson gson) {
    return new ContentThemeConverter(gson);
  }
}
