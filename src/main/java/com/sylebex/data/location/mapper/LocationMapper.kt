package com.sylebex.data.location.mapper

import com.sylebex.data.realm.extension.toRealmList
import app.connection.entity.ConnectionEntity
import app.connection.entity.LocationEntity
import app.location3.Location
import app.location3.Point

/**
 * Field-for-field copy; identifier becomes id, and the point list keeps its order but is converted
 * to a RealmList.
 */
fun Location.mapToDataModel() = ConnectionEntity(
    id = this.identifier,
    name = this.name,
    type = this.type,
    geometryType = this.geometryType,
    geometryCoordinates = this.geometryCoordinates.map(Point::mapToDataModel).toRealmList(),
    propertyName = this.propertyName,
    userSelectable = this.userSelectable,
    livestreamUrl = this.livestreamUrl,
    venue = this.venue
)

/**
 * Inverse of mapToDataModel. id goes back to identifier, and each LocationEntity turns back into a
 * Point in the same order.
 */
fun ConnectionEntity.mapToUiModel() = Location(
    identifier = this.id,
    name = this.name,
    type = this.type,
    geometryType = this.geometryType,
    geometryCoordinates = this.geometryCoordinates.map(LocationEntity::mapToUiModel),
    propertyName = this.propertyName,
    userSelectable = this.userSelectable,
    livestreamUrl = this.livestreamUrl,
    venue = this.venue
)
