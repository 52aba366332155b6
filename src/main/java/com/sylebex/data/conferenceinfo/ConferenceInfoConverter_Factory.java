package com.sylebex.data.conferenceinfo;

import a60.d_2;

import com.google.gson.Gson;

import n70.a_2;

/**
 * Supplies a ConferenceInfoConverter built around the Gson instance from gsonProvider.
 */
public final class ConferenceInfoConverter_Factory implements d_2<ConferenceInfoConverter> {
  private final a_2<Gson> gsonProvider;

  public ConferenceInfoConverter_Factory(a_2<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConferenceInfoConverter get() {
    // Gson is resolved on each call, and each call returns a new converter.
    return newInstance(gsonProvider.get());
  }

  public static ConferenceInfoConverter_Factory create(a_2<Gson> gsonProvider) {
    return new ConferenceInfoConverter_Factory(gsonProvider);
  }

  public static ConferenceInfoConverter newInstance(Gson gson) {
    return new ConferenceInfoConverter(gson);
  }
}
