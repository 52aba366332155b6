package app.base.ui

import androidx.lifecycle.ViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * [ViewModel] with handy Rx subscribe methods
 */
open class RxViewModel : ViewModel() {

    /**
     * Every subscribe helper below passes its result here through addDisposable, and onCleared
     * calls e() on this container.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.apply {
            clear()
        }
    }

    /**
     * Add this subscription to the [disposables]
     */
    protected fun io.reactivex.disposables.Disposable.addDisposable() {
        disposables.add(this)
    }

    /**
     * Extension function for easy subscribing to a completable source
     *
     * @param [subscribeOnScheduler] - scheduler that will be used to subscribe for upstream
     * @param [observeOnScheduler] - scheduler that will be used to observe incoming results, if not null
     * @param [onComplete] - lambda to be invoked when the source is completed
     */
    fun io.reactivex.Completable.subscribeCompletable(
        subscribeOnScheduler: Scheduler? = io.reactivex.schedulers.Schedulers.io(),
        observeOnScheduler: Scheduler? = io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        doBeforeSubscribing: (() -> Unit)? = null,
        doAfterCompletion: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        onComplete: () -> Unit
    ) {
        // A null observeOnScheduler leaves the chain as it is through `?: this`. Null hooks do
        // nothing when reached. An error lambda is always passed, so when doOnError is null an
        // error reaches a lambda that does nothing.
        subscribeOn(subscribeOnScheduler)
            .run { observeOnScheduler?.let { observeOn(it) } ?: this }
            .doOnSubscribe { doBeforeSubscribing?.invoke() }
            .doAfterTerminate { doAfterCompletion?.invoke() }
            .subscribe({ onComplete() }, { doOnError?.invoke(it) })
            .addDisposable()
    }

    /**
     * Extension function for easy subscribing to a stream
     *
     * @param [subscribeOn] - scheduler that will be used to subscribe for upstream
     * @param [observeOnScheduler] - scheduler that will be used to observe incoming results, if not null
     * @param [onSuccess] - lambda to be invoked when the stream emits a result
     */
    fun <T> Flowable<T>.subscribeObservable(
        subscribeOn: Scheduler = io.reactivex.schedulers.Schedulers.io(),
        observeOnScheduler: Scheduler? = io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        doBeforeSubscribing: (() -> Unit)? = null,
        doAfterCompletion: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        onSuccess: (T) -> Unit
    ) {
        // Unlike the other helpers, subscribeOn cannot be null here. Otherwise it follows
        // subscribeCompletable: a null observeOnScheduler skips that step, and null hooks and a
        // null doOnError do nothing.
        subscribeOn(subscribeOn)
            .run { observeOnScheduler?.let { observeOn(it) } ?: this }
            .doOnSubscribe { doBeforeSubscribing?.invoke() }
            .doAfterTerminate { doAfterCompletion?.invoke() }
            .subscribe({ onSuccess(it) }, { doOnError?.invoke(it) })
            .addDisposable()
    }

    /**
     * Extension function for easy subscribing to a stream
     *
     * @param [subscribeOnScheduler] - scheduler that will be used to subscribe for upstream
     * @param [observeOnScheduler] - scheduler that will be used to observe incoming results, if not null
     * @param [onSuccess] - lambda to be invoked when the stream emits a result
     * @param [doOnError] - lambda to be invoked when the stream emits an error
     */
    fun <T> Observable<T>.subscribeMaybe(
        subscribeOnScheduler: Scheduler? = io.reactivex.schedulers.Schedulers.io(),
        observeOnScheduler: Scheduler? = io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        doBeforeSubscribing: (() -> Unit)? = null,
        doAfterCompletion: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        onSuccess: (T) -> Unit
    ) {
        // Same rules as subscribeCompletable: a null observeOnScheduler leaves the chain as it is,
        // and a null doOnError still passes a lambda that does nothing.
        this
            .subscribeOn(subscribeOnScheduler)
            .run { observeOnScheduler?.let { observeOn(it) } ?: this }
            .doOnSubscribe { doBeforeSubscribing?.invoke() }
            .doAfterTerminate { doAfterCompletion?.invoke() }
            .subscribe({ onSuccess(it) }, { doOnError?.invoke(it) })
            .addDisposable()
    }

