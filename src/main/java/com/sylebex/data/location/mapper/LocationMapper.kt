/*
 * Converts between the location model and the stored connection entity in both directions, copying
 * each field and converting coordinate points with the point mappers.
 */
package com.sylebex.data.location.mapper

import com.sylebex.data.realm.extension.toRealmList
import app.connection.entity.ConnectionEntity
import app.connection.entity.LocationEntity
import app.location3.Location
import app.location3.Point

/**
 * Field names cross over: type becomes company, geometryType becomes position, propertyName
 * becomes picture, userSelectable becomes accepted, livestreamUrl becomes location and venue
 * becomes message.
 */
fun Location.mapToDataModel() = ConnectionEntity(
    _id = this._id,
    name = this.name,
    company = this.type,
    position = this.geometryType,
    geometryCoordinates = this.geometryCoordinates.map(Point::mapToDataModel).toRealmList(),
    picture = this.propertyName,
    accepted = this.userSelectable,
    location = this.livestreamUrl,
    message = this.venue
)

/**
 * Reverses the same pairing, so a round trip keeps every field.
 */
fun ConnectionEntity.mapToUiModel() = Location(
    _id = this._id,
    name = this.name,
    type = this.company,
    geometryType = this.position,
    geometryCoordinates = this.geometryCoordinates.map(LocationEntity::mapToUiModel),
    propertyName = this.picture,
    userSelectable = this.accepted,
    livestreamUrl = this.location,
    venue = this.message
)
