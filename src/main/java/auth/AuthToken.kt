package auth

/** GitHub's access token, under the name the GitHub data sources give it. */
typealias AuthToken = AuthToken2
