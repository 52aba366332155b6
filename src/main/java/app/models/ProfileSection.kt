package app.models

import io.realm.RealmObject

/**
 * Realm needs open classes and defaults on every field, which give it a no-argument constructor.
 */
@io.realm.annotations.RealmClass
open class ProfileSection(
    var position: Int = 0,

    var title: String? = null,

    var description: String? = null
) : RealmObject() {

    companion object {}

    // Realm accessors: the names under which the proxy reads and writes each column (the page and its validators)
    open var pageNum: Int
        get() = position
        set(value) { position = value }
    open var ifNoneMatch: String?
        get() = description
        set(value) { description = value }
    open var ifModifiedSince: String?
        get() = title
        set(value) { title = value }
}
