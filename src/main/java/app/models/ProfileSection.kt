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

    // Realm accessors: the names under which the proxy reads and writes each column
    private var storedPageNum: Int = 0
    open fun setPageNum(value: Int) { this.storedPageNum = value }
    open fun getPageNum(): Int = storedPageNum
    private var storedIfModifiedSince: String? = null
    open fun setIfModifiedSince(value: String?) { this.storedIfModifiedSince = value }
    open fun getIfModifiedSince(): String? = storedIfModifiedSince
    private var storedIfNoneMatch: String? = null
    open fun setIfNoneMatch(value: String?) { this.storedIfNoneMatch = value }
    open fun getIfNoneMatch(): String? = storedIfNoneMatch
}
