package app.github.user

import com.sylebex.core.models.me.social.UserSocialData
import l40.c_2

class GithubUser(avatarUrl: String? = null,
                 @c_2("bio") private val bio: String? = null,
                 @c_2("company") private val company: String? = null,
                 @c_2("email") private val email: String? = null,
                 @c_2("html_url") private val htmlUrl: String? = null,
                 @c_2("id") private val id: Int = 0,
                 @c_2("location") private val location: String? = null,
                 @c_2("login") private val login: String? = null,
                 @c_2("name") private val name: String? = null) {

    fun getEmail(): String? {
        return email
    }

    fun getHtmlUrl(): String? {
        return htmlUrl
    }

    /**
     * An id of 0 is the default, so 0 means no id was given.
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
     * The name is set after construction because the UserSocialData constructor here takes only
     * bio, location and company; getName() may be null.
     */
    fun toUserSocialData(): UserSocialData = UserSocialData(bio, location, company).apply {
        setNameAndSurname(getName())
    }
}
