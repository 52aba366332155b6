package com.sylebex.domain.base.network.error

/** The error a repository gives its callers when the server answered a request with an HTTP error status. */
class HttpError : RuntimeException()
