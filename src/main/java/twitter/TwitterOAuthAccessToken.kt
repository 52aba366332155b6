/*
 * Parcelable holder for a Twitter access token. The secondary constructor parses a raw response
 * string with TwitterAccessTokenParser, so any exception the parser throws escapes from
 * construction.
 */
package twitter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TwitterOAuthAccessToken(
    val oAuthToken: String,
    val oAuthTokenSecret: String,
    val userId: String,
    val screenName: String
) : Parcelable {
    constructor(value: String) : this(
        oAuthToken = TwitterAccessTokenParser.parseOAuthToken(value),
        oAuthTokenSecret = TwitterAccessTokenParser.parseOAuthTokenSecret(value),
        userId = TwitterAccessTokenParser.parseUserId(value),
        screenName = TwitterAccessTokenParser.parseScreenName(value),
    )
}
