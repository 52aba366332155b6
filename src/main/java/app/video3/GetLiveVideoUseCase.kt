package app.video3

import android.util.Base64
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.volume.PlaybackItem
import auth.signing.ContentRepository
import auth.signing.HmacSigner
import app.usecase.UseCase

/**
 * Class representing source to get live video from
 */
class GetLiveVideoUseCase constructor(
    private val videoProviderContract: ContentRepository
) : UseCase<GetLiveVideoUseCase.Param, PlaybackItem> {

    /**
     * Params for GetLiveVideoUseCase usecase
     *
     * [url] - not signed url of video
     * [secretKey] - key the request token is signed with
     */
    data class Param(val url: String, val secretKey: String)

    /**
     * The same timestamp goes to the signer and to the request, so the token and the time sent
     * with it always match. A second clock read could differ.
     */
    override fun execute(param: Param): Single<out PlaybackItem> {
        /**
         * Base64.DEFAULT wraps long output and ends it with a newline. The URL's UTF-8 bytes are
         * encoded, not the raw string.
         */
        val encoded = Base64.encodeToString(param.url.toByteArray(), Base64.DEFAULT)
        val timestamp = System.currentTimeMillis()
        val token = HmacSigner.sign(param.secretKey, timestamp)
        return videoProviderContract.getLive(encoded, token, timestamp).observeOn(AndroidSchedulers.mainThread())
    }
}
