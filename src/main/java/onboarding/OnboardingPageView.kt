/*
 * Actions every onboarding page handles: continuing and skipping.
 */
package onboarding

interface OnboardingPageView {
    fun onContinue()
    fun onSkip()
}
