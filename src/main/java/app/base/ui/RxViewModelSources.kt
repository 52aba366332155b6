package app.base.ui

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/*
 * The "WithDefaults" helpers of [RxViewModel] with the source as the first argument, the form in which
 * many view models call them.
 */

fun <T> RxViewModel.subscribeSingleWithDefaults(
    single: Single<T>,
    onSubscribe: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: (T) -> Unit
) = single.subscribeSingleWithDefaults(onSubscribe = onSubscribe, onError = onError, onSuccess = onSuccess)

/** The form with a step before the result handler and one on subscription (a loader shown, then hidden). */
fun <T> RxViewModel.subscribeSingleWithDefaults(
    single: Single<T>,
    doOnSuccess: (T) -> Unit,
    doOnSubscribe: () -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: (T) -> Unit
) = single.subscribeSingleWithDefaults(onSubscribe = doOnSubscribe, onError = onError, onSuccess = { doOnSuccess(it); onSuccess(it) })

fun <T> RxViewModel.subscribeMaybeWithDefaults(
    observable: Observable<T>,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: (T) -> Unit
) = observable.subscribeObservableWithDefaults(onError = onError, onNext = onSuccess)

fun RxViewModel.subscribeCompletableWithDefaults(
    completable: Completable,
    onError: ((Throwable) -> Unit)? = null,
    onComplete: () -> Unit = {}
) = completable.subscribeCompletableWithDefaults(onError = onError, onComplete = onComplete)
