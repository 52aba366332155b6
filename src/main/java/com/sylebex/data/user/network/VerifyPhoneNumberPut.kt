package com.sylebex.data.user.network

import l40.c_2

/**
 * Private, so only the serialized body exposes the number.
 */
data class VerifyPhoneNumberPut(@c_2("phone_number") private val phoneNumber: String)
