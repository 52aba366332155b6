package com.sylebex.data.user.network

import l40.c_2

/**
 * Private, so only the serialized body exposes the code.
 */
data class VerifyCodePut(@c_2("verification_code") private val verificationCode: String)
