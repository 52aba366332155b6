/*
 * Wraps a VimeoApi from the injected provider in a new VideoVimeoDataSource on every get().
 * Whether the API object is shared is decided by the provider given to create.
 */
package com.sylebex.data.video.network.vimeo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoVimeoDataSource_Factory implements Factory<VideoVimeoDataSource> {
    private final Provider<VimeoApi> vimeoApiProvider;

    public VideoVimeoDataSource_Factory(Provider<VimeoApi> provider) {
        this.vimeoApiProvider = provider;
    }

    public static VideoVimeoDataSource_Factory create(Provider<VimeoApi> provider) {
        return new VideoVimeoDataSource_Factory(provider);
    }

    /**
     * Builds the data source directly when the caller already holds a VimeoApi.
     */
    public static VideoVimeoDataSource newInstance(VimeoApi vimeoApi) {
        return new VideoVimeoDataSource(vimeoApi);
    }

    @Override
    public VideoVimeoDataSource get() {
        return newInstance(this.vimeoApiProvider.get());
    }
}
