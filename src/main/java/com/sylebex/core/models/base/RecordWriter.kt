package com.sylebex.core.models.base

/**
 * Holds the conditional-request values (ETag and Last-Modified) last seen for a record.
 */
interface RecordWriter {
    var ifNoneMatch: String?
    var ifModifiedSince: String?
}
