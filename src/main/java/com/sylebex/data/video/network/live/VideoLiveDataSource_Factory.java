/*
 * Creates a VideoLiveDataSource around a LiveVideoApi taken from the injected provider. Each get()
 * constructs a new data source, and whether the API instance is shared depends on that provider.
 */
package com.sylebex.data.video.network.live;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoLiveDataSource_Factory implements Factory<VideoLiveDataSource> {
    private final Provider<LiveVideoApi> liveVideoApiProvider;

    public VideoLiveDataSource_Factory(Provider<LiveVideoApi> provider) {
        this.liveVideoApiProvider = provider;
    }

    public static VideoLiveDataSource_Factory create(Provider<LiveVideoApi> provider) {
        return new VideoLiveDataSource_Factory(provider);
    }

    /**
     * Static entry for callers that already hold a LiveVideoApi and so need no provider.
     */
    public static VideoLiveDataSource newInstance(LiveVideoApi liveVideoApi) {
        return new VideoLiveDataSource(liveVideoApi);
    }

    @Override
    public VideoLiveDataSource get() {
        return newInstance(this.liveVideoApiProvider.get());
    }
}
