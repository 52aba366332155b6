/*
 * Turns a RealmResults into a Flowable whose live updates are switched on and off by a boolean
 * Observable. Each subscription opens its own Realm instance from the same configuration and
 * counts a reference to the results on the current thread. It then adds a one-shot listener for
 * the first loaded, valid result, and adds or removes a continuous listener as the condition
 * changes. Disposal undoes these steps: it stops the condition subscription, removes both
 * listeners, closes the instance and releases the reference. LATEST backpressure keeps only the
 * newest result for slow consumers.
 */
package com.sylebex.data.realm.extension

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.rx.RealmObservableFactory
import java.util.IdentityHashMap

internal class RealmRxFactory : RealmObservableFactory(true), RxFactory {

    /**
     * One counter per thread, because Realm objects are bound to their thread; entries hold the
     * results strongly while any subscription on that thread is active.
     */
    private val resultsRefs = object : ThreadLocal<StrongReferenceCounter<RealmResults<*>>>() {
        override fun initialValue(): StrongReferenceCounter<RealmResults<*>> {
            return StrongReferenceCounter<RealmResults<*>>()
        }
    }

    override fun <E> from(realm: Realm, results: RealmResults<E>, condition: Observable<Boolean>): Flowable<RealmResults<E>> {

        val config = realm.configuration

        return Flowable.create<RealmResults<E>>({ emitter ->
            val observableRealm = Realm.getInstance(config)
            val listener = RealmChangeListener<RealmResults<E>> { r ->
                if (!emitter.isCancelled) {
                    emitter.onNext(r)
                }
            }

            // The release in the disposable reads the counter of the disposing thread, so disposal
            // must happen on the subscribing thread or releaseReference throws for a missing
            // entry.
            resultsRefs.get()?.acquireReference(results)

            // Emit the first valid result, then stop this one-shot listener
            val firstListener = object : RealmChangeListener<RealmResults<E>> {
                override fun onChange(update: RealmResults<E>) {
                    // An unloaded or invalid update is skipped and the listener stays registered
                    // until a later change passes both checks.
                    if (!emitter.isCancelled && update.isLoaded() && update.isValid()) {
                        emitter.onNext(update)
                        results.removeChangeListener(this)
                    }
                }
            }
            results.addChangeListener(firstListener)

            // Listeners are managed on the main thread, where the realm was opened
            val conditionDisposable = condition
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { shouldObserve ->
                        "Should observing changes: $shouldObserve"

                        // Removing first keeps at most one registration of listener on results
                        // even if true arrives again.
                        if (shouldObserve) {
                            results.removeChangeListener(listener)
                            results.addChangeListener(listener)
                        } else {
                            results.removeChangeListener(listener)
                        }
                    }

            // Release everything when the stream is disposed
            emitter.setDisposable(Disposables.fromRunnable {
                conditionDisposable.dispose()
                // Only this subscription's listeners are removed from the shared results.
                results.removeChangeListener(listener)
                results.removeChangeListener(firstListener)
                observableRealm.close()
                resultsRefs.get()?.releaseReference(results)
            })
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Counts acquisitions per object by identity rather than equals, so two distinct results that
     * compare equal get separate counts.
     */
    internal class StrongReferenceCounter<K> {

        private val references = IdentityHashMap<K, Int>()

        fun acquireReference(o: K) {
            val count = references[o]

            if (count == null) {
                references.put(o, 1)
            } else {
                references.put(o, count + 1)
            }
        }

        /**
         * Example: two acquires give 2, the first release leaves 1, the second removes the entry,
         * and a third throws because no entry remains.
         */
        fun releaseReference(o: K) {
            val count = references[o]
                    ?: throw IllegalStateException("Object does not have any references: $o")

            when {
                count > 1 -> references.put(o, count - 1)
                count == 1 -> references.remove(o)
                else -> throw IllegalStateException("Invalid reference count: $count")
            }
        }
    }
}
