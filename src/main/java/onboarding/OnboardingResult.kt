/*
 * Three parcelable result options, so a result can travel in a Bundle.
 */
package onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OnboardingResult : Parcelable {
    @Parcelize
    object FirstOption : OnboardingResult()

    @Parcelize
    object SecondOption : OnboardingResult()

    @Parcelize
    object ThirdOption : OnboardingResult()
}
