package app.video3

import io.reactivex.Single
import app.observe.EventPublisher
import app.volume.PlaybackItem
import app.usecase.UseCase

/**
 * Class defining use case responsible for getting video to play
 */
class GetVideoUseCase constructor(
    private val getVideoVimeoUseCase: GetVimeoVideoUseCase,
    private val getVideoLiveUseCase: GetLiveVideoUseCase,
    private val publisher: EventPublisher<PlaybackItem>
) : UseCase<GetVideoUseCase.VideoParam, PlaybackItem> {

    /**
     * Params for GetVideoUseCase usecase
     *
     * [staticVideoUrl] - url of static video to play if needed
     * [vimeoId] - vimeoID of video content to be loaded
     * [liveUrl] - not signed url of live video
     * [liveSecretKey] - signing key for livestream
     */
    class VideoParam(
        val staticVideoUrl: String? = null,
        val liveUrl: String? = null,
        val vimeoId: String? = null,
        val liveSecretKey: String? = null
    )

    override fun execute(param: VideoParam): Single<out PlaybackItem> {
        /**
         * The order sets precedence: a static URL wins over live, and live wins over Vimeo.
         */
        return when {
            param.staticVideoUrl != null -> Single.just(PlaybackItem.Archive(url = param.staticVideoUrl))
            // A live URL without a secret key is skipped here. It falls through to the Vimeo
            // check, or to the error.
            param.liveUrl != null && param.liveSecretKey != null -> {
                getVideoLiveUseCase.execute(GetLiveVideoUseCase.Param(param.liveUrl, param.liveSecretKey))
            }
            param.vimeoId != null -> {
                getVideoVimeoUseCase.execute(param.vimeoId)
            }
            else -> Single.error<PlaybackItem>(Throwable("Video is not available"))
        }.doOnSuccess {
            publisher.publish(it)
        }.doOnError {
            publisher.publish(PlaybackItem.Empty())
        }
    }
}
