package app.base.ui

import androidx.lifecycle.ViewModel
import e60.i_2
import e60.s
import e60.y_2
import e60.z_2

/**
 * [ViewModel] with handy Rx subscribe methods
 */
open class RxViewModel : ViewModel() {

    /**
     * Every subscribe helper below passes its result here through addDisposable, and onCleared
     * calls e() on this container.
     */
    val disposables = i60.a_2()

    override fun onCleared() {
        super.onCleared()
        disposables.apply {
            e()
        }
    }

    /**
     * Add this subscription to the [disposables]
     */
    protected fun i60.b_2.addDisposable() {
        disposables.a(this)
    }

    /**
     * Extension function for easy subscribing to a completable source
     *
     * @param [subscribeOnScheduler] - scheduler that will be used to subscribe for upstream
     * @param [observeOnScheduler] - scheduler that will be used to observe incoming results, if not null
     * @param [onComplete] - lambda to be invoked when the source is completed
     */
    fun e60.b_2.subscribeCompletable(
        subscribeOnScheduler: y_2? = e70.a_2.c(),
        observeOnScheduler: y_2? = h60.a_2.c(),
        doBeforeSubscribing: (() -> Unit)? = null,
        doAfterCompletion: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        onComplete: () -> Unit
    ) {
        // A null observeOnScheduler leaves the chain as it is through `?: this`. Null hooks do
        // nothing when reached. An error lambda is always passed, so when doOnError is null an
        // error reaches a lambda that does nothing.
        M(subscribeOnScheduler)
            .run { observeOnScheduler?.let { D(it) } ?: this }
            .v { doBeforeSubscribing?.invoke() }
            .p { doAfterCompletion?.invoke() }
            .K({ onComplete() }, { doOnError?.invoke(it) })
            .addDisposable()
    }

    /**
     * Extension function for easy subscribing to a stream
     *
     * @param [subscribeOn] - scheduler that will be used to subscribe for upstream
     * @param [observeOnScheduler] - scheduler that will be used to observe incoming results, if not null
     * @param [onSuccess] - lambda to be invoked when the stream emits a result
     */
    fun <T> i_2<T>.subscribeObservable(
        subscribeOn: y_2 = e70.a_2.c(),
        observeOnScheduler: y_2? = h60.a_2.c(),
        doBeforeSubscribing: (() -> Unit)? = null,
        doAfterCompletion: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        onSuccess: (T) -> Unit
    ) {
        // Unlike the other helpers, subscribeOn cannot be null here. Otherwise it follows
        // subscribeCompletable: a null observeOnScheduler skips that step, and null hooks and a
        // null doOnError do nothing.
        O(subscribeOn)
            .run { observeOnScheduler?.let { y(it) } ?: this }
            .p { doBeforeSubscribing?.invoke() }
            .k { doAfterCompletion?.invoke() }
            .K({ onSuccess(it) }, { doOnError?.invoke(it) })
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
    fun <T> s<T>.subscribeMaybe(
        subscribeOnScheduler: y_2? = e70.a_2.c(),
        observeOnScheduler: y_2? = h60.a_2.c(),
        doBeforeSubscribing: (() -> Unit)? = null,
        doAfterCompletion: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        onSuccess: (T) -> Unit
    ) {
        // Same rules as subscribeCompletable: a null observeOnScheduler leaves the chain as it is,
        // and a null doOnError still passes a lambda that does nothing.
        this
            .b1(subscribeOnScheduler)
            .run { observeOnScheduler?.let { I0(it) } ?: this }
            .b0 { doBeforeSubscribing?.invoke() }
            .U { doAfterCompletion?.invoke() }
            .Y0({ onSuccess(it) }, { doOnError?.invoke(it) })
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
    fun <T> z_2<T>.subscribeSingle(
        subscribeOnScheduler: y_2? = e70.a_2.c(),
        observeOnScheduler: y_2? = h60.a_2.c(),
        doBeforeSubscribing: (() -> Unit)? = null,
        doAfterCompletion: (() -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        onSuccess: (T) -> Unit
    ) {
        // Same rules as subscribeCompletable: a null observeOnScheduler leaves the chain as it is,
        // and a null doOnError still passes a lambda that does nothing.
        Q(subscribeOnScheduler)
            .run { observeOnScheduler?.let { G(it) } ?: this }
            .s { doBeforeSubscribing?.invoke() }
            .p { doAfterCompletion?.invoke() }
            .O({ onSuccess(it) }, { doOnError?.invoke(it) })
            .addDisposable()
    }
}
