/*
 * Supplies PubNubMessageResultConverter instances to Dagger. The get method asks the stored Gson
 * provider for a Gson and hands it to newInstance, which constructs a fresh converter each time.
 */
package com.sylebex.data.chat.pubnub.converter;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PubNubMessageResultConverter_Factory implements Factory<PubNubMessageResultConverter> {
  private final Provider<Gson> gsonProvider;

  public PubNubMessageResultConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static PubNubMessageResultConverter_Factory create(Provider<Gson> gsonProvider) {
    return new PubNubMessageResultConverter_Factory(gsonProvider);
  }

  /**
   * Callers that already hold a Gson can build a converter here directly, without going through a
   * provider.
   */
  public static PubNubMessageResultConverter newInstance(Gson gson) {
    return new PubNubMessageResultConverter(gson);
  }

  @Override
  public PubNubMessageResultConverter get() {
    return newInstance(gsonProvider.get());
  }
}
