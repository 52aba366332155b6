/*
 * Gson-mapped user profile whose fields stay private. Callers read email, profile URL, id, login
 * and name through getters, or convert the profile to UserSocialData.
 */
package app.github.user

import com.sylebex.core.models.me.social.UserSocialData
import com.google.gson.annotations.SerializedName

class GithubUser(avatarUrl: String? = null,
                 @SerializedName("bio") private val bio: String? = null,
                 @SerializedName("company") private val company: String? = null,
                 @SerializedName("email") private val email: String? = null,
                 @SerializedName("html_url") private val htmlUrl: String? = null,
                 @SerializedName("id") private val id: Int = 0,
                 @SerializedName("location") private val location: String? = null,
                 @SerializedName("login") private val login: String? = null,
                 @SerializedName("name") private val name: String? = null) {

    fun getEmail(): String? {
        return email
    }

    fun getHtmlUrl(): String? {
        return htmlUrl
    }

    /**
     * Returns 0 when no id was given.
     */
    fun getUserId(): Int {
        return id
    }

    fun getLogin(): String? {
        return login
    }

    fun getName(): String? {
        return name
    }

    /**
     * Bio, location and company go to the constructor, and the name is set afterwards with
     * setNameAndSurname. Email, URL, login and id are not carried over.
     */
    fun toUserSocialData(): UserSocialData = UserSocialData(bio, location, company).apply {
        setNameAndSurname(getName())
    }
}