    /**
     * Extension function for easy subscribing to a single-result source
     *
     * @param [subscribeOnScheduler] - scheduler that will be used to subscribe for upstream
     * @param [observeOnScheduler] - scheduler that will be used to observe incoming results, if not null
     * @param [onSuccess] - lambda to be invoked when the source emits a result
     * @param [doOnError] - lambda to be invoked when the source emits an error
     */
    fun <T> Single<T>.subscribeSingle(
        subscribeOnScheduler: Scheduler? = io.reactivex.schedulers.Schedulers.io(),
        observeOnScheduler: Scheduler? = io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        doBeforeSubscribing: (() -> Unit)? = null,
        doAfterCompletion: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        onSuccess: (T) -> Unit
    ) {
        // Same rules as subscribeCompletable: a null observeOnScheduler leaves the chain as it is,
        // and a null doOnError still passes a lambda that does nothing.
        subscribeOn(subscribeOnScheduler)
            .run { observeOnScheduler?.let { observeOn(it) } ?: this }
            .doOnSubscribe { doBeforeSubscribing?.invoke() }
            .doAfterTerminate { doAfterCompletion?.invoke() }
            .subscribe({ onSuccess(it) }, { doOnError?.invoke(it) })
            .addDisposable()
    }

    /**
     * The "WithDefaults" helpers subscribe on io and observe on the main thread, keep the
     * subscription until the view model is cleared, and log an error that no handler takes.
     * doOnError runs before the error handler, doOnFinally after the completion handlers (not after an error);
     * forwardSuccess / forwardError (and error / success) are the same handlers under the names some callers give them.
     */
    fun io.reactivex.Completable.subscribeCompletableWithDefaults(
        onSubscribe: (() -> Unit)? = null,
        onTerminate: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        doOnFinally: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        error: ((Throwable) -> Unit)? = onError,
        success: (() -> Unit)? = null,
        onComplete: () -> Unit = {}
    ) {
        subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { onSubscribe?.invoke() }
            .doOnTerminate { onTerminate?.invoke() }
            .doOnError { doOnError?.invoke(it) }
            .subscribe({ onComplete(); success?.invoke(); doOnFinally?.invoke() }, { handleError(it, error) })
            .addDisposable()
    }

    fun <T> Single<T>.subscribeSingleWithDefaults(
        onSubscribe: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        doOnFinally: (() -> Unit)? = null,
        onTerminate: (() -> Unit)? = null,
        forwardError: ((Throwable) -> Unit)? = null,
        forwardSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = forwardError,
        onSuccess: ((T) -> Unit)? = forwardSuccess
    ) {
        subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { onSubscribe?.invoke() }
            .doOnTerminate { onTerminate?.invoke() }
            .doOnError { doOnError?.invoke(it) }
            .doFinally { doOnFinally?.invoke() }
            .subscribe({ onSuccess?.invoke(it) }, { handleError(it, onError) })
            .addDisposable()
    }

    fun <T> Observable<T>.subscribeObservableWithDefaults(
        onSubscribe: (() -> Unit)? = null,
        forwardError: ((Throwable) -> Unit)? = null,
        forwardSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = forwardError,
        onNext: ((T) -> Unit)? = forwardSuccess
    ) = subscribeMaybe(
        doBeforeSubscribing = onSubscribe,
        doOnError = { handleError(it, onError) },
        onSuccess = { onNext?.invoke(it) }
    )

    private fun handleError(error: Throwable, onError: ((Throwable) -> Unit)?) {
        if (onError != null) onError(error) else timber.log.Timber.e(error)
    }

    /** Subscribes [single] on the io scheduler and observes each value on the main thread. */
    fun <T> subscribeSingle(single: Observable<T>, onError: ((Throwable) -> Unit)? = null, onSuccess: (T) -> Unit) =
        single.subscribeMaybe(doOnError = onError, onSuccess = onSuccess)

