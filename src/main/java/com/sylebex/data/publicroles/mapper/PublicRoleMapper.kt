/*
 * Converts a public role between its UI model and its Realm record in both directions, reading the
 * Realm side through rawId and getters.
 */
package com.sylebex.data.publicroles.mapper

import app.data.model2.PublicRoleRealm
import app.ui.model.PublicRole

fun PublicRole.mapToDataModel(): PublicRoleRealm {
    return PublicRoleRealm(
        _id = this._id,
        colorHex = this.colorHex,
        profileTag = this.profileTag,
        publicRoleType = this.type?.mapToDataModel()
    )
}

fun PublicRoleRealm.mapToUiModel(): PublicRole {
    return PublicRole(
        _id = this.rawId,
        colorHex = this.getColorHex(),
        profileTag = this.isProfileTag(),
        type = this.getPublicRoleType()?.mapToUiModel()
    )
}
