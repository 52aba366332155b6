/*
 * Parcelable holder for a Twitter request token and verifier, parsed from a raw string by
 * TwitterRequestTokenParser, which expects oauth_token before oauth_verifier.
 */
package twitter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TwitterOAuthRequestToken(val oAuthToken: String, val oAuthVerifier:String) : Parcelable {
    constructor(value: String) : this(
        oAuthToken = TwitterRequestTokenParser.parseOAuthToken(value),
        oAuthVerifier = TwitterRequestTokenParser.parseOAuthVerifier(value)
    )
}
