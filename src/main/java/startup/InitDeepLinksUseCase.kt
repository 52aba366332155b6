package startup

import branch.referral.BranchReferringParameters
import io.reactivex.Single

/**
 * Starts the link service's session for a launch and hands back the link that opened the app, if
 * one was clicked. The link service (Branch) is an outside SDK that this build does not carry: no
 * launch has a clicked link session, so the result never holds one, and links reach the splash as
 * its Intent's data or "branch" extra, which the splash routes itself.
 */
class InitDeepLinksUseCase {

    /** A link the service reports for this launch. */
    data class BranchLink(val isClickedBranchLink: Boolean, val params: BranchReferringParameters)

    data class InitResult(val deepLink: BranchLink?)

    fun execute(@Suppress("UNUSED_PARAMETER") params: Unit): Single<InitResult> = Single.just(InitResult(null))

    /** For a new Intent to a running splash: the service's session starts again. */
    fun reinitialize(): Single<InitResult> = execute(Unit)
}
