package tasks

import io.reactivex.Completable

/**
 * What Disposable.dispose hands back: every session disposable returns a Completable.
 */
typealias DisposeOperation = Completable
