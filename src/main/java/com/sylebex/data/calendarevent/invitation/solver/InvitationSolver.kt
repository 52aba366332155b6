/*
 * Sets the rule for linking an invitation's references through a Realm.
 */
package com.sylebex.data.calendarevent.invitation.solver

import io.realm.Realm
import search3.SearchFilter

interface InvitationSolver {
    fun resolve(dbInTransaction: Realm, invitation: SearchFilter)
}
