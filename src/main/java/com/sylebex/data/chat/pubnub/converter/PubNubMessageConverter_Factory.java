/*
 * Builds a PubNubMessageConverter for Dagger by asking the stored Gson provider for a Gson on each
 * get call and passing it to the converter's constructor, so each call returns a new converter.
 */
package com.sylebex.data.chat.pubnub.converter;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PubNubMessageConverter_Factory implements Factory<PubNubMessageConverter> {
  private final Provider<Gson> gsonProvider;

  public PubNubMessageConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static PubNubMessageConverter_Factory create(Provider<Gson> gsonProvider) {
    return new PubNubMessageConverter_Factory(gsonProvider);
  }

  public static PubNubMessageConverter newInstance(Gson gson) {
    return new PubNubMessageConverter(gson);
  }

  @Override
  public PubNubMessageConverter get() {
    // The Gson is fetched here rather than when the factory is built, so the provider's own
    // scoping decides whether converters share one Gson.
    return newInstance(gsonProvider.get());
  }
}
