package com.sylebex.data.attendance.similar.mapper

import com.sylebex.core.models.base.RecordWriter

/** A record's entity-tag under the name the stored models keep it by (RecordWriter.setSlug writes it). */
var RecordWriter.slug: String?
    get() = ifNoneMatch
    set(value) = setSlug(value)

/** A record's last-modified date under the name the stored models keep it by (RecordWriter.setServerId writes it). */
var RecordWriter.serverId: String?
    get() = ifModifiedSince
    set(value) = setServerId(value)
