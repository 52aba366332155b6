package app.di.twitter

import auth.twitter.TwitterAuthRepository
import app.usecase.UseCase
import io.reactivex.Single
import twitter.TwitterAccessToken
import twitter.TwitterOAuthRequestToken

/**
 * UseCase for getting twitter access token.
 *
 * @property twitterProviderContract - provider for twitter actions.
 *
 * @return success with the access token, an error when the request token can't be parsed,
 * or a result telling that the response has no oauth token param.
 */
internal class GetTwitterAccessTokenUseCase(
    private val twitterProviderContract: TwitterAuthRepository
) : UseCase<String, GetTwitterAccessTokenUseCase.GetTwitterAccessTokenResult> {

    override fun execute(param: String): Single<GetTwitterAccessTokenResult> {
        // Input without the oauth_token= marker never reaches the repository and maps to
        // ResponseHaveNoOAuthTokenParam, not to Error.
        return if (param.contains("oauth_token=")) {
            // The catch covers only synchronous throws, such as from the token constructor;
            // failures of the fetch stream stay errors of the returned Single.
            return try {
                val requestToken = TwitterOAuthRequestToken(param)
                twitterProviderContract
                    .fetchTwitterAccessToken(requestToken)
                    .map(::wrapSuccess)
            } catch (exception: Exception) {
                // A parse failure is delivered as a successful Single holding an Error result, not
                // as a failed Single.
                Single.just(
                    GetTwitterAccessTokenResult.Error(
                        throwable = Throwable(
                            "TwitterOAuthRequestToken can't be parsed from the string: $param"
                        )
                    )
                )
            }
        } else {
            Single.just(GetTwitterAccessTokenResult.ResponseHaveNoOAuthTokenParam)
        }
    }

    private fun wrapSuccess(it: TwitterAccessToken): GetTwitterAccessTokenResult {
        return GetTwitterAccessTokenResult.Success(twitterOAuthAccessToken = it)
    }

    sealed class GetTwitterAccessTokenResult {

        data class Success(val twitterOAuthAccessToken: TwitterAccessToken) : GetTwitterAccessTokenResult()

        data class Error(val throwable: Throwable) : GetTwitterAccessTokenResult()

        object ResponseHaveNoOAuthTokenParam : GetTwitterAccessTokenResult()
    }
}
