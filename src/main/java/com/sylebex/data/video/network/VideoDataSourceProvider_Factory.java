/*
 * Constructs a VideoDataSourceProvider from one Vimeo data source and one live data source. Each
 * get() asks both providers for a value and calls the constructor directly, so nothing is cached
 * here. Any scoping comes from the providers passed to create.
 */
package com.sylebex.data.video.network;

import dagger.internal.Factory;

import com.sylebex.data.video.network.live.VideoLiveDataSource;
import com.sylebex.data.video.network.vimeo.VideoVimeoDataSource;

import javax.inject.Provider;

public final class VideoDataSourceProvider_Factory implements Factory<VideoDataSourceProvider> {
    private final Provider<VideoLiveDataSource> videoLiveDataSourceProvider;
    private final Provider<VideoVimeoDataSource> videoVimeoDataSourceProvider;

    /**
     * The parameters run Vimeo first and live second, which is the same order in which newInstance
     * passes them to the VideoDataSourceProvider constructor. The field declarations list them the
     * other way round.
     */
    public VideoDataSourceProvider_Factory(Provider<VideoVimeoDataSource> provider, Provider<VideoLiveDataSource> provider2) {
        this.videoVimeoDataSourceProvider = provider;
        this.videoLiveDataSourceProvider = provider2;
    }

    public static VideoDataSourceProvider_Factory create(Provider<VideoVimeoDataSource> provider, Provider<VideoLiveDataSource> provider2) {
        return new VideoDataSourceProvider_Factory(provider, provider2);
    }

    public static VideoDataSourceProvider newInstance(VideoVimeoDataSource videoVimeoDataSource, VideoLiveDataSource videoLiveDataSource) {
        return new VideoDataSourceProvider(videoVimeoDataSource, videoLiveDataSource);
    }

    @Override
    public VideoDataSourceProvider get() {
        return newInstance(this.videoVimeoDataSourceProvider.get(), this.videoLiveDataSourceProvider.get());
    }
}
