package session

import branch.referral.BranchReferringParameters

/**
 * What a logout hands on to the login screen: the referral data of the link that caused it, if any.
 */
typealias LogoutParams = BranchReferringParameters
