/*
 * Exception type that wraps the given Throwable as its cause.
 */
package com.sylebex.domain.login.exception

class GetAuthenticatedAttendeeException(throwable: Throwable) : Exception(throwable)