    /** [subscribeMaybe] under the names its callers give the callbacks. */
    fun <T> Observable<T>.sub(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribeMaybe(doOnError = onError, onSuccess = onSuccess)

    fun <T> Observable<T>.subscribeDefault(onError: (Throwable) -> Unit, onNext: (T) -> Unit) =
        subscribeMaybe(doOnError = onError, onSuccess = onNext)

    fun io.reactivex.Completable.subscribeDefault(
        onSubscribe: (() -> Unit)? = null,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) = subscribeCompletable(doBeforeSubscribing = onSubscribe, doOnError = onError, onComplete = onComplete)

    /** [subscribeCompletableWithDefaults] with the source as an argument, the form some callers use. */
    fun subscribeCompletableWithDefaults(
        completable: io.reactivex.Completable,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: () -> Unit = {}
    ) = completable.subscribeCompletableWithDefaults(onError = onError, onComplete = onComplete)

    /** [subscribeObservableWithDefaults] with only the value handler, the form some callers use. */
    fun <T> Observable<T>.subscribeMaybeWithDefaults(
        onError: ((Throwable) -> Unit)? = null,
        onNext: ((T) -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = onNext
    ) = subscribeObservableWithDefaults(onError = onError, onNext = onSuccess)
    /** [subscribeMaybe] with the source as the first argument, as the chat view models call it. */
    fun <T> subscribeWithDefaults(source: Observable<T>, doOnError: ((Throwable) -> Unit)? = null, doOnNext: (T) -> Unit) =
        source.subscribeMaybe(doOnError = { handleError(it, doOnError) }, onSuccess = doOnNext)

    fun <T> subscribeSingleWithDefaults(source: Single<T>, doOnError: ((Throwable) -> Unit)? = null, doOnSuccess: (T) -> Unit) =
        source.subscribeSingle(doOnError = { handleError(it, doOnError) }, onSuccess = doOnSuccess)

    /** The same, with the callbacks under the names the Twitter sign-in gives them. */
    @JvmName("subscribeSingleResult")
    fun <T> subscribeSingleWithDefaults(single: Single<T>, onSuccess: (T) -> Unit, onError: ((Throwable) -> Unit)? = null) =
        single.subscribeSingleWithDefaults(onError = onError, onSuccess = onSuccess)

    /** Takes any CompletableSource, so that it stands beside the form above with the callbacks' other names. */
    fun subscribeCompletableWithDefaults(source: io.reactivex.CompletableSource, doOnError: ((Throwable) -> Unit)? = null, doOnComplete: () -> Unit) =
        io.reactivex.Completable.wrap(source).subscribeCompletable(doOnError = { handleError(it, doOnError) }, onComplete = doOnComplete)

    /** A single result, a stream and an action, subscribed as [subscribeSingle], [subscribeMaybe] and [subscribeCompletable]. */
    fun <T> Single<T>.subscribeResult(onError: ((Throwable) -> Unit)? = null, onSuccess: (T) -> Unit) =
        subscribeSingle(doOnError = onError, onSuccess = onSuccess)

    fun <T> Observable<T>.subscribeStream(onError: ((Throwable) -> Unit)? = null, onNext: (T) -> Unit) =
        subscribeMaybe(doOnError = onError, onSuccess = onNext)

    /** A single result, an action and a stream given as the first argument, as the channel info calls them. */
    fun <T> subscribeSingle(single: Single<out T>, onError: ((Throwable) -> Unit)? = null, onSuccess: (T) -> Unit) =
        single.map { it }.subscribeSingle(doOnError = onError, onSuccess = onSuccess)

    /**
     * [subscribeCompletable] with a hook on subscribing and one on ending, complete or failed (before the result's
     * own handler), as the profile form's save brackets its loading state.
     */
    fun io.reactivex.Completable.subscribeCompletable(doOnSubscribe: () -> Unit, doOnTerminate: () -> Unit,
                                                      doOnError: ((Throwable) -> Unit)? = null, onComplete: () -> Unit) =
        subscribeCompletable(doBeforeSubscribing = doOnSubscribe,
            doOnError = { doOnTerminate(); doOnError?.invoke(it) }, onComplete = { doOnTerminate(); onComplete() })

    fun subscribeCompletable(completable: io.reactivex.Completable, onSubscribe: (() -> Unit)? = null,
                             onError: ((Throwable) -> Unit)? = null, onComplete: () -> Unit) =
        completable.subscribeCompletable(doBeforeSubscribing = onSubscribe, doOnError = onError, onComplete = onComplete)

    fun <T> subscribeObservable(observable: Observable<out T>, onError: ((Throwable) -> Unit)? = null, onSuccess: (T) -> Unit) =
        observable.map { it }.subscribeMaybe(doOnError = onError, onSuccess = onSuccess)

    /** The same, with the callbacks under the names the channel list gives them. */
    @JvmName("subscribeObservableWithDefaults")
    fun <T> Observable<T>.subscribeWithDefaults(onError: ((Throwable) -> Unit)? = null, onNext: (T) -> Unit) =
        subscribeMaybe(doOnError = { handleError(it, onError) }, onSuccess = onNext)

    fun <T> Single<T>.subscribeWithDefaults(onError: ((Throwable) -> Unit)? = null, onSuccess: (T) -> Unit) =
        subscribeSingle(doOnError = { handleError(it, onError) }, onSuccess = onSuccess)

    /** The same, with a hook run when the call subscribes (on the main thread, before the result). */
    fun <T> Single<T>.subscribeWithDefaults(onSubscribe: () -> Unit, onError: ((Throwable) -> Unit)? = null, onSuccess: (T) -> Unit) =
        subscribeSingle(doBeforeSubscribing = onSubscribe, doOnError = { handleError(it, onError) }, onSuccess = onSuccess)

    fun io.reactivex.Completable.subscribeWithDefaults(onError: ((Throwable) -> Unit)? = null, onComplete: () -> Unit = {}) =
        subscribeCompletable(doOnError = { handleError(it, onError) }, onComplete = onComplete)

    fun io.reactivex.Completable.subscribeAction(onError: ((Throwable) -> Unit)? = null, onComplete: () -> Unit) =
        subscribeCompletable(doOnError = onError, onComplete = onComplete)

    /**
     * [subscribeCompletable] under the hooks' own names, as the notes screen saves and deletes: io, then the main
     * thread.
     */
    fun io.reactivex.Completable.emptySubscribe(
        doOnSubscribe: (() -> Unit)? = null,
        doOnTerminate: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        doOnComplete: () -> Unit
    ) = subscribeCompletable(
        doBeforeSubscribing = doOnSubscribe,
        doAfterCompletion = doOnTerminate,
        doOnError = doOnError,
        onComplete = doOnComplete
    )

    /**
     * The "WithDefaults" helpers under the names the contacts screen calls them by: io, then the main thread, kept until
     * the view model is cleared; an error that no handler takes is logged.
     */
    fun io.reactivex.Completable.withCompletableDefaults(onError: ((Throwable) -> Unit)? = null, onComplete: () -> Unit) =
        subscribeCompletableWithDefaults(onError = onError, onComplete = onComplete)

    fun <T> Observable<out T>.withMaybeDefaults(onError: ((Throwable) -> Unit)? = null, onSuccess: (T) -> Unit) =
        map<T> { it }.subscribeObservableWithDefaults(onError = onError, onNext = onSuccess)

    fun <T> Single<out T>.withSingleDefaults(onError: ((Throwable) -> Unit)? = null, onSuccess: (T) -> Unit) =
        map<T> { it }.subscribeSingleWithDefaults(onError = onError, onSuccess = onSuccess)

    /** [subscribeSingle] for a source whose value may be null: only a value reaches [doOnSuccess]. */
    fun <T : Any> Single<out T?>.dataSubscribe(doOnError: ((Throwable) -> Unit)? = null, doOnSuccess: (T) -> Unit) =
        subscribeSingle(doOnError = doOnError) { value -> value?.let(doOnSuccess) }
}
