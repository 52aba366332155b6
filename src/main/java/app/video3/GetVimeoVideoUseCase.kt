package app.video3

import e60.z_2
import h60.a_2
import app.volume.PlaybackItem
import auth.signing.ContentRepository
import app.usecase.UseCase

/**
 * Class representing source to get vimeo video from
 */
class GetVimeoVideoUseCase constructor(private val videoProviderContract: ContentRepository) : UseCase<String, PlaybackItem> {

    override fun execute(param: String): z_2<out PlaybackItem> {
        return videoProviderContract.get(param.substringAfterLast("/")).G(a_2.c())
    }
}
