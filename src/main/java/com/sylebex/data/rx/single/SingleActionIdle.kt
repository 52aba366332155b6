/*
 * Entry point that gives callers a per-id busy/idle reporting transformer.
 */
package com.sylebex.data.rx.single

import io.reactivex.SingleTransformer

object SingleActionIdle {
    fun <T> notify(id: Int): SingleTransformer<T, T> {
        return SingleNotifyActionIdle(id)
    }
}
