/*
 * Callbacks through which onboarding pages drive their host: steps, next button, loading,
 * messages, finish.
 */
package onboarding

import androidx.annotation.StringRes

interface OnboardingHost {
    fun onStepSelected(canGoBack: Boolean, onboardingItem: OnboardingItem)
    fun setNextEnabled(enabled: Boolean)
    fun setLoading(loading: Boolean)
    fun showMessage(@StringRes messageResId: Int)
    fun showError(message: String)
    fun onFinished()
}
