/*
 * Gson-mapped fields for creating a calendar event, using snake_case JSON keys; unlike
 * CalendarEventData, it carries no participant IDs.
 */
package app.calendar2

import java.util.Date
import com.google.gson.annotations.SerializedName

data class CalendarEventPostRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("starts_at")
    val startTime: Date,
    @SerializedName("ends_at")
    val endTime: Date,
    @SerializedName("location_name")
    val locationName: String?,
    @SerializedName("location_id")
    val locationId: String?
)
