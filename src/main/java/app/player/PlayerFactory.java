package app.player;

import a60.d_2;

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

import n70.a_2;

/**
 * Assembles a VideoPlayerViewModel from eleven dependencies; each get() builds a new view model
 * and fetches every handle again.
 */
public final class PlayerFactory implements d_2<VideoPlayerViewModel> {
  private final a_2<VideoStateReader> videoStateReader;

  private final a_2<VideoSourceUpdater> videoSourceUpdater;

  private final a_2<VideoMuteToggler> videoMuteToggler;

  private final a_2<VideoModeUpdater> videoModeUpdater;

  private final a_2<VideoPositionUpdater> videoPositionUpdater;

  private final a_2<GetVideoUseCase> getVideoUseCase;

  private final a_2<VideoStatePublisher> videoStatePublisher;

  private final a_2<PictureInPictureUpdater> pictureInPictureUpdater;

  private final a_2<VideoStateResetter> videoStateResetter;

  private final a_2<VideoAnalytics> videoAnalytics;

  /**
   * The source type helper is passed in like the rest, so each view model gets whatever this
   * handle yields at build time.
   */
  private final a_2<VideoSourceTypeHelper> videoSourceTypeHelper;

  /**
   * Only stores the handles; no dependency is fetched until get().
   */
  public PlayerFactory(a_2<VideoStateReader> videoStateReader,
      a_2<VideoSourceUpdater> videoSourceUpdater,
      a_2<VideoMuteToggler> videoMuteToggler,
      a_2<VideoModeUpdater> videoModeUpdater,
      a_2<VideoPositionUpdater> videoPositionUpdater,
      a_2<GetVideoUseCase> getVideoUseCase,
      a_2<VideoStatePublisher> videoStatePublisher,
      a_2<PictureInPictureUpdater> pictureInPictureUpdater,
      a_2<VideoStateResetter> videoStateResetter,
      a_2<VideoAnalytics> videoAnalytics,
      a_2<VideoSourceTypeHelper> videoSourceTypeHelper) {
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

  public static PlayerFactory create(a_2<VideoStateReader> videoStateReader,
      a_2<VideoSourceUpdater> videoSourceUpdater,
      a_2<VideoMuteToggler> videoMuteToggler,
      a_2<VideoModeUpdater> videoModeUpdater,
      a_2<VideoPositionUpdater> videoPositionUpdater,
      a_2<GetVideoUseCase> getVideoUseCase,
      a_2<VideoStatePublisher> videoStatePublisher,
      a_2<PictureInPictureUpdater> pictureInPictureUpdater,
      a_2<VideoStateResetter> videoStateResetter,
      a_2<VideoAnalytics> videoAnalytics,
      a_2<VideoSourceTypeHelper> videoSourceTypeHelper) {
    return new PlayerFactory(videoStateReader, videoSourceUpdater, videoMuteToggler, videoModeUpdater, videoPositionUpdater, getVideoUseCase, videoStatePublisher, pictureInPictureUpdater, videoStateResetter, videoAnalytics, videoSourceTypeHelper);
  }

  /**
   * Parameters follow the view model constructor exactly. All eleven types differ, so swapping two
   * arguments fails to compile rather than passing a value to the wrong slot.
   */
  public static VideoPlayerViewModel provide(VideoStateReader videoStateReader,
      VideoSourceUpdater videoSourceUpdater, VideoMuteToggler videoMuteToggler,
      VideoModeUpdater videoModeUpdater, VideoPositionUpdater videoPositionUpdater,
      GetVideoUseCase getVideoUseCase, VideoStatePublisher videoStatePublisher,
      PictureInPictureUpdater pictureInPictureUpdater, VideoStateResetter videoStateResetter,
      VideoAnalytics videoAnalytics, VideoSourceTypeHelper videoSourceTypeHelper) {
    return new VideoPlayerViewModel(videoStateReader, videoSourceUpdater, videoMuteToggler, videoModeUpdater, videoPositionUpdater, getVideoUseCase, videoStatePublisher, pictureInPictureUpdater, videoStateResetter, videoAnalytics, videoSourceTypeHelper);
  }

  @Override
  public VideoPlayerViewModel get() {
    // Handles are fetched left to right. An exception from any one stops construction, and the
    // handles after it are not fetched.
    return provide(videoStateReader.get(), videoSourceUpdater.get(), videoMuteToggler.get(), videoModeUpdater.get(), videoPositionUpdater.get(), getVideoUseCase.get(), videoStatePublisher.get(), pictureInPictureUpdater.get(), videoStateResetter.get(), videoAnalytics.get(), videoSourceTypeHelper.get());
  }
}
