package com.sylebex.data.base.network

import com.google.gson.annotations.SerializedName

/**
 * Envelope for responses whose payload sits under "data". It is null when the field is absent or
 * null.
 */
data class ApiResponse<out T>(
    @SerializedName("data")
    val data: T?
)
