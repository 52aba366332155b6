/*
 * Dagger factory that makes a VideoModeViewModel from a VideoModeUpdater provider. get() resolves
 * the updater and passes it to newInstance, so every call constructs a new view model.
 */
package app.chat.repository;

import app.video.state.VideoModeUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoModeViewModelFactory implements Factory<VideoModeViewModel> {
    /**
     * Named for a repository, but it supplies a VideoModeUpdater.
     */
    private final Provider<VideoModeUpdater> repositoryProvider;

    public VideoModeViewModelFactory(Provider<VideoModeUpdater> provider) {
        this.repositoryProvider = provider;
    }

    public static VideoModeViewModelFactory create(Provider<VideoModeUpdater> provider) {
        return new VideoModeViewModelFactory(provider);
    }

    public static VideoModeViewModel newInstance(VideoModeUpdater videoModeUpdater) {
        return new VideoModeViewModel(videoModeUpdater);
    }

    @Override
    public VideoModeViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
