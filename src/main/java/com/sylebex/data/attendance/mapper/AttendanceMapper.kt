/*
 * Converts between the UI-model Attendance and the stored Attendee in both directions. Each nested
 * field is handed to its own type's mapper. The count field is renamed on the way:
 * mutualConnectionsCount on the UI side, calsaRoCount on the stored side. Toward storage, lists
 * become realm lists through toRealmList; toward the UI, they become plain lists. Both directions
 * set ifNoneMatch and ifModifiedSince after the object is built.
 */
package com.sylebex.data.attendance.mapper

import attendance.model.Attendance
import app.models2.Attendee
import com.sylebex.data.attendance.note.mapper.mapToDataModel
import com.sylebex.data.attendance.note.mapper.mapToUiModel
import com.sylebex.data.industry.mapper.mapToDataModel
import com.sylebex.data.industry.mapper.mapToUiModel
import com.sylebex.data.publicroles.mapper.mapToDataModel
import com.sylebex.data.publicroles.mapper.mapToUiModel
import com.sylebex.data.realm.extension.toRealmList
import com.sylebex.data.topic.mapper.mapToDataModel
import com.sylebex.data.topic.mapper.mapToUiModel
import com.sylebex.data.user.mapper.mapToDataModel
import com.sylebex.data.user.mapper.mapToUiModel

/**
 * This direction takes no nesting flag, so nested attendances in the connection lists are mapped
 * with the same function at every depth.
 */
fun Attendance.mapToDataModel(): Attendee {
    return Attendee(
        _id = this._id,
        oref = this.oref,
        seekingTopics = this.seekingTopics.map { it.mapToDataModel() }.toRealmList(),
        offeringTopics = this.offeringTopics.map { it.mapToDataModel() }.toRealmList(),
        deletedAt = this.deletedAt,
        hidden = this.hidden,
        person = this.person?.mapToDataModel(),
        publicRole = this.publicRole?.mapToDataModel(),
        conferenceIndustry = this.conferenceIndustry?.mapToDataModel(),
        calsaRoCount = this.mutualConnectionsCount,
        topMutualAttendeeConnections = this.topMutualAttendeeConnections.map { it.mapToDataModel() }.toRealmList(),
        chatAvailable = this.chatAvailable,
        email = this.email,
        notes = this.notes.map { it.mapToDataModel() }.toRealmList(),
        mutualAttendeeConnections = this.mutualAttendeeConnections.map { it.mapToDataModel() }.toRealmList(),
        mutualSocialConnections = this.mutualSocialConnections.map { it.mapToDataModel() }.toRealmList()
    ).also {
        // The header values are assigned in also, after construction, because the constructor call
        // above does not take them.
        it.ifNoneMatch = this.ifNoneMatch
        it.ifModifiedSince = this.ifModifiedSince
    }
}

// Nested attendances leave out their own connection lists, so mapping stops after one level.
fun Attendee.mapToUiModel(nestedAttendance: Boolean = false): Attendance {
    return Attendance(
        _id = this._id,
        oref = this.oref,
        seekingTopics = this.seekingTopics.map { it.mapToUiModel() },
        offeringTopics = this.offeringTopics.map { it.mapToUiModel() },
        deletedAt = this.deletedAt,
        hidden = this.hidden,
        person = this.person?.mapToUiModel(),
        publicRole = this.publicRole?.mapToUiModel(),
        conferenceIndustry = this.conferenceIndustry?.mapToUiModel(),
        mutualConnectionsCount = this.calsaRoCount,
        topMutualAttendeeConnections = when {
            // A connection's own connections are emptied, so A→B→A stops at B.
            // calsaRoCount is still copied as stored.
            nestedAttendance -> emptyList()
            else -> topMutualAttendeeConnections.map { it.mapToUiModel(true) }
        },
        chatAvailable = this.chatAvailable,
        email = this.email,
        notes = this.notes.map { it.mapToUiModel() },
        mutualAttendeeConnections = when {
            // Same cut as topMutualAttendeeConnections. Notes and mutualSocialConnections are
            // still mapped at every level, because they hold no attendances that could lead back.
            nestedAttendance -> emptyList()
            else -> mutualAttendeeConnections.map { it.mapToUiModel(true) }
        },
        mutualSocialConnections = this.mutualSocialConnections.map { it.mapToUiModel() }
    ).also {
        // Copied at every depth, so each nested attendance keeps its own header values.
        it.ifNoneMatch = this.ifNoneMatch
        it.ifModifiedSince = this.ifModifiedSince
    }
}
