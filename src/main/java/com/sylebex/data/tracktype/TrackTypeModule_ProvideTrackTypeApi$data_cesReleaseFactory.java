/*
 * Adapts TrackTypeModule's provideTrackTypeApi$data_cesRelease method into a Dagger Factory for
 * TrackTypeApi. get resolves a Retrofit and hands it, with the module fixed at construction, to
 * the static method that calls the module.
 */
package com.sylebex.data.tracktype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.tracktype.network.TrackTypeApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackTypeModule_ProvideTrackTypeApi$data_cesReleaseFactory implements Factory<TrackTypeApi> {
  private final TrackTypeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrackTypeModule_ProvideTrackTypeApi$data_cesReleaseFactory(TrackTypeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackTypeApi get() {
    return provideTrackTypeApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static TrackTypeModule_ProvideTrackTypeApi$data_cesReleaseFactory create(
      TrackTypeModule module, Provider<Retrofit> retrofitProvider) {
    return new TrackTypeModule_ProvideTrackTypeApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static TrackTypeApi provideTrackTypeApi$data_cesRelease(TrackTypeModule instance,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    // Callers of get therefore either receive a TrackTypeApi or see that exception.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackTypeApi$data_cesRelease(retrofit));
  }
}
