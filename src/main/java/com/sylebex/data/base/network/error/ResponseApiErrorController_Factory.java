/*
 * Creates ResponseApiErrorController objects, each given the Gson instance that the injected
 * Provider returns when get is called.
 */
package com.sylebex.data.base.network.error;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ResponseApiErrorController_Factory implements Factory<ResponseApiErrorController> {
  private final Provider<Gson> gsonProvider;

  public ResponseApiErrorController_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResponseApiErrorController get() {
    // The Gson Provider is queried only here, so building this factory does not require a Gson
    // instance.
    return newInstance(gsonProvider.get());
  }

  public static ResponseApiErrorController_Factory create(Provider<Gson> gsonProvider) {
    return new ResponseApiErrorController_Factory(gsonProvider);
  }

  public static ResponseApiErrorController newInstance(Gson gson) {
    return new ResponseApiErrorController(gson);
  }
}
