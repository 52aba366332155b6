/*
 * Holds a pin result that Gson reads from the JSON keys id and calendar_event_id.
 */
package com.sylebex.data.calendarevent.network

import com.google.gson.annotations.SerializedName

data class PinResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("calendar_event_id")
    val calendarEventId: String
)
