package com.sylebex.core.models.base

/**
 * Writes slug and server id; both take non-null strings.
 */
interface RecordWriter {
    fun setSlug(value: String)
    fun setServerId(id: String)
}
