/*
 * Converts a user profile form into an EditUserPut, copying the person fields one to one.
 */
package app.di.session

import models.Transformer
import profile2.UserProfileForm
import model.EditUserPut

class SocialProfileMapper : Transformer<UserProfileForm, EditUserPut> {

    /**
     * The form's company becomes companyName, and a null conferenceIndustryId becomes an empty
     * string through orEmpty.
     */
    override fun transformTo(from: UserProfileForm): EditUserPut =
        EditUserPut(
            person = EditUserPut.EditPerson(
                firstName = from.firstName,
                lastName = from.lastName,
                jobTitle = from.jobTitle,
                companyName = from.company,
                phoneNumber = from.phoneNumber,
                countryId = from.countryId,
                city = from.city,
                bio = from.bio
            ),
            conferenceIndustryId = from.conferenceIndustryId.orEmpty()
        )
}
