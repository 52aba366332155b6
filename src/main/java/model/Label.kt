package model

import io.realm.RealmObject

/**
 * Open with a default so Realm can subclass it and build it without arguments.
 */
@io.realm.annotations.RealmClass
open class Label(
    var value: String? = null
) : RealmObject() {
    // Realm accessors: the unmanaged object's own fields, which TicketAddOnRealmProxy copies
    open fun `realmGet$value`(): String? = value
    open fun `realmSet$value`(value: String?) { this.value = value }
}
