/*
 * Supplies LiveVideoApi to Dagger by passing a Retrofit instance into VideoDataModule's
 * provideLive$data_cesRelease. The component builds this factory once through create, and each
 * get() then asks the Retrofit provider for an instance and routes it through the static helper,
 * which rejects a null result.
 */
package com.sylebex.data.video.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.video.network.live.LiveVideoApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoDataModule_ProvideLive$data_cesReleaseFactory implements Factory<LiveVideoApi> {
    private final VideoDataModule module;
    private final Provider<Retrofit> retrofitProvider;

    public VideoDataModule_ProvideLive$data_cesReleaseFactory(VideoDataModule videoDataModule, Provider<Retrofit> provider) {
        this.module = videoDataModule;
        this.retrofitProvider = provider;
    }

    public static VideoDataModule_ProvideLive$data_cesReleaseFactory create(VideoDataModule videoDataModule, Provider<Retrofit> provider) {
        return new VideoDataModule_ProvideLive$data_cesReleaseFactory(videoDataModule, provider);
    }

    public static LiveVideoApi provideLive$data_cesRelease(VideoDataModule videoDataModule, Retrofit retrofit) {
        // If the module method returns null, checkNotNull throws NullPointerException here, so
        // null is never handed to a consumer.
        return Preconditions.checkNotNull(videoDataModule.provideLive$data_cesRelease(retrofit));
    }

    @Override
    public LiveVideoApi get() {
        return provideLive$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
