/*
 * Tells whether a failure is a Retrofit HTTP error with status 409 Conflict.
 */
package com.sylebex.data.base.network

import retrofit2.HttpException

fun Throwable.isHttpConflictError409(): Boolean {
    return (this is HttpException) && (this.code() == 409)
}
