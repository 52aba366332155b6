package model

import io.realm.RealmObject

/**
 * Open with a default so Realm can subclass it and build it without arguments.
 */
@io.realm.annotations.RealmClass
open class Label(
    var value: String? = null
) : RealmObject()
