package com.sylebex.domain.chat.base

import models.Identifiable
import app.chat.channel2.PresenceStatus
import v50.c_2

interface Member : c_2, Identifiable {
    override fun getAvatar(): String
    override fun getId(): String
    /**
     * Mutable and nullable, so presence can be set after the member exists.
     */
    var reachability: PresenceStatus?
    val name: String
    val firstName: String
    val lastName: String
}
