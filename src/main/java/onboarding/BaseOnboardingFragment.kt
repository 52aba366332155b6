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

    /** What handles the results of the permission requests, set by the page (see [setOnMultiplePermissionsResult]). */
    private var onMultiplePermissionsResult: (Map<String, Boolean>) -> Unit = {}
    private var onSinglePermissionResult: (Boolean) -> Unit = {}

    init {
        // The launchers are registered before the page is created, as result launchers must be.
        registerForMultiplePermissions { onMultiplePermissionsResult(it) }
        registerForSinglePermission { onSinglePermissionResult(it) }
    }

    /** Sets what handles the result of requestMultiplePermissionsLauncher's request. */
    protected fun setOnMultiplePermissionsResult(onResult: (Map<String, Boolean>) -> Unit) {
        onMultiplePermissionsResult = onResult
    }

    /** Sets what handles the result of requestSinglePermissionLauncher's request. */
    protected fun setOnSinglePermissionResult(onResult: (Boolean) -> Unit) {
        onSinglePermissionResult = onResult
    }

    /** Whether the page shows inside onboarding, in the call form the profile form uses. */
    @JvmName("isOnboardingFlowPage")
    protected fun isOnboardingFlow(): Boolean = isOnboardingFlow

    /** Lets the page observe its view model once its view is made. */
    protected open fun subscribeToViewModel() {
    }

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
        subscribeToViewModel()
    }

    override fun onSkip() {
        // Override if other behavior is required
    }
}
