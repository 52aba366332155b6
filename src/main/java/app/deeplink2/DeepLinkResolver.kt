/*
 * Contract for turning Branch referral parameters into a launchable Intent.
 */
package app.deeplink2

import android.content.Intent
import branch.referral.BranchReferringParameters

interface DeepLinkResolver {

    fun resolve(branchParams: BranchReferringParameters): Intent
}
