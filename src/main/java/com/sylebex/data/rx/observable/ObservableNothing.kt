package com.sylebex.data.rx.observable

import e60.s
import e60.v_2
import e60.w_2

internal class ObservableNothing<T> : w_2<T, T> {

    /**
     * Returns upstream itself, so applying it adds no operators.
     */
    override fun apply(upstream: s<T>): v_2<T> {
        return upstream
    }
}
