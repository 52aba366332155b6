/*
 * Swaps the references inside an invitation for the matching objects already stored in the Realm
 * it is given. resolve runs three lookups in turn, each matching on the "_id" field: the Attendee
 * in category, the LabelEntity in location, and every LabelEntity in validStatuses. A reference
 * with a null or blank id, or with no stored match, is left as it was.
 */
package com.sylebex.data.calendarevent.invitation.solver

import app.models2.Attendee
import io.realm.Realm
import label.LabelEntity
import search3.SearchFilter

class InvitationRealmSolver : InvitationSolver {

    override fun resolve(dbInTransaction: Realm, invitation: SearchFilter) {
        resolveInvitee(dbInTransaction, invitation)
        resolveResponseStatus(dbInTransaction, invitation)
        resolveValidStatuses(dbInTransaction, invitation)
    }

    private fun resolveInvitee(dbInTransaction: Realm, invitation: SearchFilter) {
        val attendeeId = invitation.category?.id
        // A null or blank id skips the query, so category keeps its current object.
        if (attendeeId.isNullOrBlank()) {
            return
        }
        dbInTransaction.where(Attendee::class.java).equalTo("_id", attendeeId)
            .findFirst()?.let {
            invitation.category = it
        }
    }

    private fun resolveResponseStatus(dbInTransaction: Realm, invitation: SearchFilter) {
        val labelId = invitation.location?.id
        // The same rule applies here: without a usable id, location is not changed.
        if (labelId.isNullOrBlank()) {
            return
        }
        dbInTransaction.where(LabelEntity::class.java).equalTo("_id", labelId)
            .findFirst()?.let {
            invitation.location = it
        }
    }

    private fun resolveValidStatuses(dbInTransaction: Realm, invitation: SearchFilter) {

        if (invitation.validStatuses.isEmpty()) {
            return
        }

        invitation.validStatuses.forEachIndexed { index, labelEntity ->
            dbInTransaction.where(LabelEntity::class.java).equalTo("_id", labelEntity.id)
                .findFirst()
                ?.let {
                // Each entry is replaced by index, which leaves the list's size unchanged during
                // the iteration. Entries with no stored match keep their original object.
                invitation.validStatuses[index] = it
            }
        }
    }
}
