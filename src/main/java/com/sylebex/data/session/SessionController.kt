package com.sylebex.data.session

import androidx.lifecycle.l_2
import branch.referral.BranchReferringParameters

interface SessionController : l_2 {
    /**
     * Null parameters mean a logout with no referral data to hand to the navigator.
     */
    fun notifyLogoutRequest(branchReferringParameters: BranchReferringParameters? = null): Unit
}
