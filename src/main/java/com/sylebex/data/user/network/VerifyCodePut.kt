/*
 * Request body that serializes the code under the verification_code key.
 */
package com.sylebex.data.user.network

import com.google.gson.annotations.SerializedName

data class VerifyCodePut(@SerializedName("verification_code") private val verificationCode: String)
