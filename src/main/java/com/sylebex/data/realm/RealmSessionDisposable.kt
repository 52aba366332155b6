/*
 * Clears locally stored session data from the Realm built from the given configuration, returned
 * as a Completable from dispose. On subscription, dispose opens a Realm instance, runs each
 * private helper in a fixed order inside one write transaction, then closes the instance. Most
 * helpers delete every row of their classes. removeUser also clears each attendee's person and
 * removes its social logins and ticket, while resetAttendanceEmail and resetMutualConnections
 * blank fields on Attendee rows that are kept. The helpers must run inside that transaction
 * because they write.
 */
package com.sylebex.data.realm

import app.attendance.model2.AttendanceEntity
import app.attendance.model2.SimilarAttendanceEntity
import app.models2.Attendee
import calendar.model.Event2
import app.model2.ChannelEvent
import app.model2.Conversation
import app.model2.Message2
import app.model2.Participant
import chat.block.ChatBlock
import connection2.ConnectionEntity
import io.reactivex.Completable
import app.feed.AttendanceCard
import app.feed.CardWithAvatars
import app.feed.GradientBannerItem
import app.feed.HeaderCard
import app.feed.ImageBigItem
import app.feed.ImageCardItem
import app.feed.ImageSmallItem
import app.feed.RootViewItem
import app.feed.SimpleRowItem
import app.feed.SmallCardItem
import app.index.IndexEntry
import app.index.IndexSet
import app.invitation.InvitationRecord
import app.invitation2.Invitation
import app.invitation.db.PendingInvite
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import app.menu.model.Menu2
import app.menu.model.MenuItem2
import app.menu.model.MenuSection
import model.Label
import model.SocialAuthentication
import model.User
import app.model.Post
import notification2.PushNotification
import app.offers.Offer
import app.attendance4.AttendanceRecord
import scan.ScanRecord
import app.schedule5.EventRealm
import search3.SearchFilter
import app.task.TaskEntity

/**
 * Keeps only the configuration; no Realm instance is held between calls.
 */
class RealmSessionDisposable(private val realmConfiguration: RealmConfiguration) {

    /**
     * Nothing happens until subscription. Each subscription repeats the whole wipe on the
     * subscribing thread, since no scheduler is applied here.
     */
    fun dispose(): Completable {

        return Completable.fromCallable {
            // use closes the instance after the transaction, even when it throws, in which case
            // the Completable errors with that exception.
            Realm.getInstance(realmConfiguration).use { realm ->

                realm.executeTransaction {
                    // executeTransaction commits all helpers together; if one throws, it cancels
                    // the transaction so no partial wipe is saved.
                    removeUser(it)
                    removeAddOns(it)
                    removeTargetNotifications(it)
                    removeConnections(it)
                    removeContacts(it)
                    removeChat(it)
                    removeConfigurableMenus(it)
                    removeInvitation(it)
                    removeSimilarAttendances(it)
                    removeNotes(it)
                    removeJobInfo(it)
                    removeSearchConfig(it)
                    removeOfferings(it)
                    removeCalendarEvents(it)
                    // Runs after the deletions above, on the Attendee rows still left in the
                    // Realm.
                    resetAttendance(it)
                    removeDynamicUi(it)
                }
            }
        }.doOnSubscribe {

        }
    }

    /**
     * Walks every model.Attendee row before deleting them, because the person and ticket links can
     * only be followed while the attendee still exists.
     */
    private fun removeUser(it: Realm) {
        val items = it.where(model.Attendee::class.java).findAll()

        items.forEach { it1 ->
            it1.person?.let { p ->
                it.where(SocialAuthentication::class.java)
                    .equalTo("personId", p.id)
                    .findAll()
                    .deleteAllFromRealm()

                // The person row itself is not deleted. Its SocialAuthentication rows, matched by
                // personId, are removed, and only these fields are cleared.
                p.name = null
                p.avatarUrls = null

            }


            // Deleting the attendee does not remove the ticket it links to, so the ticket is
            // deleted explicitly here.
            it1.ticket?.let { ticket ->
                ticket.deleteFromRealm()
            }

        }

        items.deleteAllFromRealm()
    }

    private fun removeAddOns(it: Realm) {
        val items = it.where(Label::class.java).findAll()

        // The empty-result guard only skips a delete that would remove nothing, so the effect
        // matches the unguarded deletes in the other helpers.
        if (items != null) {
            if (!items.isEmpty()) {
                items.deleteAllFromRealm()
            }
        }
    }

    private fun removeTargetNotifications(it: Realm) {
        val items = it.where(PushNotification::class.java).findAll()

        if (items != null) {
            if (!items.isEmpty()) {
                items.deleteAllFromRealm()
            }
        }
    }

