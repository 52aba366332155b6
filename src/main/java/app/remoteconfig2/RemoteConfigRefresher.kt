/*
 * Wraps the Firebase Remote Config fetch-then-activate sequence in a Completable. Each
 * subscription starts a fetch; on success the fetched values are activated, and on failure the
 * Completable errors with the fetch exception.
 */
package app.remoteconfig2

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.CompletableEmitter

class RemoteConfigRefresher(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    fun execute(value: Any): Completable = Completable.create({ emitter ->
        subscribeFetch(firebaseRemoteConfig, emitter)
    })

    private fun subscribeFetch(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        emitter: CompletableEmitter
    ) {
        firebaseRemoteConfig
            .fetch(MINIMUM_FETCH_INTERVAL_IN_SECONDS)
            .addOnCompleteListener { task ->
                onFetchComplete(emitter, task)
            }
    }

    private fun onFetchComplete(
        emitter: CompletableEmitter,
        task: Task<Void>
    ) {
        if (task.isSuccessful) {
            // The emitter completes once activation finishes, whatever activation's result.
            firebaseRemoteConfig.activate()
                .addOnCompleteListener { emitter.onComplete() }
        } else {
            emitter.onError(Throwable(task.exception))
        }
    }

    companion object {
        /**
         * Five minutes: values cached less than 300 seconds ago are used without a new network
         * fetch.
         */
        private const val MINIMUM_FETCH_INTERVAL_IN_SECONDS = 5 * 60L
    }
}
