/*
 * Collects optional message metadata through chained setters and turns it into a JSON attributes
 * object for a chat message.
 */
package com.sylebex.data.chat

import android.location.Location
import org.json.JSONObject
import schedule2.TimedEvent

class MessageAttributesBuilder() {

  private var location: Location? = null
  private var scheduleItem: TimedEvent?= null
  private var pendingMessageId: String? = null
  private var attendanceId: String? = null
  private var deviceId: String? = null

  fun location(location: Location) = apply { this.location = location }
  fun scheduleItem(scheduleItem: TimedEvent) = apply { this.scheduleItem = scheduleItem }
  fun pendingMessageId(pendingMessageId: String) = apply { this.pendingMessageId = pendingMessageId }
  fun attendanceId(attendanceId: String) = apply { this.attendanceId = attendanceId }
  fun deviceId(deviceId: String) = apply { this.deviceId = deviceId }

  /**
   * Android's JSONObject.put removes a key when given null, so device_id and attendance_id appear
   * only once their setters have been called, while pending_id is guarded explicitly; each call
   * builds a fresh object from the current fields.
   */
  fun build(): JSONObject {

    val attributes = JSONObject()
    attributes.put("device_id", deviceId)

    attributes.put("attendance_id", attendanceId)

    pendingMessageId?.let {
      attributes.put("pending_id", it)
    }

    return attributes
  }
}
