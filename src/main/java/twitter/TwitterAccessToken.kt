package twitter

/** The access token that the Twitter connect flow hands on, under the name its callers give it. */
typealias TwitterAccessToken = TwitterOAuthAccessToken
