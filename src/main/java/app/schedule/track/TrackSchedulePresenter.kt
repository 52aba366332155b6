/*
 * Drives a track's schedule screen. It supplies the base schedule presenter with the track's
 * timeslots, query params and refresh action, and it loads the track itself to title the screen.
 * onCreate registers a restartable under REQUEST_TRACK_TIMESLOTS and starts it, so trackId must be
 * assigned before then. Each emitted track starts a video lookup for its stream URL and may show a
 * stream header. It then logs analytics by track name and finally delivers that name to
 * setActivityTitle along with the current view.
 */
package app.schedule.track

import android.os.Bundle
import app.conference.data.ConferenceRepository
import app.util.OptionalViewUtils.optionalViewTransformer as firstNotNullView
import app.schedule.ScheduleTimeslot
import app.schedule.track.ScheduleTrackCacheRefresher
import app.schedule.track.ScheduleTrackFetcher
import app.util.OptionalViewUtils
import app.video3.GetVideoUseCase
import app.volume.PlaybackItem
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import config.RemoteConfig
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import schedule.ScheduleTrack
import schedule4.ActivityTitle
import schedule4.SchedulePresenter
import app.schedule6.ScheduleQueryParams

class TrackSchedulePresenter : SchedulePresenter<TrackScheduleActivity>() {
    companion object {
        private const val REQUEST_TRACK_TIMESLOTS = 1
        private const val VIDEO_ACCESS_KEY = "YOUR_VIDEO_ACCESS_KEY"
    }

    /**
     * Lazy, so it captures trackId at its first read; a later reassignment of trackId is not
     * reflected here.
     */
    private val trackQueryParams by lazy { ScheduleQueryParams(trackId) }
    private val viewStateFactory = ActivityTitle.TitleText(null)

    @Inject
    lateinit var getScheduleTrackUseCase: ScheduleTrackFetcher
    @Inject
    lateinit var refreshScheduleTimeslotsForTrackUseCase: ScheduleTrackCacheRefresher
    @Inject
    lateinit var scheduleTimeslotProviderContract: ConferenceRepository
    @Inject
    lateinit var getVideoUseCase: GetVideoUseCase
    @Inject
    lateinit var remoteConfigController: RemoteConfig

    lateinit var trackId: String

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // The first lambda builds the source, and the second receives the view together with the
        // emitted track name; errors are handed to OptionalViewUtils.rethrow.
        restartableLatestCache(REQUEST_TRACK_TIMESLOTS,
                {
                    getScheduleTrackUseCase.execute(trackId)
                            .doOnNext {
                                fetchVideo(it)
                                // The header is shown only when the remote player flag is on. The
                                // subscription waits for a view through the optional-view
                                // transformer and is added to the presenter's subscriptions.
                                if (remoteConfigController.enableVideoPlayer) {
                                    add(view().compose(firstNotNullView())
                                            .subscribe { activity -> showTrackVideo(it, activity) })
                                }
                            }
                            .map(this::trackName)
                            .doOnNext { title ->
                                firebaseAnalyticTracker.logCustomScreen(title)
                                // Each analytics call here gets the mapped track name; only the
                                // selection event also carries trackId.
                                firebaseAnalyticTracker.logScheduleTrackSelected(title, trackId)
                                firebaseAnalyticTracker.logStageDetails(title)
                            }
                }, { schedule, trackName: String ->
            setActivityTitle(schedule, trackName)
        }, OptionalViewUtils::rethrow
        )

        start(REQUEST_TRACK_TIMESLOTS)
    }

    /**
     * Requests playback data for the live stream URL only, leaving the static URL and the Vimeo id
     * null; failures are logged through Timber.
     */
    private fun fetchVideo(track: ScheduleTrack) {
        add(getVideoUseCase.execute(GetVideoUseCase.VideoParam(
                staticVideoUrl = null,
                liveUrl = track.streamSourceUrl,
                vimeoId = null,
                liveSecretKey = VIDEO_ACCESS_KEY))
                .subscribe(this::onVideoLoaded, this::onVideoError))
    }

    private fun onVideoLoaded(item: PlaybackItem) {
    }

    private fun onVideoError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Fetching video data error")
    }

    override fun getRawSlots(): Observable<out List<ScheduleTimeslot>> {
        return scheduleTimeslotProviderContract.findAllForTrack(trackId)
    }

    override fun getQueryParams() = trackQueryParams

    override fun getRefreshCompletable(): Completable {
        return refreshScheduleTimeslotsForTrackUseCase.execute(trackId)
    }

    /**
     * Returns the same TitleText instance on every call; the shown title is set through
     * setActivityTitle once the track name arrives.
     */
    override fun getActivityTitle(): ActivityTitle {
        return viewStateFactory
    }

    private fun trackName(track: ScheduleTrack) = track.name

    private fun setActivityTitle(activity: TrackScheduleActivity, trackName: String) =
            activity.setTitle(trackName)

    private fun showTrackVideo(track: ScheduleTrack, activity: TrackScheduleActivity) {
        activity.showHeader(track.streamSourceUrl)
    }
}
