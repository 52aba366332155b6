package app.models

import io.realm.RealmObject

/**
 * Realm needs open classes and defaults on every field, which give it a no-argument constructor.
 */
open class ProfileSection(
    var position: Int = 0,

    var title: String? = null,

    var description: String? = null
) : RealmObject() {

    companion object {}
}
