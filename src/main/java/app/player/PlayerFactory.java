/*
 * Builds a VideoPlayerViewModel from eleven dependencies: video state readers and updaters, a
 * resetter, a publisher, a video use case, picture-in-picture and mute handling, analytics, and a
 * VideoSourceTypeHelper. get asks each Provider for a value in field order and passes the eleven
 * values to the static provide. provide passes them unchanged, in the same order, to the view
 * model constructor. Nothing is cached, so every get builds a new view model and resolves every
 * dependency again.
 */
package app.player;

import dagger.internal.Factory;

import app.video.state.PictureInPictureUpdater;
import app.video.state.VideoModeUpdater;
import app.video.state.VideoMuteToggler;
import app.video.state.VideoPositionUpdater;
import app.video.state.VideoSourceUpdater;
import app.video.state.VideoStateReader;
import app.video.state.VideoStateResetter;
import app.video3.GetVideoUseCase;
import app.video3.VideoStatePublisher;
import app.di.search.VideoAnalytics;

import javax.inject.Provider;

public final class PlayerFactory implements Factory<VideoPlayerViewModel> {
  /**
   * One Provider per constructor argument follows. Their order is the same here, in the
   * constructor, in create, in provide and in get, and the view model constructor call relies on
   * that order.
   */
  private final Provider<VideoStateReader> videoStateReader;

  private final Provider<VideoSourceUpdater> videoSourceUpdater;

  private final Provider<VideoMuteToggler> videoMuteToggler;

  private final Provider<VideoModeUpdater> videoModeUpdater;

  private final Provider<VideoPositionUpdater> videoPositionUpdater;

  private final Provider<GetVideoUseCase> getVideoUseCase;

  private final Provider<VideoStatePublisher> videoStatePublisher;

  private final Provider<PictureInPictureUpdater> pictureInPictureUpdater;

  private final Provider<VideoStateResetter> videoStateResetter;

  private final Provider<VideoAnalytics> videoAnalytics;

  /**
   * SingletonFactory in this package is one Factory of VideoSourceTypeHelper; its provide builds a
   * new helper on every call.
   */
  private final Provider<VideoSourceTypeHelper> videoSourceTypeHelper;

  /**
   * Stores the Providers without calling them, so no video dependency is created until get runs.
   */
  public PlayerFactory(Provider<VideoStateReader> videoStateReader,
      Provider<VideoSourceUpdater> videoSourceUpdater,
      Provider<VideoMuteToggler> videoMuteToggler,
      Provider<VideoModeUpdater> videoModeUpdater,
      Provider<VideoPositionUpdater> videoPositionUpdater,
      Provider<GetVideoUseCase> getVideoUseCase,
      Provider<VideoStatePublisher> videoStatePublisher,
      Provider<PictureInPictureUpdater> pictureInPictureUpdater,
      Provider<VideoStateResetter> videoStateResetter,
      Provider<VideoAnalytics> videoAnalytics,
      Provider<VideoSourceTypeHelper> videoSourceTypeHelper) {
    this.videoStateReader = videoStateReader;
    this.videoSourceUpdater = videoSourceUpdater;
    this.videoMuteToggler = videoMuteToggler;
    this.videoModeUpdater = videoModeUpdater;
    this.videoPositionUpdater = videoPositionUpdater;
    this.getVideoUseCase = getVideoUseCase;
    this.videoStatePublisher = videoStatePublisher;
    this.pictureInPictureUpdater = pictureInPictureUpdater;
    this.videoStateResetter = videoStateResetter;
    this.videoAnalytics = videoAnalytics;
    this.videoSourceTypeHelper = videoSourceTypeHelper;
  }

  /**
   * Static entry point with the same parameter list as the constructor; it only wraps the eleven
   * Providers.
   */
  public static PlayerFactory create(Provider<VideoStateReader> videoStateReader,
      Provider<VideoSourceUpdater> videoSourceUpdater,
      Provider<VideoMuteToggler> videoMuteToggler,
      Provider<VideoModeUpdater> videoModeUpdater,
      Provider<VideoPositionUpdater> videoPositionUpdater,
      Provider<GetVideoUseCase> getVideoUseCase,
      Provider<VideoStatePublisher> videoStatePublisher,
      Provider<PictureInPictureUpdater> pictureInPictureUpdater,
      Provider<VideoStateResetter> videoStateResetter,
      Provider<VideoAnalytics> videoAnalytics,
      Provider<VideoSourceTypeHelper> videoSourceTypeHelper) {
    return new PlayerFactory(videoStateReader, videoSourceUpdater, videoMuteToggler, videoModeUpdater, videoPositionUpdater, getVideoUseCase, videoStatePublisher, pictureInPictureUpdater, videoStateResetter, videoAnalytics, videoSourceTypeHelper);
  }

  /**
   * Usable without Providers when all eleven values are already resolved. Adding a dependency to
   * the view model means adding it to this list and to the matching field, constructor, create and
   * get, all in the same position.
   */
  public static VideoPlayerViewModel provide(VideoStateReader videoStateReader,
      VideoSourceUpdater videoSourceUpdater, VideoMuteToggler videoMuteToggler,
      VideoModeUpdater videoModeUpdater, VideoPositionUpdater videoPositionUpdater,
      GetVideoUseCase getVideoUseCase, VideoStatePublisher videoStatePublisher,
      PictureInPictureUpdater pictureInPictureUpdater, VideoStateResetter videoStateResetter,
      VideoAnalytics videoAnalytics, VideoSourceTypeHelper videoSourceTypeHelper) {
    return new VideoPlayerViewModel(videoStateReader, videoSourceUpdater, videoMuteToggler, videoModeUpdater, videoPositionUpdater, getVideoUseCase, videoStatePublisher, pictureInPictureUpdater, videoStateResetter, videoAnalytics, videoSourceTypeHelper);
  }

  /**
   * The Providers are read left to right in one expression. If one of them throws, the ones after
   * it are not called and no view model is returned.
   */
  @Override
  public VideoPlayerViewModel get() {
    return provide(videoStateReader.get(), videoSourceUpdater.get(), videoMuteToggler.get(), videoModeUpdater.get(), videoPositionUpdater.get(), getVideoUseCase.get(), videoStatePublisher.get(), pictureInPictureUpdater.get(), videoStateResetter.get(), videoAnalytics.get(), videoSourceTypeHelper.get());
  }
}
