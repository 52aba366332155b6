/*
 * Session disposable that hands clearing over entirely to the Realm session disposable.
 */
package com.sylebex.data.disposable

import com.sylebex.data.realm.RealmSessionDisposable
import com.sylebex.data.session.SessionDisposable
import io.reactivex.Completable

class DatabaseDisposable(
    private val realmSessionDisposable: RealmSessionDisposable
) : SessionDisposable {
    override fun dispose(): Completable = realmSessionDisposable.dispose()
}
