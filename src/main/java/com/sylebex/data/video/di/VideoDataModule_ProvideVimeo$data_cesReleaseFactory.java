/*
 * Supplies VimeoApi to Dagger by handing a Retrofit instance to VideoDataModule's
 * provideVimeo$data_cesRelease. create stores the module and a Retrofit provider, and every get()
 * fetches Retrofit and calls the module method again through the static helper, which refuses a
 * null result.
 */
package com.sylebex.data.video.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.video.network.vimeo.VimeoApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoDataModule_ProvideVimeo$data_cesReleaseFactory implements Factory<VimeoApi> {
    private final VideoDataModule module;
    private final Provider<Retrofit> retrofitProvider;

    public VideoDataModule_ProvideVimeo$data_cesReleaseFactory(VideoDataModule videoDataModule, Provider<Retrofit> provider) {
        this.module = videoDataModule;
        this.retrofitProvider = provider;
    }

    public static VideoDataModule_ProvideVimeo$data_cesReleaseFactory create(VideoDataModule videoDataModule, Provider<Retrofit> provider) {
        return new VideoDataModule_ProvideVimeo$data_cesReleaseFactory(videoDataModule, provider);
    }

    public static VimeoApi provideVimeo$data_cesRelease(VideoDataModule videoDataModule, Retrofit retrofit) {
        // A null from the module method makes checkNotNull throw NullPointerException, so the
        // failure shows up at injection time rather than at the first API call.
        return Preconditions.checkNotNull(videoDataModule.provideVimeo$data_cesRelease(retrofit));
    }

    @Override
    public VimeoApi get() {
        return provideVimeo$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
