/*
 * Gson fills body from the JSON body field; it stays null when absent.
 */
package com.sylebex.data.chat.pubnub.entity

import com.google.gson.annotations.SerializedName

class Data(
    @SerializedName("body")
    val body: String? = null
)
