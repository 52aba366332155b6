package model

import io.realm.RealmObject

/**
 * Open with a default so Realm can subclass it and build it without arguments.
 */
open class Label(
    var value: String? = null
) : RealmObject()
