package com.sylebex.core.models.base

/**
 * Holds the conditional-request values (ETag and Last-Modified) last seen for a record.
 */
interface RecordWriter {
    /**
     * Slug and server id are these two values under the names the stored models keep them by;
     * an implementer overrides either the properties or the two setters.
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
