/*
 * Pages the onboarding steps. BasePagerAdapter holds the OnboardingItem list, createFragment
 * builds each step's fragment, and the getters read the item's settings by position with a
 * fallback for an out-of-range position.
 */
package onboarding

import androidx.fragment.app.FragmentManager
import app.addressbook.AddressBookSocialConnectionFragment
import app.contentthemes.ConferenceTopicsFragment
import app.editprofile.EditProfileFragment
import app.listing.ListingIntent
import app.phoneverify.VerifyPhoneNumberFragment
import androidx.fragment.app.Fragment
import com.cilabs.conf.ces.R
import onboarding.socialnetworks.OnboardingSocialNetworksFragment
import pager.BasePagerAdapter

class OnboardingPagerAdapter(
    fragmentManager: FragmentManager
) : BasePagerAdapter<OnboardingItem>(fragmentManager, 1) {

    fun getTitleRes(position: Int): Int =
        if (isValidPosition(position)) items[position].titleRes else R.string.app_name

    fun isCurrent(position: Int, caller: OnboardingItem) =
        if (isValidPosition(position)) items[position] == caller else false

    fun isExpanded(position: Int) =
        if (isValidPosition(position)) items[position].isExpanded else false

    /**
     * Unlike the getters, this indexes items without the position check. The phone, complete
     * profile, interests and skills pages get true as their first argument. Interests and skills
     * share ConferenceTopicsFragment and differ by SEEKING versus OFFERING.
     */
    override fun createFragment(position: Int): Fragment =
        when (items[position]) {
            is OnboardingItem.VerifyPhoneNumberItem -> VerifyPhoneNumberFragment.newInstance(true)
            is OnboardingItem.SocialNetworksItem -> OnboardingSocialNetworksFragment.newInstance()
            is OnboardingItem.ContactsItem -> AddressBookSocialConnectionFragment.create()
            is OnboardingItem.CompleteProfileItem -> EditProfileFragment.newInstance(true)
            is OnboardingItem.InterestsItem -> ConferenceTopicsFragment.newInstance(
                true,
                ListingIntent.SEEKING
            )
            is OnboardingItem.SkillsItem -> ConferenceTopicsFragment.newInstance(
                true,
                ListingIntent.OFFERING
            )
        }

    fun getButtonTextRes(position: Int): Int? =
        if (isValidPosition(position)) items[position].buttonTextRes else null

    fun getBackgroundColorRes(position: Int): Int? =
        if (isValidPosition(position)) items[position].backgroundColorRes else null

    /**
     * A position past the end counts as skippable, while isExpanded falls back to false there.
     */
    fun isSkippable(position: Int): Boolean =
        if (isValidPosition(position)) items[position].isSkippable else true

    /**
     * Checks only the upper bound. With three items, positions 0 to 2 read the item, while 3 or
     * above get each getter's fallback: the app name as title, not current, not expanded, null
     * resources and skippable.
     */
    private fun isValidPosition(position: Int) = items.size > position
}
