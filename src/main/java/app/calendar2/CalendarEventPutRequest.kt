/*
 * Gson-mapped fields for changing a calendar event; every field defaults to null, so a caller
 * fills in only the values being changed.
 */
package app.calendar2

import java.util.Date
import com.google.gson.annotations.SerializedName

data class CalendarEventPutRequest(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("starts_at")
    val startTime: Date? = null,
    @SerializedName("ends_at")
    val endTime: Date? = null,
    @SerializedName("location_name")
    val locationName: String? = null,
    @SerializedName("location_id")
    val locationId: String? = null
)
