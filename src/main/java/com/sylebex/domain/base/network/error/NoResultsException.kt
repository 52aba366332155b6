package com.sylebex.domain.base.network.error

/** A lookup that found nothing: the appearances asked for by id are none of the stored ones. */
class NoResultsException : RuntimeException()
