/*
 * Describes each onboarding step as a sealed item that carries its title, layout and button
 * settings. OnboardingPagerAdapter builds each item's page fragment and reads these settings by
 * position. By default a step is not expanded, not skippable, shows the common continue label and
 * has no background color. The phone step is skippable only when its close button is shown.
 * Complete profile, interests and skills are expanded and have their own backgrounds, and the last
 * two have no button text.
 */
package onboarding

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.cilabs.conf.ces.R

sealed class OnboardingItem(
    @StringRes val titleRes: Int,
    val isExpanded: Boolean = false,
    @StringRes val buttonTextRes: Int? = R.string.common_continue_label,
    val isSkippable: Boolean = false,
    @ColorRes val backgroundColorRes: Int? = null
) {
    data class VerifyPhoneNumberItem(val shouldShowCloseButton: Boolean) :
        OnboardingItem(R.string.onboarding_phone_number, isSkippable = shouldShowCloseButton)

    object SocialNetworksItem : OnboardingItem(R.string.onboarding_social_networks, isSkippable = true)

    object ContactsItem :
        OnboardingItem(
            R.string.onboarding_contacts,
            buttonTextRes = R.string.connect_your_phonebook_button,
            isSkippable = true
        )

    object CompleteProfileItem : OnboardingItem(
        R.string.onboarding_complete_your_profile,
        isExpanded = true,
        backgroundColorRes = R.color.background
    )

    object InterestsItem : OnboardingItem(
        R.string.onboarding_interests,
        isExpanded = true,
        backgroundColorRes = R.color.surface,
        buttonTextRes = null
    )

    object SkillsItem : OnboardingItem(
        R.string.onboarding_my_skills,
        isExpanded = true,
        backgroundColorRes = R.color.surface,
        buttonTextRes = null
    )
}
