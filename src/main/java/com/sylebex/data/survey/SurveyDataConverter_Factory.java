/*
 * Builds SurveyDataConverter objects for Dagger by taking a Gson instance from the injected
 * provider at each get() call and passing it to the converter's constructor.
 */
package com.sylebex.data.survey;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SurveyDataConverter_Factory implements Factory<SurveyDataConverter> {
  private final Provider<Gson> gsonProvider;

  public SurveyDataConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static SurveyDataConverter_Factory create(Provider<Gson> gsonProvider) {
    return new SurveyDataConverter_Factory(gsonProvider);
  }

  public static SurveyDataConverter newInstance(Gson gson) {
    return new SurveyDataConverter(gson);
  }

  @Override
  public SurveyDataConverter get() {
    // Gson is fetched on every call, so whether converters share one Gson depends on how that
    // provider is scoped.
    return newInstance(gsonProvider.get());
  }
}
