/*
 * Request body that serializes the number under the phone_number key.
 */
package com.sylebex.data.user.network

import com.google.gson.annotations.SerializedName

data class VerifyPhoneNumberPut(@SerializedName("phone_number") private val phoneNumber: String)
