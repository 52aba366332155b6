/*
 * Declares access to the current user profile with RxJava types: reads come as Observable streams
 * or direct calls, while edits, image and topic saves, social links and phone checks return
 * Completable or Single.
 */
package app.di.session

import app.model.user.SocialAuthentication
import app.model.user.User
import com.sylebex.core.models.me.social.OmniHash
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import repository.ItemStore
import session2.SessionRefresher
import model.EditUserPut
import model.VerifyPhoneNumberResponse

interface ProfileRepository : SessionRefresher, ItemStore<User> {
    fun get(): Observable<User>
    /**
     * Synchronous counterpart to get(), returning a User directly rather than a stream.
     */
    fun getFirst(): User
    fun getOptional(): Observable<Optional<User>>
    val socialAuthentications: Observable<List<SocialAuthentication>>
    fun isOnboarded(): Boolean
    fun removeSocialNetwork(name: String): Completable
    fun save(user: EditUserPut): Completable
    fun saveImage(imageBytes: ByteArray): Completable
    /**
     * Offering and seeking topics are saved through separate calls, each taking a list of topic
     * codes.
     */
    fun saveOfferingTopics(topicCodes: List<String>): Completable
    fun saveSeekingTopics(topicCodes: List<String>): Completable
    fun saveSocialNetwork(omniHash: OmniHash): Single<SocialAuthentication>
    fun verifyPhoneNumber(phoneNumber: String): Single<VerifyPhoneNumberResponse>
    fun verifySmsCode(phoneNumber: String, code: String): Single<VerifyPhoneNumberResponse>
}
