/*
 * Exception type that carries only a message, with no cause.
 */
package com.sylebex.domain.base.network

class RefreshableRemoved(message: String) : Exception(message)
