/*
 * Base for chat senders, holding their subscriptions and optional start, completion and error
 * callbacks that receive the failed payload.
 */
package app.chat2

import app.analytics.FirebaseAnalyticTracker

abstract class ChatMessageHandler<T>(private val firebaseAnalyticTracker: FirebaseAnalyticTracker) {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    var startAction: (() -> Unit)? = null
    var completeAction: (() -> Unit)? = null
    var errorAction: ((Throwable, T) -> Unit)? = null
}
