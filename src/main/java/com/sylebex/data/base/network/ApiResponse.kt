package com.sylebex.data.base.network

import serialization.JsonName

/**
 * Envelope for responses whose payload sits under "data". It is null when the field is absent or
 * null.
 */
data class ApiResponse<out T>(
    @JsonName("data")
    val data: T?
)
