/*
 * A chat participant with name parts and a nullable, reassignable presence status, typed as c_2
 * and Identifiable.
 */
package com.sylebex.domain.chat.base

import models.Identifiable
import app.chat.channel2.PresenceStatus
import com.stfalcon.chatkit.commons.models.IUser as c_2

interface Member : c_2, Identifiable {
    override val avatar: String
    override val id: String
    var reachability: PresenceStatus?
    val name: String
    val firstName: String
    val lastName: String
}
