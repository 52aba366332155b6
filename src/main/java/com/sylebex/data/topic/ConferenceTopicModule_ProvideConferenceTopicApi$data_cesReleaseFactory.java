/*
 * Exposes ConferenceTopicModule's provideConferenceTopicApi$data_cesRelease method as a Dagger
 * Factory for ConferenceTopicApi. get takes a Retrofit from its provider and passes it, with the
 * stored module, to the static method. That method invokes the module method and rejects a null
 * result.
 */
package com.sylebex.data.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.topic.network.ConferenceTopicApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConferenceTopicModule_ProvideConferenceTopicApi$data_cesReleaseFactory implements Factory<ConferenceTopicApi> {
  private final ConferenceTopicModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConferenceTopicModule_ProvideConferenceTopicApi$data_cesReleaseFactory(
      ConferenceTopicModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConferenceTopicApi get() {
    // The module method runs again on every get, and Retrofit is resolved each time; only the
    // module instance is fixed at construction.
    return provideConferenceTopicApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ConferenceTopicModule_ProvideConferenceTopicApi$data_cesReleaseFactory create(
      ConferenceTopicModule module, Provider<Retrofit> retrofitProvider) {
    return new ConferenceTopicModule_ProvideConferenceTopicApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static ConferenceTopicApi provideConferenceTopicApi$data_cesRelease(
      ConferenceTopicModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out a null ConferenceTopicApi.
    return Preconditions.checkNotNullFromProvides(instance.provideConferenceTopicApi$data_cesRelease(retrofit));
  }
}
