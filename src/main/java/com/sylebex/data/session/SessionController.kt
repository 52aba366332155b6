/*
 * Lifecycle-observing contract for requesting a logout, optionally carrying referral parameters.
 */
package com.sylebex.data.session

import androidx.lifecycle.LifecycleObserver
import branch.referral.BranchReferringParameters

interface SessionController : LifecycleObserver {
    fun notifyLogoutRequest(branchReferringParameters: BranchReferringParameters? = null): Unit
}
