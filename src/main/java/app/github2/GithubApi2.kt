/*
 * Declares Singles that trade a code for an AuthToken2, then fetch the GithubUser with it.
 */
package app.github2

import app.github.user.GithubUser
import auth.AuthToken2
import io.reactivex.Single

interface GithubApi2 {
    fun fetchGithubAccessToken(code: String): Single<AuthToken2>
    fun fetchGithubUser(authToken: AuthToken2): Single<GithubUser>
}
