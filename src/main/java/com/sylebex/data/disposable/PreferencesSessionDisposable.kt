/*
 * Clears the session's stored preference values when a session is disposed.
 */
package com.sylebex.data.disposable

import app.value.ValueHolder
import com.sylebex.data.session.SessionDisposable
import io.reactivex.Completable

/**
 * Because fromCallable is lazy, nothing is removed until the Completable is subscribed, and each
 * new subscription removes everything again.
 */
class PreferencesSessionDisposable(
    private val sessionPreferences: List<ValueHolder<out Any>>
) : SessionDisposable {
    // Removes every stored session preference once subscribed
    override fun dispose(): Completable =
        Completable
            .fromCallable { sessionPreferences.forEach { it.remove() } }
            .doOnSubscribe { }
}
