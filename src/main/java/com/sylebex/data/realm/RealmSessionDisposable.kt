package com.sylebex.data.realm

import app.attendance.model2.AttendanceEntity
import app.attendance.model2.SimilarAttendanceEntity
import attendee.Attendee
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
 * Clears session-specific data from the Realm this configuration points to. Shared reference data
 * is left in place.
 */
class RealmSessionDisposable(private val realmConfiguration: RealmConfiguration) {

    fun dispose(): Completable {

        return Completable.fromCallable {
            // use closes this Realm instance even when the transaction throws.
            Realm.getInstance(realmConfiguration).use { realm ->

                realm.executeTransaction {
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
                    resetAttendance(it)
                    removeDynamicUi(it)
                }
            }
        }.doOnSubscribe {

        }
    }

    /**
     * Must be called inside a write transaction, because it changes managed objects.
     */
    private fun removeUser(it: Realm) {
        val items = it.where(User::class.java).v()

        items.forEach { it1 ->
            it1.person?.let { p ->
                it.where(SocialAuthentication::class.java)
                    .t("personId", p.id)
                    .v()
                    .c()

                // The person row is kept. Only its name and avatar URLs are cleared.
                p.name = null
                p.avatarUrls = null

            }


            it1.ticket?.let { ticket ->
                ticket.r7()
            }

        }

        items.c()
    }

    private fun removeAddOns(it: Realm) {
        val items = it.where(Label::class.java).v()

        if (items != null) {
            if (!items.isEmpty()) {
                items.c()
            }
        }
    }

    private fun removeTargetNotifications(it: Realm) {
        val items = it.where(PushNotification::class.java).v()

        if (items != null) {
            if (!items.isEmpty()) {
                items.c()
            }
        }
    }

    private fun removeConnections(it: Realm) {
        // The Attendee email reset comes before the event query. Attendee rows are updated in
        // place, not removed.
        resetAttendanceEmail(it)
        it.where(EventRealm::class.java).v().c()
    }

    private fun removeContacts(it: Realm) {
        it.where(InvitationRecord::class.java).v().c()
        it.where(Invitation::class.java).v().c()
        it.where(ScanRecord::class.java).v().c()
        it.where(AttendanceRecord::class.java).v().c()
        it.where(ConnectionEntity::class.java).v().c()
    }

    private fun removeChat(it: Realm) {
        it.where(Conversation::class.java).v().c()
        it.where(Message2::class.java).v().c()
        it.where(Participant::class.java).v().c()
        it.where(PendingInvite::class.java).v().c()
        it.where(ChannelEvent::class.java).v().c()
        it.where(ChatBlock::class.java).v().c()
    }

    private fun removeConfigurableMenus(it: Realm) {
        it.where(MenuItem2::class.java).v().c()
        it.where(MenuSection::class.java).v().c()
        it.where(Menu2::class.java).v().c()
    }

    private fun removeInvitation(it: Realm) {
        it.where(SearchFilter::class.java).v().c()
    }

    private fun removeNotes(it: Realm) {
        it.where(Post::class.java).v().c()
    }

    private fun removeJobInfo(it: Realm) {
        it.where(TaskEntity::class.java).v().c()
    }

    private fun removeSearchConfig(it: Realm) {
        it.where(IndexEntry::class.java).v().c()
        it.where(IndexSet::class.java).v().c()
    }

    private fun removeOfferings(it: Realm) {
        it.where(Offer::class.java).v().c()
    }

    private fun removeCalendarEvents(it: Realm) {
        it.where(Event2::class.java).v().c()
    }

    private fun removeSimilarAttendances(it: Realm) {
        it.where(SimilarAttendanceEntity::class.java).v().c()
        it.where(AttendanceEntity::class.java).v().c()
    }

    private fun resetAttendance(it: Realm) {
        resetCalsaRo(it)
    }

    /**
     * Only attendees matching the email condition are visited. Others are left untouched.
     */
    private fun resetAttendanceEmail(it: Realm) {
        it.where(Attendee::class.java).I("email").v()
            .forEach { at -> at.email = null }
    }

    /**
     * Attendee rows stay in place, but their mutual-connection data is reset. The count is set to
     * 0 and each list is replaced with an empty one, so the count matches the lists. For example,
     * a count of 3 becomes 0 alongside three empty lists.
     */
    private fun resetCalsaRo(it: Realm) {
        it.where(Attendee::class.java).I("ifModifiedSince").U().I("ifNoneMatch")
            .v()
            .forEach { at ->
                at.calsaRoCount = 0
                at.topMutualAttendeeConnections = RealmList()
                at.mutualAttendeeConnections = RealmList()
                at.mutualSocialConnections = RealmList()
                // serverId and slug are cleared along with the connection data.
                at.serverId = null
                at.slug = null
            }
    }

    private fun removeDynamicUi(it: Realm) {
        it.where(CardWithAvatars::class.java).v().c()
        it.where(HeaderCard::class.java).v().c()
        it.where(GradientBannerItem::class.java).v().c()
        it.where(ImageBigItem::class.java).v().c()
        it.where(ImageSmallItem::class.java).v().c()
        it.where(RootViewItem::class.java).v().c()
        it.where(SmallCardItem::class.java).v().c()
        it.where(AttendanceCard::class.java).v().c()
        it.where(SimpleRowItem::class.java).v().c()
        it.where(ImageCardItem::class.java).v().c()
    }
}
