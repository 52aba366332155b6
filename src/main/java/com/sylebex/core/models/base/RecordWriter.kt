package com.sylebex.core.models.base

/**
 * Writes slug and server id; both may be null.
 */
interface RecordWriter {
    /**
     * The conditional-request values (ETag and Last-Modified) kept with a record; slug and server
     * id are the same two values under the names the stored models use. An implementer overrides
     * one of the two forms.
     */
    var ifNoneMatch: String?
        get() = null
        set(value) = setSlug(value)
    var ifModifiedSince: String?
        get() = null
        set(value) = setServerId(value)
    fun setSlug(value: String?) { ifNoneMatch = value }
    fun setServerId(id: String?) { ifModifiedSince = id }
}
