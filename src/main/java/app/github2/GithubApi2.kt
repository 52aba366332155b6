package app.github2

import app.github.user.GithubUser
import auth.AuthToken2
import e60.z_2

/**
 * The token returned for a code is what fetchGithubUser then needs.
 */
interface GithubApi2 {
    fun fetchGithubAccessToken(code: String): z_2<AuthToken2>
    fun fetchGithubUser(authToken: AuthToken2): z_2<GithubUser>
}
