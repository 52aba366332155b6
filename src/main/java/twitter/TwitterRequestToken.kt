package twitter

/** The authorized request token (oauth_token and oauth_verifier), under the name the repository gives it. */
typealias TwitterRequestToken = TwitterOAuthRequestToken
