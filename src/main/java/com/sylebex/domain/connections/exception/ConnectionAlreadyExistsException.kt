/*
 * Exception type carrying a caller-supplied message about an existing connection.
 */
package com.sylebex.domain.connections.exception

class ConnectionAlreadyExistsException(override val message: String): Exception(message)
