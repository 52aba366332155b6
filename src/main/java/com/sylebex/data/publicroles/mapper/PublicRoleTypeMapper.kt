/*
 * Converts a public role type to and from the generic Realm named-item record, copying only its id
 * and name.
 */
package com.sylebex.data.publicroles.mapper

import app.data.model2.NamedItemRealm
import app.ui.model.PublicRoleType

fun PublicRoleType.mapToDataModel(): NamedItemRealm {
    return NamedItemRealm(
        _id = this._id,
        name = this.name
    )
}

fun NamedItemRealm.mapToUiModel(): PublicRoleType {
    return PublicRoleType(
        _id = this.rawId,
        name = this.getName()
    )
}
