/*
 * Declares UserSession as the implementation bound to Session.
 */
package com.sylebex.data.session

interface SessionNotifierModule {
    fun bindSession(session: UserSession): Session
}
