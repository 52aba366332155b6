/*
 * Saves a profile form and returns one Completable: when the form has a new avatar, the avatar is
 * JPEG-encoded and saved before the mapped profile; otherwise only the profile save runs.
 */
package app.data.model

import app.di.session.ProfileRepository
import app.di.session.SocialProfileMapper
import app.media.ImageProcessor
import io.reactivex.Completable
import profile2.UserProfileForm

class UserProfileSaver(
    private val userProviderContract: ProfileRepository,
    private val editUserMapper: SocialProfileMapper,
    private val bitmapUtils: ImageProcessor
) {
    fun save(value: UserProfileForm): Completable {
        val completable = value.newAvatar?.let {
            // concatWith subscribes to the profile save only after the image save completes, so a
            // failed image save skips it.
            userProviderContract.saveImage(bitmapUtils.toJpegBytes(it))
                .concatWith(userProviderContract.save(editUserMapper.transformTo(value)))
        }
        return completable ?: userProviderContract.save(editUserMapper.transformTo(value))
    }
}
