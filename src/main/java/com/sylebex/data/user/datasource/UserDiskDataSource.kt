/*
 * Contract for locally stored user data: reactive reads, one blocking read, and writes that update
 * the stored user, avatar, phone number and social logins.
 */
package com.sylebex.data.user.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import models.Optional
import app.model.user.SocialAuthentication
import app.model.user.User
import io.reactivex.Observable

interface UserDiskDataSource : DiskDataSource {

    fun get(): Observable<User>

    /**
     * Blocking read that returns a User directly, not a stream.
     */
    fun getFirst(): User

    fun getOptional(): Observable<Optional<User>>

    fun getSocialAuthentications(): Observable<List<SocialAuthentication>>

    fun save(user: User)

    fun saveAvatarUrl(avatarUrl: String?)

    fun savePhoneNumber(phoneNumber: String)

    fun saveSocialAuthentication(socialAuthentication: SocialAuthentication)

}
