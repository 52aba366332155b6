/*
 * Carries the editable profile fields, all nullable, plus an optional new avatar bitmap.
 */
package profile2

import android.graphics.Bitmap

data class UserProfileForm(val firstName: String?, val lastName: String?, val jobTitle: String?, val company: String?,
	val conferenceIndustryId: String?, val bio: String?, val city: String?,
	val countryId: String?, val phoneNumber: String?, val newAvatar: Bitmap?
)
