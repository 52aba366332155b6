package com.sylebex.data.realm

import e60.b_2
import e60.d0_2
import e60.f_2
import e60.s
import e60.v_2
import e60.z_2
import h60.a_2
import io.realm.Realm
import io.realm.RealmConfiguration
import k60.m_2

class RxRealm(private val realmConfiguration: RealmConfiguration) {

    private fun openRealm(): Realm {
        return Realm.getInstance(realmConfiguration)
    }

    private fun closeRealm(realm: Realm) {
        realm.close()
    }

    /**
     * The Realm opened by the first lambda is passed to the source and closed by the third. The
     * source must not keep the instance after that.
     */
    fun completeMainThread(realmCompletableSource: m_2<Realm, out f_2>): b_2 {
        // Both calls get this same value, so opening, use and closing can share one thread. A
        // Realm instance may only be used on the thread that opened it.
        val mainThread = a_2.c()
        return b_2.S(
            { openRealm() },
            { realm -> realmCompletableSource.apply(realm) },
            { realm -> closeRealm(realm) })
            .M(mainThread)
            .R(mainThread)
    }

    /**
     * Same open, use and close pattern as completeMainThread, applied to a single value.
     */
    fun <T : Any> singleMainThread(realmSingleSource: m_2<Realm, out d0_2<T>>): z_2<T> {
        val mainThread = a_2.c()
        return z_2.U(
            { openRealm() },
            { realm -> realmSingleSource.apply(realm) },
            { realm -> closeRealm(realm) })
            .Q(mainThread)
            .T(mainThread)
    }

    /**
     * Here the Realm stays open for as long as the source is subscribed.
     */
    fun <T : Any> observeMainThread(realmObservableSource: m_2<Realm, out v_2<T>>): s<T> {
        val mainThread = a_2.c()
        return s.s1(
            { openRealm() },
            { realm -> realmObservableSource.apply(realm) },
            { realm -> closeRealm(realm) })
            .b1(mainThread)
            .r1(mainThread)
    }
}
