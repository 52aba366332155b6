/*
 * Fetches a Vimeo video's playable item and delivers it on the Android main thread.
 */
package app.video3

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.volume.PlaybackItem
import auth.signing.ContentRepository
import app.usecase.UseCase

/**
 * Class representing source to get vimeo video from
 */
class GetVimeoVideoUseCase constructor(private val videoProviderContract: ContentRepository) : UseCase<String, PlaybackItem> {

    override fun execute(param: String): Single<out PlaybackItem> {
        // Only the text after the last slash is sent, so "a/b/123" becomes "123". A string with no
        // slash passes unchanged.
        return videoProviderContract.get(param.substringAfterLast("/")).observeOn(AndroidSchedulers.mainThread())
    }
}
