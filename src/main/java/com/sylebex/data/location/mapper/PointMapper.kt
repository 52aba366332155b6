/*
 * Converts a point's lat and lng to latitude and longitude and back, one to one.
 */
package com.sylebex.data.location.mapper

import app.connection.entity.LocationEntity
import app.location3.Point

fun Point.mapToDataModel() =
    LocationEntity(
        latitude = this.lat,
        longitude = this.lng
    )

fun LocationEntity.mapToUiModel() =
    Point(
        lat = this.latitude,
        lng = this.longitude
    )
