/*
 * Turns a user and optional social data into a ProfileForm. Name, job, company and bio fall back
 * from the person to social data and then to "". Country falls back to a CountryProvider lookup,
 * and the remaining fields come only from the user.
 */
package app.profile

import conferencetopics.contract.CountryProvider
import app.model.user.User
import app.profile.GetProfileFormUseCase.ProfileForm
import com.sylebex.core.models.me.social.UserSocialData
import models.Transformer

class ProfileFormMapper(private val countryProviderContract: CountryProvider) :
    Transformer<ProfileFormMapper.UserData, ProfileForm> {
    // Profile values win; social data fills in only where the profile value is missing or empty.
    override fun transformTo(from: UserData): ProfileForm {
        val (user, socialData) = from
        val person = user.person
        // If the person's firstName is "" and the social firstName is "X", the result is "X"; if
        // both are null, the result is "".
        return ProfileForm(
            firstName = listOf(person?.firstName, socialData?.firstName).firstOrNull { !it.isNullOrEmpty() }
                ?: "",
            lastName = listOf(person?.lastName, socialData?.lastName).firstOrNull { !it.isNullOrEmpty() } ?: "",
            jobTitle = listOf(person?.jobTitle, socialData?.jobTitle).firstOrNull { !it.isNullOrEmpty() }
                ?: "",
            companyName = listOf(person?.companyName, socialData?.companyName).firstOrNull { !it.isNullOrEmpty() }
                ?: "",
            bio = listOf(person?.bio, socialData?.bio).firstOrNull { !it.isNullOrEmpty() } ?: "",
            industry = user.conferenceIndustry?.industry,
            country = person?.country.let {
                // A non-null person country wins; otherwise a null or blank social id gives null
                // without a provider call. Blank is tested here but only empty is tested for the
                // text fields, so an id of only spaces is skipped.
                it ?: socialData?.countryId.let { countryId ->
                    if (countryId.isNullOrBlank()) null else countryProviderContract.get(countryId)
                }
            },
            city = person?.city,
            avatarUrl = person?.avatarUrl,
            ticket = user.ticket,
            publicRoleType = user.publicRole?.type,
        )
    }

    /**
     * socialData is nullable, so every social field read above is null-safe.
     */
    data class UserData(val user: User, val socialData: UserSocialData?)
}
