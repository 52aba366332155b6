/*
 * Gson enum for channel-group event actions; JSON "add" maps to Add.
 */
package com.sylebex.data.chat.pubnub.event

import com.google.gson.annotations.SerializedName

enum class Action {
    @SerializedName("add")
    Add,
}
