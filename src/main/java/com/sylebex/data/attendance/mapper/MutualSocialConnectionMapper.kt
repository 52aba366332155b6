/*
 * Copies a mutual social connection field by field between the UI model and the stored
 * SocialConnection, in both directions. Both sides use the same five fields, so nothing is renamed
 * or dropped.
 */
package com.sylebex.data.attendance.mapper

import attendance.model.MutualSocialConnection
import app.models2.SocialConnection

fun MutualSocialConnection.mapToDataModel() = SocialConnection(
    _id = this._id,
    avatarUrl = this.avatarUrl,
    name = this.name,
    profileUrl = this.profileUrl,
    provider = this.provider
)

fun SocialConnection.mapToUiModel() = MutualSocialConnection(
    _id = this._id,
    avatarUrl = this.avatarUrl,
    name = this.name,
    profileUrl = this.profileUrl,
    provider = this.provider
)
