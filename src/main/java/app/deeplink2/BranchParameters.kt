package app.deeplink2

import branch.referral.BranchReferringParameters

/*
 * The link parameters as the router reads them: BranchReferringParameters keeps its fields private and
 * hands them out through its getters, which these properties name. An id or url that the link lacks
 * throws, as the getters do, and the router turns that into its "not supported" screen.
 */

internal val BranchReferringParameters.type get() = getType()

internal val BranchReferringParameters.id: String get() = getId()

internal val BranchReferringParameters.url: String get() = getUrl()

internal val BranchReferringParameters.error: String? get() = getError()
