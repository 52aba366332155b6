/*
 * Contract with one method, dispose, whose result is a DisposeOperation.
 */
package com.sylebex.data

import tasks.DisposeOperation

interface Disposable {
    fun dispose(): DisposeOperation
}
