package com.sylebex.data.token.fcm

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.token.fcm.datasource.FcmTokenDiskDataSource
import com.sylebex.data.token.fcm.datasource.FcmTokenNetworkDataSource
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Both sources are created lazily, so the factory runs only when a call first needs one.
 */
internal class FcmTokenDataSourceProvider(
    dataSourceFactory: DataSourceFactory<FcmTokenNetworkDataSource, FcmTokenDiskDataSource>
) : FcmTokenProviderContract {

    private val fcmTokenNetworkDataSource: FcmTokenNetworkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    private val fcmTokenDiskDataSource: FcmTokenDiskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }

    /**
     * Get fcm token from firebase cloud
     * @return Fcm Token, emitted only when fetching it succeeds
     */
    override fun get(): Observable<String> {
        return Observable.create { emitter ->
            FirebaseMessaging.getInstance().token.addOnSuccessListener { instanceIdResult ->
                emitter.onNext(instanceIdResult)
            }.addOnFailureListener { emitter.onError(it) }
        }
    }

    /**
     * Get Fcm token from firebase cloud, send it to our API and save it once sent
     * @return Completable that fails when the token can't be fetched
     */
    override fun register(): Completable {
        // check already sent
        if (fcmTokenDiskDataSource.isSent) {
            // Once the token is marked sent, register does no Firebase or network work.
            return Completable.complete()
        }

        // The sent check above runs when register is called, not on subscription, so a held result
        // keeps that decision.
        return Completable.create { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { instanceIdResult ->
                    fcmTokenNetworkDataSource.register(instanceIdResult)
                        .subscribe({
                            save(true, instanceIdResult)
                            emitter.onComplete()
                        }, { emitter.onError(it) })
                }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    /**
     * The flag and the token are stored separately; the check in register reads only the flag.
     */
    override fun save(sent: Boolean, token: String) {
        fcmTokenDiskDataSource.saveStatus(sent)
        fcmTokenDiskDataSource.saveToken(token)
    }
}
