/*
 * Turns an appearance, schedule timeslot or calendar event into a LocationUiElement, or null when
 * the value carries no usable location. map picks a branch by runtime type, and each branch reads
 * a name, an id and the first coordinate. The branches share buildMapUrl, which joins the
 * remote-config map base URL with encoded query values, and hasLocation, which decides whether a
 * location is marked as present.
 */
package app.location2

import app.calendar.CalendarEvent
import app.conference2.Appearance
import app.location3.LocationUiElement
import app.location3.Point2
import app.schedule.ScheduleTimeslot
import config.RemoteConfig
import java.net.URLEncoder

internal class LocationMapper(
    private val remoteConfigController: RemoteConfig
) {

    /**
     * Any type other than the three handled ones maps to null.
     */
    fun map(value: Any): LocationUiElement? {

        return when (value) {
            is Appearance -> mapAppearance(value)
            is ScheduleTimeslot -> mapNote(value)
            is CalendarEvent -> mapTimeslot(value)
            else -> null
        }
    }

    private fun mapAppearance(appearance: Appearance): LocationUiElement? {
        val isBoothUrlValid = !appearance.boothUrl.isNullOrBlank()

        // A booth URL together with a stand number takes priority: the booth URL is used as-is,
        // and the element is always marked as having a location.
        if (isBoothUrlValid && !appearance.standNumberInfo.isNullOrBlank()) {
            return LocationUiElement(
                name = appearance.standNumberInfo,
                url = appearance.boothUrl,
                geoCoordinates = null,
                hasLocation = true
            )
        }

        // This branch builds a map link keyed by appearance_id from the stand number. It is
        // reached only when there is no booth URL. If a booth URL exists but the stand number is
        // blank, the result is null. hasLocation gets no coordinates here, so it depends only on
        // the id and the configured map URL.
        return if (!appearance.standNumberInfo.isNullOrBlank()) {
            LocationUiElement(
                name = appearance.standNumberInfo ?: "",
                url = buildMapUrl(
                    locationName = appearance.standNumberInfo,
                    fieldName = "appearance_id",
                    entityId = appearance.id
                ),
                geoCoordinates = null,
                hasLocation = hasLocation(appearance.id, null)
            )
        } else {
            null
        }
    }

    private fun mapTimeslot(timeslot: CalendarEvent): LocationUiElement? {
        // Events without a calendar location are skipped. The URL stays null when the event has no
        // source id, but hasLocation can still be true.
        val scheduleTimeslotLocation = timeslot.calendarLocation?.location ?: return null
        // Only the first coordinate is used; an empty list gives null coordinates.
        val geometryCoordinates =
            scheduleTimeslotLocation.geometryCoordinates.firstOrNull()

        return LocationUiElement(
            name = scheduleTimeslotLocation.name,
            url = timeslot.source?.sourceId?.let { sourceId ->
                buildMapUrl(
                    locationName = scheduleTimeslotLocation.name,
                    fieldName = "timeslot_id",
                    entityId = sourceId
                )
            },
            geoCoordinates = geometryCoordinates,
            hasLocation = hasLocation(
                scheduleTimeslotLocation.id,
                geometryCoordinates,
            )
        )
    }

    private fun mapNote(timeslot: ScheduleTimeslot): LocationUiElement? {
        val scheduleTimeslotLocation = timeslot.scheduleLocation ?: return null
        val geometryCoordinates =
            scheduleTimeslotLocation.geometryCoordinates.firstOrNull()

        return LocationUiElement(
            name = scheduleTimeslotLocation.name,
            url = buildMapUrl(
                locationName = scheduleTimeslotLocation.name,
                fieldName = "timeslot_id",
                entityId = timeslot.id
            ),
            geoCoordinates = geometryCoordinates,
            hasLocation = hasLocation(
                scheduleTimeslotLocation.id,
                geometryCoordinates
            )
        )
    }

    private fun buildMapUrl(
        locationName: String?,
        fieldName: String?,
        entityId: String?
    ): String? {

        if (remoteConfigController.mapLocationUrl.isNullOrBlank()) return null

        // For name Hall 1 and id 42 this appends ?location=Hall+1&timeslot_id=42 to the configured
        // base.
        return "${remoteConfigController.mapLocationUrl}?location=${encodeQueryValue(locationName)}&$fieldName=${encodeQueryValue(entityId)}"
    }

    /**
     * A null value becomes the text null through toString before it is encoded.
     */
    private fun encodeQueryValue(value: String?): String =
        URLEncoder.encode(value.toString(), "UTF-8")


    private fun hasLocation(
        locationId: String,
        geoCoordinates: Point2?
    ): Boolean {
        // The result is true when both the location id and the map URL are non-empty, or whenever
        // coordinates exist. For example, an empty id with one coordinate still returns true.
        return (locationId.isNotEmpty() && remoteConfigController.mapLocationUrl
            .isNotEmpty()) || geoCoordinates != null
    }

    companion object
}
