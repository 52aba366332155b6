package com.sylebex.data.appearance.datasource

import app.models.Exhibitor

/** The slug and server id as the resolvers write them: the model keeps them under its getters and RecordWriter's setters. */
internal var Exhibitor.slug: String?
    get() = getSlug()
    set(value) = setSlug(value)

internal var Exhibitor.serverId: String?
    get() = getServerId()
    set(value) = setServerId(value)
