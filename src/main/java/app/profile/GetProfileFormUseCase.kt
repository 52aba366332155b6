/*
 * Builds the profile edit form by taking the first emitted user and the first stored social-data
 * value, zipping them together, and passing both to ProfileFormMapper. The param is ignored.
 */
package app.profile

import app.conference.models.Industry
import app.country2.Country
import app.di.session.ProfileRepository
import app.profile.GetProfileFormUseCase.ProfileForm
import app.model.user.Ticket
import app.model.user.User
import app.ui.model.PublicRoleType
import app.usecase.UseCase
import app.value.ValueHolder
import com.sylebex.core.models.me.social.UserSocialData
import io.reactivex.Single
import models.Optional

class GetProfileFormUseCase(
    private val userProviderContract: ProfileRepository,
    private val userSocialPreference: ValueHolder<Optional<UserSocialData>>,
    private val userDataMapper: ProfileFormMapper,
) : UseCase<Any, ProfileForm> {
    override fun execute(param: Any): Single<out ProfileForm> {
        // zip waits for both sources; if either completes without emitting, firstOrError fails and
        // no form is produced.
        return Single.zip(
            userProviderContract.get().take(1L).firstOrError(),
            userSocialPreference.valueObservable.take(1L).firstOrError(),
            ::toProfileForm,
        )
    }

    /**
     * The unwrapped social value goes into UserData, whose socialData field accepts null.
     */
    private fun toProfileForm(user: User, socialDataOptional: Optional<UserSocialData>): ProfileForm {
        return userDataMapper.transformTo(
            ProfileFormMapper.UserData(
                user,
                socialDataOptional.get(),
            ),
        )
    }

    /**
     * Every field is nullable, but the mapper fills the five text fields with "" rather than null.
     */
    data class ProfileForm(
        val firstName: String?,
        val lastName: String?,
        val jobTitle: String?,
        val companyName: String?,
        val bio: String?,
        val industry: Industry?,
        val country: Country?,
        val city: String?,
        val avatarUrl: String?,
        val ticket: Ticket?,
        val publicRoleType: PublicRoleType?,
    )
}
