/*
 * Exception type for login failures, wrapping the given Throwable as cause.
 */
package com.sylebex.domain.login.exception

class LoginException(throwable: Throwable) : Exception(throwable)
