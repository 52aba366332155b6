/*
 * Supplies ConferenceInfoConverter objects built around a Gson instance taken from a provider.
 * Each get() resolves Gson and constructs a new converter, and newInstance() does the same with a
 * given Gson.
 */
package com.sylebex.data.conferenceinfo;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ConferenceInfoConverter_Factory implements Factory<ConferenceInfoConverter> {
  private final Provider<Gson> gsonProvider;

  public ConferenceInfoConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConferenceInfoConverter get() {
    // The Gson provider decides whether the same Gson object is shared across converters.
    return newInstance(gsonProvider.get());
  }

  public static ConferenceInfoConverter_Factory create(Provider<Gson> gsonProvider) {
    return new ConferenceInfoConverter_Factory(gsonProvider);
  }

  public static ConferenceInfoConverter newInstance(Gson gson) {
    return new ConferenceInfoConverter(gson);
  }
}
