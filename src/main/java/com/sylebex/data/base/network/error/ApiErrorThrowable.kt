/*
 * Throwable carrying only an error log text as its message.
 */
package com.sylebex.data.base.network.error

class ApiErrorThrowable(errorLog: String) : Throwable(errorLog)
