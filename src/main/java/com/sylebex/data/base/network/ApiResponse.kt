package com.sylebex.data.base.network

import com.google.gson.annotations.SerializedName

/**
 * Envelope for responses whose payload sits under "data". The callers read it as present (Gson
 * leaves it null when the field is absent, and the caller's first use then fails).
 */
data class ApiResponse<out T>(
    @SerializedName("data")
    val data: T
)
