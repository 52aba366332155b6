/*
 * Pulls the four fields of a Twitter access-token string out by plain index search. Each value
 * runs from its key up to the next expected key, so the string must list oauth_token,
 * oauth_token_secret, user_id and screen_name in that order.
 */
package twitter

object TwitterAccessTokenParser {

    fun parseOAuthToken(url: String): String {
        return extractOAuthToken(url)
    }

    fun parseOAuthTokenSecret(url: String): String {
        return extractOAuthTokenSecret(url)
    }

    fun parseScreenName(url: String): String {
        return extractScreenName(url)
    }

    fun parseUserId(url: String): String {
        return extractUserId(url)
    }

    private fun extractOAuthToken(url: String): String {
        // For "oauth_token=ab&oauth_token_secret=cd", the key is at 0, so start is 12 and the
        // marker is at 14, which gives "ab". If the end marker is missing, indexOf returns -1 and
        // substring throws.
        val tokenStart = "oauth_token=".length + url.indexOf("oauth_token=")
        val tokenEnd = url.indexOf("&oauth_token_secret=")
        return url.substring(tokenStart, tokenEnd)
    }

    private fun extractOAuthTokenSecret(url: String): String {
        val tokenStart = "oauth_token_secret=".length + url.indexOf("oauth_token_secret=")
        val tokenEnd = url.indexOf("&user_id=")
        return url.substring(tokenStart, tokenEnd)
    }

    private fun extractScreenName(url: String): String {
        val tokenStart = "screen_name=".length + url.indexOf("screen_name=")
        // Screen name has no end marker, so it runs to the end of the string.
        return url.substring(tokenStart)
    }

    private fun extractUserId(url: String): String {
        val tokenStart = "user_id=".length + url.indexOf("user_id=")
        val tokenEnd = url.indexOf("&screen_name=")
        return url.substring(tokenStart, tokenEnd)
    }
}
