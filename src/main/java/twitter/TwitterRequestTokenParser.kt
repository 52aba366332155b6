/*
 * Extracts the token and verifier from a callback string by index search. The token runs from
 * oauth_token= up to &oauth_verifier=, and the verifier runs from its key to the end of the
 * string.
 */
package twitter

object TwitterRequestTokenParser {

    fun parseOAuthToken(url: String): String {
        return extractOAuthToken(url)
    }

    fun parseOAuthVerifier(url: String): String {
        return extractOAuthVerifier(url)
    }

    private fun extractOAuthToken(url: String): String {
        val tokenStart = "oauth_token=".length + url.indexOf("oauth_token=")
        val tokenEnd = url.indexOf("&oauth_verifier=")
        return url.substring(tokenStart, tokenEnd)
    }

    private fun extractOAuthVerifier(url: String): String {
        val tokenStart = "oauth_verifier=".length + url.indexOf("oauth_verifier=")
        return url.substring(tokenStart)
    }
}
