package com.sylebex.data.chat.pubnub.entity

import l40.c_2

/**
 * Only personId is required. Every other field defaults to null.
 */
internal class Publisher(
    @c_2("uuid")
    val personId: String,
    @c_2("id")
    val attendanceId: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("identity")
    val identity: String? = null,
    @c_2("avatarUrl")
    val avatarUrl: String? = null,
    @c_2("accreditation")
    val accreditation: String? = null,
    @c_2("companyName")
    val companyName: String? = null,
    @c_2("jobTitle")
    val jobTitle: String? = null
)
