package onboarding

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.cilabs.conf.ces.R
import app.ui.base.BaseViewFragment

abstract class BaseOnboardingFragment : BaseViewFragment(), OnboardingPageView {

    protected var listener: OnboardingHost? = null
        private set

    protected var isOnboardingFlow = true

    /** The host, under the name the pages use. */
    protected val onboardingListener: OnboardingHost? get() = listener

    /** Reports each change of the page's switch (R.id.onboardingToggle), on the pages whose layout has one. */
    protected fun setOnToggleListener(onToggle: (Boolean) -> Unit) {
        view?.findViewById<CompoundButton>(R.id.onboardingToggle)?.setOnCheckedChangeListener { _, checked -> onToggle(checked) }
    }

    /**
     * The host is cleared before super, so a detached fragment never calls it.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.also {
            // The flag stays true unless the argument is present.
            if (it.containsKey("is_onboarding_flow")) {
                isOnboardingFlow = it.getBoolean("is_onboarding_flow")
            }
        }

        val lifecycleActivity = lifecycleActivity ?: return
        // The listener is set only when the activity is an OnboardingHost. In that case a parent
        // fragment that is also a host wins.
        if (lifecycleActivity is OnboardingHost) {
            // The parent fragment takes precedence over the hosting activity
            listener =
                parentFragment as? OnboardingHost ?: try {
                    lifecycleActivity as OnboardingHost
                } catch (e: ClassCastException) {
                    throw ClassCastException("$lifecycleActivity must implement ${OnboardingHost::class.java.simpleName}")
                }
        }
    }

    override fun onSkip() {
        // Override if other behavior is required
    }
}
