/*
 * Sender details embedded in each PubNubMessage under JSON keys that differ from the property
 * names. personId is the only required field and every other field defaults to null, as in
 * text-only chat messages.
 */
package com.sylebex.data.chat.pubnub.entity

import com.google.gson.annotations.SerializedName

class Publisher(
    @SerializedName("uuid")
    val personId: String,
    @SerializedName("id")
    val attendanceId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("identity")
    val identity: String? = null,
    @SerializedName("avatarUrl")
    val avatarUrl: String? = null,
    @SerializedName("accreditation")
    val accreditation: String? = null,
    @SerializedName("companyName")
    val companyName: String? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null
)
