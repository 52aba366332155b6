package app.di.twitter

import app.usecase.UseCase
import auth.twitter.TwitterAuthRepository
import io.reactivex.Single

/**
 * UseCase for getting twitter login url.
 *
 * @property twitterProviderContract - provider for twitter actions.
 *
 * @return success with complete login url string.
 */
internal class GetTwitterLoginUrlUseCase(
    private val twitterProviderContract: TwitterAuthRepository
) : UseCase<Unit, String> {

    override fun execute(param: Unit): Single<String> {
        return twitterProviderContract.fetchTwitterRequestToken()
            .map(::buildAuthenticateUrl)
    }

    private fun buildAuthenticateUrl(token: String): String {
        // The token is appended as-is after '?', so it must already be a query string. For
        // example, oauth_token=abc gives .../oauth/authenticate?oauth_token=abc.
        return "$TWITTER_LOGIN_FOR_URL?$token"
    }

    companion object {

        /**
         * Constant part of authenticate endpoint url.
         */
        private const val TWITTER_LOGIN_FOR_URL: String = "https://api.twitter.com/oauth/authenticate"
    }

}