    /**
     * Attendee rows survive here; only their emails are cleared before all EventRealm rows are
     * deleted.
     */
    private fun removeConnections(it: Realm) {
        resetAttendanceEmail(it)
        it.where(EventRealm::class.java).findAll().deleteAllFromRealm()
    }

    /**
     * The queries are unfiltered, so every row of these five classes is deleted, while objects
     * they link to stay unless another helper deletes them.
     */
    private fun removeContacts(it: Realm) {
        it.where(InvitationRecord::class.java).findAll().deleteAllFromRealm()
        it.where(Invitation::class.java).findAll().deleteAllFromRealm()
        it.where(ScanRecord::class.java).findAll().deleteAllFromRealm()
        it.where(AttendanceRecord::class.java).findAll().deleteAllFromRealm()
        it.where(ConnectionEntity::class.java).findAll().deleteAllFromRealm()
    }

    private fun removeChat(it: Realm) {
        it.where(Conversation::class.java).findAll().deleteAllFromRealm()
        it.where(Message2::class.java).findAll().deleteAllFromRealm()
        it.where(Participant::class.java).findAll().deleteAllFromRealm()
        it.where(PendingInvite::class.java).findAll().deleteAllFromRealm()
        it.where(ChannelEvent::class.java).findAll().deleteAllFromRealm()
        it.where(ChatBlock::class.java).findAll().deleteAllFromRealm()
    }

    private fun removeConfigurableMenus(it: Realm) {
        it.where(MenuItem2::class.java).findAll().deleteAllFromRealm()
        it.where(MenuSection::class.java).findAll().deleteAllFromRealm()
        it.where(Menu2::class.java).findAll().deleteAllFromRealm()
    }

    private fun removeInvitation(it: Realm) {
        it.where(SearchFilter::class.java).findAll().deleteAllFromRealm()
    }

    private fun removeNotes(it: Realm) {
        it.where(Post::class.java).findAll().deleteAllFromRealm()
    }

    private fun removeJobInfo(it: Realm) {
        it.where(TaskEntity::class.java).findAll().deleteAllFromRealm()
    }

    private fun removeSearchConfig(it: Realm) {
        it.where(IndexEntry::class.java).findAll().deleteAllFromRealm()
        it.where(IndexSet::class.java).findAll().deleteAllFromRealm()
    }

    private fun removeOfferings(it: Realm) {
        it.where(Offer::class.java).findAll().deleteAllFromRealm()
    }

    private fun removeCalendarEvents(it: Realm) {
        it.where(Event2::class.java).findAll().deleteAllFromRealm()
    }

    private fun removeSimilarAttendances(it: Realm) {
        it.where(SimilarAttendanceEntity::class.java).findAll().deleteAllFromRealm()
        it.where(AttendanceEntity::class.java).findAll().deleteAllFromRealm()
    }

    private fun resetAttendance(it: Realm) {
        resetMutualConnections(it)
    }

    /**
     * Uses app.models2.Attendee, a different class from the model.Attendee deleted in removeUser.
     * The isNotNull filter writes only to rows whose email is set.
     */
    private fun resetAttendanceEmail(it: Realm) {
        it.where(Attendee::class.java).isNotNull("email").findAll()
            .forEach { at -> at.email = null }
    }

    /**
     * Matches rows with either field set: a row with only ifNoneMatch matches, and a row with both
     * null is skipped. ifModifiedSince and ifNoneMatch themselves are left unchanged.
     */
    private fun resetMutualConnections(it: Realm) {
        it.where(Attendee::class.java).isNotNull("ifModifiedSince").or().isNotNull("ifNoneMatch")
            .findAll()
            .forEach { at ->
                at.calsaRoCount = 0
                // Replacing these lists with empty ones drops the links only; the previously
                // linked objects remain in the Realm.
                at.topMutualAttendeeConnections = RealmList()
                at.mutualAttendeeConnections = RealmList()
                at.mutualSocialConnections = RealmList()
                at.setServerId(null)
                at.setSlug(null)
            }
    }

    /**
     * Runs last in the transaction and deletes every row of these ten feed item classes.
     */
    private fun removeDynamicUi(it: Realm) {
        it.where(CardWithAvatars::class.java).findAll().deleteAllFromRealm()
        it.where(HeaderCard::class.java).findAll().deleteAllFromRealm()
        it.where(GradientBannerItem::class.java).findAll().deleteAllFromRealm()
        it.where(ImageBigItem::class.java).findAll().deleteAllFromRealm()
        it.where(ImageSmallItem::class.java).findAll().deleteAllFromRealm()
        it.where(RootViewItem::class.java).findAll().deleteAllFromRealm()
        it.where(SmallCardItem::class.java).findAll().deleteAllFromRealm()
        it.where(AttendanceCard::class.java).findAll().deleteAllFromRealm()
        it.where(SimpleRowItem::class.java).findAll().deleteAllFromRealm()
        it.where(ImageCardItem::class.java).findAll().deleteAllFromRealm()
    }
}
