/*
 * Routes each per-class request from the Realm runtime to the generated proxy class that serves
 * one of 75 registered model classes. It does this by comparing the model class against every
 * registered class in turn. Copying, detaching, inserting, building column info, resolving table
 * names and creating proxy instances all use the same fixed pairing of model class to proxy class.
 * That pairing, the internal table names, the schema map, and the embedded and primary-key answers
 * must all describe the same 75 classes, because one lookup is trusted to agree with the next.
 * Methods that receive an object first recover its model class, stepping up from a managed proxy
 * subclass to its superclass. An unknown class ends in the base mediator's missing-proxy
 * exception, except in hasPrimaryKeyImpl, which answers false.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered as a Realm module through the annotation, and extends RealmProxyMediator by
 * overriding each per-class hook with a long chain of equality tests. Adding a model class
 * therefore means adding a branch to every chain, an entry to MODEL_CLASSES and to the schema map,
 * and matching names in getClazzImpl and getSimpleClassNameImpl. A class left out of one chain but
 * present in the others fails only when that particular operation is first used for it.
 */
@RealmModule
class LibraryModuleMediator extends RealmProxyMediator {

    /**
     * Registry of every model class this mediator serves, built once during class initialization
     * and never changed afterwards. Its members should be exactly the classes tested in the
     * dispatch chains below. A class listed here but missing from a chain reaches that chain's
     * final exception instead of a proxy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 75 equals the number of add calls that follow, one per model
        // class. HashSet grows on demand, so a mismatch affects only resizing, not correctness. A
        // duplicate add would be collapsed silently, leaving the set smaller than the number of
        // calls.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(75);
        // A HashSet keeps no insertion order, so the order of these calls means nothing. The order
        // in which classes are tried is fixed only by the if-else chains in the methods.
        modelClasses.add(app.connection.entity.ConnectionEntity.class);
        modelClasses.add(app.connection.entity.LocationEntity.class);
        modelClasses.add(entities.UserProfile.class);
        modelClasses.add(entities.Industry.class);
        modelClasses.add(models.SocialLinks.class);
        modelClasses.add(notification2.PushNotification.class);
        modelClasses.add(app.model.Post.class);
        modelClasses.add(app.menu.model.MenuItem2.class);
        modelClasses.add(app.menu.model.Menu2.class);
        modelClasses.add(app.menu.model.MenuSection.class);
        modelClasses.add(app.offers.Offer.class);
        modelClasses.add(app.invitation.db.PendingInvite.class);
        modelClasses.add(app.label.ColorLabel.class);
        modelClasses.add(app.models2.SocialConnection.class);
        modelClasses.add(app.models2.Attendee.class);
        modelClasses.add(app.attendance.model2.SimilarAttendanceEntity.class);
        modelClasses.add(app.attendance.model2.AttendanceEntity.class);
        modelClasses.add(app.models2.SelectionItem.class);
        modelClasses.add(app.task.TaskEntity.class);
        modelClasses.add(app.topic.Topic.class);
        modelClasses.add(app.topic.TopicSubscription.class);
        modelClasses.add(label.LabelEntity.class);
        modelClasses.add(app.data.model2.NamedItemRealm.class);
        modelClasses.add(app.data.model2.PublicRoleRealm.class);
        modelClasses.add(model.Ticket.class);
        modelClasses.add(model.SocialAuthentication.class);
        modelClasses.add(model.User.class);
        modelClasses.add(model.Attendee.class);
        modelClasses.add(model.Label.class);
        modelClasses.add(app.schedule5.EventRealm.class);
        modelClasses.add(photo.PhotoUrls.class);
        modelClasses.add(app.country.Country.class);
        modelClasses.add(app.invitation2.Invitation.class);
        modelClasses.add(scan.ScanRecord.class);
        modelClasses.add(app.invitation.InvitationRecord.class);
        modelClasses.add(conference.models.TimeslotParticipation.class);
        modelClasses.add(conference.models.ConferenceSession.class);
        modelClasses.add(app.channel.Channel2.class);
        modelClasses.add(app.index.IndexSet.class);
        modelClasses.add(app.index.IndexEntry.class);
        modelClasses.add(app.models.Exhibitor.class);
        modelClasses.add(app.models.PitchVideo.class);
        modelClasses.add(app.models.Company.class);
        modelClasses.add(app.models.ProfileSection.class);
        modelClasses.add(app.feed.CardAction.class);
        modelClasses.add(app.feed.ImageBigItem.class);
        modelClasses.add(app.feed.HeaderCard.class);
        modelClasses.add(app.feed.ImageInfo.class);
        modelClasses.add(app.feed.SimpleRowItem.class);
        modelClasses.add(app.feed.ImageSmallItem.class);
        modelClasses.add(app.feed.AttendanceCard.class);
        modelClasses.add(app.feed.TitledImageCard.class);
        modelClasses.add(app.feed.SmallCardItem.class);
        modelClasses.add(app.feed.GradientBannerItem.class);
        modelClasses.add(app.feed.CardWithAvatars.class);
        modelClasses.add(app.feed.ImageCardItem.class);
        modelClasses.add(app.feed.RootViewItem.class);
        modelClasses.add(chat.block.ChatBlock.class);
        modelClasses.add(app.conference.Conference.class);
        modelClasses.add(app.models3.TypedValue2.class);
        modelClasses.add(contacts.ContactList.class);
        modelClasses.add(contacts.Contact.class);
        modelClasses.add(connection2.ConnectionEntity.class);
        modelClasses.add(app.model2.Participant.class);
        modelClasses.add(app.model2.Conversation.class);
        modelClasses.add(app.model2.Message2.class);
        modelClasses.add(app.model2.ChannelEvent.class);
        modelClasses.add(calendar.model.Owner.class);
        modelClasses.add(calendar.model.Category.class);
        modelClasses.add(search3.SearchFilter.class);
        modelClasses.add(calendar.model.Calendar2.class);
        modelClasses.add(calendar.model.Event2.class);
        modelClasses.add(profile.ColorTag.class);
        modelClasses.add(app.attendance4.AttendanceRecord.class);
        modelClasses.add(app.storage3.LocalRecord.class);
        // The unmodifiable view lets getModelClasses hand out this field directly. A caller that
        // tries to add or remove gets UnsupportedOperationException instead of changing the
        // registry for everyone. The local set is not referenced after this statement, so the view
        // cannot change underneath its readers.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into realm, or updates it when update says so, by passing it to the proxy for its
     * model class together with that class's column info from realm's schema. The cache and flags
     * go to the proxy unchanged; cache relates source objects to the managed proxies produced in
     * this operation. The proxy's result is narrowed back to E with clazz.cast, which throws
     * ClassCastException if the returned object is not an instance of clazz. The method-level cast
     * suppression covers the per-branch casts of obj.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        // Worked example: an unmanaged app.connection.entity.ConnectionEntity has that class as
        // its runtime class and matches here directly. A managed one is an instance of a generated
        // subclass that implements RealmObjectProxy, so clazz becomes its superclass and it
        // matches here too. Because the test is equals, an unmanaged subclass of a model class
        // matches no branch and reaches the final exception.
        if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
            // realm.getSchema().getColumnInfo returns a general column info, which is downcast to
            // the nested type this proxy expects. The cast holds only while createColumnInfo
            // builds that same type for this class. This branch, like the ones for Topic and
            // SocialAuthentication, calls a method named copyOrUpdateObject rather than
            // copyOrUpdate.
            return clazz.cast(LocationRealmProxy.copyOrUpdateObject(realm, (LocationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.connection.entity.ConnectionEntity.class), (app.connection.entity.ConnectionEntity) obj, update, cache, flags));
        }
        else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
            // PointRealmProxy takes its column info as its own member type a_2. That name is used
            // as it stands and only has to agree with what PointRealmProxy.createColumnInfo
            // returns. app.connection.entity.LocationEntity is one of the twelve registered
            // classes that hasPrimaryKeyImpl answers false for.
            return clazz.cast(PointRealmProxy.copyOrUpdate(realm, (PointRealmProxy.a_2) realm.getSchema().getColumnInfo(app.connection.entity.LocationEntity.class), (app.connection.entity.LocationEntity) obj, update, cache, flags));
        }
        else if (clazz.equals(entities.UserProfile.class)) {
            // entities.UserProfile is served by ConferenceIndustryRealmProxy. The model-to-proxy
            // pairing fixed here must be the same in every other chain of this mediator, for
            // example in createColumnInfo and newInstance, or the column info built for a class
            // will not fit the proxy that later reads it.
            return clazz.cast(ConferenceIndustryRealmProxy.copyOrUpdate(realm, (ConferenceIndustryRealmProxy.ConferenceIndustryRealmColumnInfo) realm.getSchema().getColumnInfo(entities.UserProfile.class), (entities.UserProfile) obj, update, cache, flags));
        }
        else if (clazz.equals(entities.Industry.class)) {
            // entities.Industry and entities.UserProfile share a package but not a proxy. Each
            // one's column info is cast to the nested type of its own proxy,
            // IndustryRealmColumnInfo here and ConferenceIndustryRealmColumnInfo above.
            return clazz.cast(IndustryRealmProxy.copyOrUpdate(realm, (IndustryRealmProxy.IndustryRealmColumnInfo) realm.getSchema().getColumnInfo(entities.Industry.class), (entities.Industry) obj, update, cache, flags));
        }
        else if (clazz.equals(models.SocialLinks.class)) {
            return clazz.cast(SocialLinksRealmProxy.insert(realm, (SocialLinksRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(models.SocialLinks.class), (models.SocialLinks) obj, update, cache, flags));
        }
        else if (clazz.equals(notification2.PushNotification.class)) {
            // notification2.PushNotification is listed in hasPrimaryKeyImpl. The update flag
            // reaches TargetPushNotificationRealmProxy unchanged, and how it is applied is decided
            // inside that proxy, not here.
            return clazz.cast(TargetPushNotificationRealmProxy.copyOrUpdate(realm, (TargetPushNotificationRealmProxy.a_2) realm.getSchema().getColumnInfo(notification2.PushNotification.class), (notification2.PushNotification) obj, update, cache, flags));
        }
        else if (clazz.equals(app.model.Post.class)) {
            // NoteRealmProxy.ColumnInfo names a member type reached through the proxy class.
            // Qualifying it with the proxy name keeps it apart from the
            // io.realm.internal.ColumnInfo imported at the top, which is the declared return type
            // of createColumnInfo.
            return clazz.cast(NoteRealmProxy.copyOrUpdate(realm, (NoteRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.model.Post.class), (app.model.Post) obj, update, cache, flags));
        }
        else if (clazz.equals(app.menu.model.MenuItem2.class)) {
            // The three menu classes, MenuItem2, Menu2 and MenuSection, each have their own proxy
            // and column-info type, and all three are in hasPrimaryKeyImpl. Swapping any two
            // proxies here would make the downcast of the schema's column info fail.
            return clazz.cast(MenuItemRealmProxy.copyOrUpdate(realm, (MenuItemRealmProxy.MenuItemRealmColumnInfo) realm.getSchema().getColumnInfo(app.menu.model.MenuItem2.class), (app.menu.model.MenuItem2) obj, update, cache, flags));
        }
        else if (clazz.equals(app.menu.model.Menu2.class)) {
            return clazz.cast(ConfigurableMenuRealmProxy.copyOrUpdate(realm, (ConfigurableMenuRealmProxy.ConfigurableMenuColumnInfo) realm.getSchema().getColumnInfo(app.menu.model.Menu2.class), (app.menu.model.Menu2) obj, update, cache, flags));
        }
        else if (clazz.equals(app.menu.model.MenuSection.class)) {
            return clazz.cast(MenuSectionRealmProxy.copyOrUpdate(realm, (MenuSectionRealmProxy.MenuSectionColumnInfo) realm.getSchema().getColumnInfo(app.menu.model.MenuSection.class), (app.menu.model.MenuSection) obj, update, cache, flags));
        }
        else if (clazz.equals(app.offers.Offer.class)) {
            return clazz.cast(OfferingRealmProxy.copyOrUpdate(realm, (OfferingRealmProxy.OfferingRealmColumnInfo) realm.getSchema().getColumnInfo(app.offers.Offer.class), (app.offers.Offer) obj, update, cache, flags));
        }
        else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
            // app.invitation.db.PendingInvite goes to MessageQueueRealmProxy. The similarly named
            // app.invitation.InvitationRecord and app.invitation2.Invitation further down go to
            // AppearanceContactRequestRealmProxy and ContactRequestRealmProxy, so the three
            // classes are not interchangeable.
            return clazz.cast(MessageQueueRealmProxy.copyOrUpdate(realm, (MessageQueueRealmProxy.a_2) realm.getSchema().getColumnInfo(app.invitation.db.PendingInvite.class), (app.invitation.db.PendingInvite) obj, update, cache, flags));
        }
        else if (clazz.equals(app.label.ColorLabel.class)) {
            // app.label.ColorLabel is routed to EventFormatRealmProxy and stored under the table
            // name EventFormatRealm. getSimpleClassNameImpl and getClazzImpl carry the same
            // pairing.
            return clazz.cast(EventFormatRealmProxy.copyOrUpdate(realm, (EventFormatRealmProxy.EventFormatColumnInfo) realm.getSchema().getColumnInfo(app.label.ColorLabel.class), (app.label.ColorLabel) obj, update, cache, flags));
        }
        else if (clazz.equals(app.models2.SocialConnection.class)) {
            return clazz.cast(MutualSocialConnectionRealmProxy.copyOrUpdate(realm, (MutualSocialConnectionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.models2.SocialConnection.class), (app.models2.SocialConnection) obj, update, cache, flags));
        }
        else if (clazz.equals(app.models2.Attendee.class)) {
            // app.models2.Attendee and model.Attendee are distinct classes with the same simple
            // name, told apart only by package. This branch sends the first to
            // AttendanceRealmProxy, and model.Attendee later goes to UserRealmProxy, so each
            // branch has to use the fully qualified name.
            return clazz.cast(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(app.models2.Attendee.class), (app.models2.Attendee) obj, update, cache, flags));
        }
        else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
            // Both attendance entity classes live in app.attendance.model2.
            // SimilarAttendanceEntity goes to SimilarAttendanceRealmProxy, while AttendanceEntity
            // in the next branch goes to SimilarAttendanceWrapperRealmProxy, not to
            // AttendanceRealmProxy.
            return clazz.cast(SimilarAttendanceRealmProxy.copyOrUpdate(realm, (SimilarAttendanceRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.attendance.model2.SimilarAttendanceEntity.class), (app.attendance.model2.SimilarAttendanceEntity) obj, update, cache, flags));
        }
        else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
            return clazz.cast(SimilarAttendanceWrapperRealmProxy.copyOrUpdate(realm, (SimilarAttendanceWrapperRealmProxy.a_2) realm.getSchema().getColumnInfo(app.attendance.model2.AttendanceEntity.class), (app.attendance.model2.AttendanceEntity) obj, update, cache, flags));
        }
        else if (clazz.equals(app.models2.SelectionItem.class)) {
            // app.models2.SelectionItem maps to AttendancePageDataRealmProxy. Its nested
            // column-info type is named AttendancePageDataRealmProxyColumnInfo, and the cast must
            // use exactly that member.
            return clazz.cast(AttendancePageDataRealmProxy.copyOrUpdate(realm, (AttendancePageDataRealmProxy.AttendancePageDataRealmProxyColumnInfo) realm.getSchema().getColumnInfo(app.models2.SelectionItem.class), (app.models2.SelectionItem) obj, update, cache, flags));
        }
        else if (clazz.equals(app.task.TaskEntity.class)) {
            return clazz.cast(JobInfoRealmProxy.copyOrUpdate(realm, (JobInfoRealmProxy.JobInfoRealmColumnInfo) realm.getSchema().getColumnInfo(app.task.TaskEntity.class), (app.task.TaskEntity) obj, update, cache, flags));
        }
        else if (clazz.equals(app.topic.Topic.class)) {
            // The Topic proxy is reached through copyOrUpdateObject, and the same proxy names its
            // other entry points insertObjectWithKey, insertOrUpdateObject, copyDetachedObject and
            // getExpectedSchemaInfo. Each branch must call the name that its proxy defines.
            return clazz.cast(TopicRealmProxy.copyOrUpdateObject(realm, (TopicRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.topic.Topic.class), (app.topic.Topic) obj, update, cache, flags));
        }
        else if (clazz.equals(app.topic.TopicSubscription.class)) {
            return clazz.cast(ConferenceTopicRealmProxy.copyOrUpdate(realm, (ConferenceTopicRealmProxy.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(app.topic.TopicSubscription.class), (app.topic.TopicSubscription) obj, update, cache, flags));
        }
        else if (clazz.equals(label.LabelEntity.class)) {
            // Three label-like classes are separate registrations: label.LabelEntity here through
            // ResponseStatusRealmProxy, app.label.ColorLabel through EventFormatRealmProxy, and
            // model.Label through TicketAddOnRealmProxy.
            return clazz.cast(ResponseStatusRealmProxy.copyOrUpdate(realm, (ResponseStatusRealmProxy.ResponseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(label.LabelEntity.class), (label.LabelEntity) obj, update, cache, flags));
        }
        else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
            // app.data.model2.NamedItemRealm and PublicRoleRealm share a package. The first goes
            // to PublicRoleTypeRealmProxy and the second to PublicRoleRealmProxy, whose nested
            // column-info type is PublicRoleProxyColumnInfo.
            return clazz.cast(PublicRoleTypeRealmProxy.copyOrUpdate(realm, (PublicRoleTypeRealmProxy.PublicRoleTypeRealmProxyColumnInfo) realm.getSchema().getColumnInfo(app.data.model2.NamedItemRealm.class), (app.data.model2.NamedItemRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
            return clazz.cast(PublicRoleRealmProxy.copyOrUpdate(realm, (PublicRoleRealmProxy.PublicRoleProxyColumnInfo) realm.getSchema().getColumnInfo(app.data.model2.PublicRoleRealm.class), (app.data.model2.PublicRoleRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(model.Ticket.class)) {
            // model.Ticket maps to UserTicketRealmProxy and the UserTicketRealm table. The same
            // proxy supplies its expected schema through getSchemaInfo rather than
            // getExpectedObjectSchemaInfo.
            return clazz.cast(UserTicketRealmProxy.copyOrUpdate(realm, (UserTicketRealmProxy.UserTicketColumnInfo) realm.getSchema().getColumnInfo(model.Ticket.class), (model.Ticket) obj, update, cache, flags));
        }
        else if (clazz.equals(model.SocialAuthentication.class)) {
            // SocialAuthenticationRealmProxy's column info type is its own member a_2. Several
            // proxies declare a member with that simple name, but each is a different type, so the
            // cast here is to this proxy's a_2 only.
            return clazz.cast(SocialAuthenticationRealmProxy.copyOrUpdateObject(realm, (SocialAuthenticationRealmProxy.a_2) realm.getSchema().getColumnInfo(model.SocialAuthentication.class), (model.SocialAuthentication) obj, update, cache, flags));
        }
        else if (clazz.equals(model.User.class)) {
            // model.User is served by PersonRealmProxy and stored as PersonRealm. In the insert
            // chains this proxy exposes insertRow and insertOrUpdateRow instead of insert and
            // insertOrUpdate.
            return clazz.cast(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonRealmColumnInfo) realm.getSchema().getColumnInfo(model.User.class), (model.User) obj, update, cache, flags));
        }
        else if (clazz.equals(model.Attendee.class)) {
            // model.Attendee goes to UserRealmProxy and the UserRealm table, so the UserRealm name
            // belongs to model.Attendee, not to model.User.
            return clazz.cast(UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.a_2) realm.getSchema().getColumnInfo(model.Attendee.class), (model.Attendee) obj, update, cache, flags));
        }
        else if (clazz.equals(model.Label.class)) {
            return clazz.cast(TicketAddOnRealmProxy.copyOrUpdate(realm, (TicketAddOnRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(model.Label.class), (model.Label) obj, update, cache, flags));
        }
        else if (clazz.equals(app.schedule5.EventRealm.class)) {
            // app.schedule5.EventRealm is a registered model class despite its suffix, and it is
            // paired with ConnectionListRealmProxy and the ConnectionListRealm table.
            return clazz.cast(ConnectionListRealmProxy.copyOrUpdate(realm, (ConnectionListRealmProxy.ConnectionListColumnInfo) realm.getSchema().getColumnInfo(app.schedule5.EventRealm.class), (app.schedule5.EventRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(photo.PhotoUrls.class)) {
            // photo.PhotoUrls is absent from hasPrimaryKeyImpl. It still goes through
            // AvatarUrlsRealmProxy.copyOrUpdate with the caller's update flag.
            return clazz.cast(AvatarUrlsRealmProxy.copyOrUpdate(realm, (AvatarUrlsRealmProxy.AvatarUrlsRealmColumnInfo) realm.getSchema().getColumnInfo(photo.PhotoUrls.class), (photo.PhotoUrls) obj, update, cache, flags));
        }
        else if (clazz.equals(app.country.Country.class)) {
            return clazz.cast(CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryRealmColumnInfo) realm.getSchema().getColumnInfo(app.country.Country.class), (app.country.Country) obj, update, cache, flags));
        }
        else if (clazz.equals(app.invitation2.Invitation.class)) {
            return clazz.cast(ContactRequestRealmProxy.copyOrUpdate(realm, (ContactRequestRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.invitation2.Invitation.class), (app.invitation2.Invitation) obj, update, cache, flags));
        }
        else if (clazz.equals(scan.ScanRecord.class)) {
            // scan.ScanRecord is handled by ContactRealmProxy, while contacts.Contact further down
            // is handled by DiscoveryItemRealmProxy. The table name ContactRealm therefore belongs
            // to ScanRecord.
            return clazz.cast(ContactRealmProxy.copyOrUpdate(realm, (ContactRealmProxy.ContactRealmColumnInfo) realm.getSchema().getColumnInfo(scan.ScanRecord.class), (scan.ScanRecord) obj, update, cache, flags));
        }
        else if (clazz.equals(app.invitation.InvitationRecord.class)) {
            return clazz.cast(AppearanceContactRequestRealmProxy.copyOrUpdate(realm, (AppearanceContactRequestRealmProxy.AppearanceContactRequestRealmColumnInfo) realm.getSchema().getColumnInfo(app.invitation.InvitationRecord.class), (app.invitation.InvitationRecord) obj, update, cache, flags));
        }
        else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
            return clazz.cast(TimeslotParticipationRealmProxy.copyOrUpdate(realm, (TimeslotParticipationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(conference.models.TimeslotParticipation.class), (conference.models.TimeslotParticipation) obj, update, cache, flags));
        }
        else if (clazz.equals(conference.models.ConferenceSession.class)) {
            // conference.models.ConferenceSession and TimeslotParticipation share a package but
            // use ScheduleTimeslotRealmProxy and TimeslotParticipationRealmProxy respectively,
            // each with its own column-info type.
            return clazz.cast(ScheduleTimeslotRealmProxy.copyOrUpdate(realm, (ScheduleTimeslotRealmProxy.a_2) realm.getSchema().getColumnInfo(conference.models.ConferenceSession.class), (conference.models.ConferenceSession) obj, update, cache, flags));
        }
        else if (clazz.equals(app.channel.Channel2.class)) {
            return clazz.cast(ScheduleTrackRealmProxy.copyOrUpdate(realm, (ScheduleTrackRealmProxy.a_2) realm.getSchema().getColumnInfo(app.channel.Channel2.class), (app.channel.Channel2) obj, update, cache, flags));
        }
        else if (clazz.equals(app.index.IndexSet.class)) {
            // app.index.IndexSet casts to SearchConfigRealmProxy.IndexSetColumnInfo. Along with
            // IndexEntry it is one of the two index classes absent from hasPrimaryKeyImpl.
            return clazz.cast(SearchConfigRealmProxy.copyOrUpdate(realm, (SearchConfigRealmProxy.IndexSetColumnInfo) realm.getSchema().getColumnInfo(app.index.IndexSet.class), (app.index.IndexSet) obj, update, cache, flags));
        }
        else if (clazz.equals(app.index.IndexEntry.class)) {
            return clazz.cast(SearchIndexRealmProxy.copyOrUpdate(realm, (SearchIndexRealmProxy.a_2) realm.getSchema().getColumnInfo(app.index.IndexEntry.class), (app.index.IndexEntry) obj, update, cache, flags));
        }
        else if (clazz.equals(app.models.Exhibitor.class)) {
            return clazz.cast(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceRealmColumnInfo) realm.getSchema().getColumnInfo(app.models.Exhibitor.class), (app.models.Exhibitor) obj, update, cache, flags));
        }
        else if (clazz.equals(app.models.PitchVideo.class)) {
            return clazz.cast(PitchVideoRealmProxy.copyOrUpdate(realm, (PitchVideoRealmProxy.a_2) realm.getSchema().getColumnInfo(app.models.PitchVideo.class), (app.models.PitchVideo) obj, update, cache, flags));
        }
        else if (clazz.equals(app.models.Company.class)) {
            return clazz.cast(CompanyRealmProxy.copyOrUpdate(realm, (CompanyRealmProxy.a_2) realm.getSchema().getColumnInfo(app.models.Company.class), (app.models.Company) obj, update, cache, flags));
        }
        else if (clazz.equals(app.models.ProfileSection.class)) {
            return clazz.cast(AppearancePageDataRealmProxy.copyOrUpdate(realm, (AppearancePageDataRealmProxy.AppearancePageDataRealmColumnInfo) realm.getSchema().getColumnInfo(app.models.ProfileSection.class), (app.models.ProfileSection) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.CardAction.class)) {
            // app.feed.CardAction is one of the three classes that isEmbedded answers true for.
            // The insert methods throw for it, but this chain still hands it to
            // ActionItemRealmProxy.copyOrUpdate with the usual arguments.
            return clazz.cast(ActionItemRealmProxy.copyOrUpdate(realm, (ActionItemRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.feed.CardAction.class), (app.feed.CardAction) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.ImageBigItem.class)) {
            // ImageBigItem is passed to ImageBigUiComponentRealmProxy.copy rather than to a
            // copyOrUpdate method, with update, cache and flags supplied as usual. The same holds
            // for HeaderCard, ImageInfo, SimpleRowItem, ImageSmallItem, TitledImageCard,
            // SmallCardItem, ChatBlock and ContactList.
            return clazz.cast(ImageBigUiComponentRealmProxy.copy(realm, (ImageBigUiComponentRealmProxy.ImageBigUiComponentColumnInfo) realm.getSchema().getColumnInfo(app.feed.ImageBigItem.class), (app.feed.ImageBigItem) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.HeaderCard.class)) {
            // HeaderCard's proxy takes its column info as its own member type a_2, and the copy
            // call receives it together with the caller's cache.
            return clazz.cast(HeaderUiComponentRealmProxy.copy(realm, (HeaderUiComponentRealmProxy.a_2) realm.getSchema().getColumnInfo(app.feed.HeaderCard.class), (app.feed.HeaderCard) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.ImageInfo.class)) {
            // ImageInfo is embedded according to isEmbedded. Here it is copied through
            // ImageItemRealmProxy.copy, while updating an existing embedded ImageInfo is routed by
            // updateEmbeddedObject to ImageItemRealmProxy.update.
            return clazz.cast(ImageItemRealmProxy.copy(realm, (ImageItemRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.feed.ImageInfo.class), (app.feed.ImageInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.SimpleRowItem.class)) {
            return clazz.cast(SimpleRowUiComponentRealmProxy.copy(realm, (SimpleRowUiComponentRealmProxy.SimpleRowUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(app.feed.SimpleRowItem.class), (app.feed.SimpleRowItem) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.ImageSmallItem.class)) {
            return clazz.cast(ImageSmallUiComponentRealmProxy.copy(realm, (ImageSmallUiComponentRealmProxy.ImageSmallUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(app.feed.ImageSmallItem.class), (app.feed.ImageSmallItem) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.AttendanceCard.class)) {
            return clazz.cast(ChatRowUiComponentRealmProxy.copyOrUpdate(realm, (ChatRowUiComponentRealmProxy.a_2) realm.getSchema().getColumnInfo(app.feed.AttendanceCard.class), (app.feed.AttendanceCard) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.TitledImageCard.class)) {
            // TitledImageCard, the third embedded class, maps to AvatarItemRealmProxy in every
            // chain. Here it is copied through AvatarItemRealmProxy.copy.
            return clazz.cast(AvatarItemRealmProxy.copy(realm, (AvatarItemRealmProxy.a_2) realm.getSchema().getColumnInfo(app.feed.TitledImageCard.class), (app.feed.TitledImageCard) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.SmallCardItem.class)) {
            return clazz.cast(SmallCardUiComponentRealmProxy.copy(realm, (SmallCardUiComponentRealmProxy.SmallCardUiComponentColumnInfo) realm.getSchema().getColumnInfo(app.feed.SmallCardItem.class), (app.feed.SmallCardItem) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.GradientBannerItem.class)) {
            // GradientBannerItem takes the copyOrUpdate path, unlike the neighbouring feed items
            // ImageBigItem and SmallCardItem, which use copy.
            return clazz.cast(HorizontalListUiComponentRealmProxy.copyOrUpdate(realm, (HorizontalListUiComponentRealmProxy.HorizontalListUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(app.feed.GradientBannerItem.class), (app.feed.GradientBannerItem) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.CardWithAvatars.class)) {
            return clazz.cast(CardUiComponentRealmProxy.copyOrUpdate(realm, (CardUiComponentRealmProxy.a_2) realm.getSchema().getColumnInfo(app.feed.CardWithAvatars.class), (app.feed.CardWithAvatars) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.ImageCardItem.class)) {
            return clazz.cast(ImageCardComponentRealmProxy.copyOrUpdate(realm, (ImageCardComponentRealmProxy.ImageCardColumnInfo) realm.getSchema().getColumnInfo(app.feed.ImageCardItem.class), (app.feed.ImageCardItem) obj, update, cache, flags));
        }
        else if (clazz.equals(app.feed.RootViewItem.class)) {
            // RootViewItem's proxy is RootUiComponentProxy, without the RealmProxy suffix used
            // elsewhere. Its insert entry points are insertRecord, insertOrUpdateRecord and
            // insertRecords.
            return clazz.cast(RootUiComponentProxy.copyOrUpdate(realm, (RootUiComponentProxy.RootUiComponentColumnInfo) realm.getSchema().getColumnInfo(app.feed.RootViewItem.class), (app.feed.RootViewItem) obj, update, cache, flags));
        }
        else if (clazz.equals(chat.block.ChatBlock.class)) {
            // chat.block.ChatBlock is copied through ChatBlockRealmProxy.copy, and its column info
            // is that proxy's member named ColumnInfo.
            return clazz.cast(ChatBlockRealmProxy.copy(realm, (ChatBlockRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(chat.block.ChatBlock.class), (chat.block.ChatBlock) obj, update, cache, flags));
        }
        else if (clazz.equals(app.conference.Conference.class)) {
            return clazz.cast(ContentThemeRealmProxy.copyOrUpdate(realm, (ContentThemeRealmProxy.ContentThemeRealmColumnInfo) realm.getSchema().getColumnInfo(app.conference.Conference.class), (app.conference.Conference) obj, update, cache, flags));
        }
        else if (clazz.equals(app.models3.TypedValue2.class)) {
            // app.models3.TypedValue2 maps to ConnectionRequestRealmProxy2 and the
            // ConnectionRequestToBeSyncedRealm table. app.attendance4.AttendanceRecord maps to
            // ConnectionRequestRealmProxy and ConnectionRequestRealm, and the two pairings must
            // not be swapped.
            return clazz.cast(ConnectionRequestRealmProxy2.copyOrUpdate(realm, (ConnectionRequestRealmProxy2.a_2) realm.getSchema().getColumnInfo(app.models3.TypedValue2.class), (app.models3.TypedValue2) obj, update, cache, flags));
        }
        else if (clazz.equals(contacts.ContactList.class)) {
            // contacts.ContactList is copied through DiscoveryListRealmProxy.copy. Its sibling
            // contacts.Contact uses DiscoveryItemRealmProxy.copyOrUpdate in the next branch.
            return clazz.cast(DiscoveryListRealmProxy.copy(realm, (DiscoveryListRealmProxy.a_2) realm.getSchema().getColumnInfo(contacts.ContactList.class), (contacts.ContactList) obj, update, cache, flags));
        }
        else if (clazz.equals(contacts.Contact.class)) {
            return clazz.cast(DiscoveryItemRealmProxy.copyOrUpdate(realm, (DiscoveryItemRealmProxy.DiscoveryItemRealmColumnInfo) realm.getSchema().getColumnInfo(contacts.Contact.class), (contacts.Contact) obj, update, cache, flags));
        }
        else if (clazz.equals(connection2.ConnectionEntity.class)) {
            // Two classes are named ConnectionEntity, in app.connection.entity and in connection2.
            // Only the package separates them: the first reaches LocationRealmProxy and this one
            // reaches ConnectionLinkRealmProxy.
            return clazz.cast(ConnectionLinkRealmProxy.copyOrUpdate(realm, (ConnectionLinkRealmProxy.a_2) realm.getSchema().getColumnInfo(connection2.ConnectionEntity.class), (connection2.ConnectionEntity) obj, update, cache, flags));
        }
        else if (clazz.equals(app.model2.Participant.class)) {
            return clazz.cast(ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.a_2) realm.getSchema().getColumnInfo(app.model2.Participant.class), (app.model2.Participant) obj, update, cache, flags));
        }
        else if (clazz.equals(app.model2.Conversation.class)) {
            // app.model2.Conversation is served by ChatChannelRealmProxy. That proxy provides its
            // schema through buildSchemaInfo and its batch write through insertOrUpdateList.
            return clazz.cast(ChatChannelRealmProxy.copyOrUpdate(realm, (ChatChannelRealmProxy.ChatChannelColumnInfo) realm.getSchema().getColumnInfo(app.model2.Conversation.class), (app.model2.Conversation) obj, update, cache, flags));
        }
        else if (clazz.equals(app.model2.Message2.class)) {
            return clazz.cast(ChatMessageRealmProxy.copyOrUpdate(realm, (ChatMessageRealmProxy.a_2) realm.getSchema().getColumnInfo(app.model2.Message2.class), (app.model2.Message2) obj, update, cache, flags));
        }
        else if (clazz.equals(app.model2.ChannelEvent.class)) {
            return clazz.cast(MessageActionRealmProxy.copyOrUpdate(realm, (MessageActionRealmProxy.MessageActionColumnInfo) realm.getSchema().getColumnInfo(app.model2.ChannelEvent.class), (app.model2.ChannelEvent) obj, update, cache, flags));
        }
        else if (clazz.equals(calendar.model.Owner.class)) {
            return clazz.cast(CalendarLocationRealmProxy.copyOrUpdate(realm, (CalendarLocationRealmProxy.CalendarLocationColumnInfo) realm.getSchema().getColumnInfo(calendar.model.Owner.class), (calendar.model.Owner) obj, update, cache, flags));
        }
        else if (clazz.equals(calendar.model.Category.class)) {
            return clazz.cast(CalendarSourceRealmProxy.copyOrUpdate(realm, (CalendarSourceRealmProxy.CalendarSourceColumnInfo) realm.getSchema().getColumnInfo(calendar.model.Category.class), (calendar.model.Category) obj, update, cache, flags));
        }
        else if (clazz.equals(search3.SearchFilter.class)) {
            // search3.SearchFilter is handled by InvitationRealmProxy and stored under
            // InvitationRealm, a table name unrelated to its Java name.
            return clazz.cast(InvitationRealmProxy.copyOrUpdate(realm, (InvitationRealmProxy.a_2) realm.getSchema().getColumnInfo(search3.SearchFilter.class), (search3.SearchFilter) obj, update, cache, flags));
        }
        else if (clazz.equals(calendar.model.Calendar2.class)) {
            // calendar.model.Calendar2 goes to AppLinkRealmProxy. Its batch path later calls
            // insertOrUpdateRows, a name no other proxy here uses.
            return clazz.cast(AppLinkRealmProxy.copyOrUpdate(realm, (AppLinkRealmProxy.AppLinkColumnInfo) realm.getSchema().getColumnInfo(calendar.model.Calendar2.class), (calendar.model.Calendar2) obj, update, cache, flags));
        }
        else if (clazz.equals(calendar.model.Event2.class)) {
            return clazz.cast(CalendarEventRealmProxy.copyOrUpdate(realm, (CalendarEventRealmProxy.a_2) realm.getSchema().getColumnInfo(calendar.model.Event2.class), (calendar.model.Event2) obj, update, cache, flags));
        }
        else if (clazz.equals(profile.ColorTag.class)) {
            return clazz.cast(TrackTypeRealmProxy.copyOrUpdate(realm, (TrackTypeRealmProxy.a_2) realm.getSchema().getColumnInfo(profile.ColorTag.class), (profile.ColorTag) obj, update, cache, flags));
        }
        else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
            // app.attendance4.AttendanceRecord, listed in hasPrimaryKeyImpl, goes to
            // ConnectionRequestRealmProxy with its ConnectionRequestRealmColumnInfo.
            return clazz.cast(ConnectionRequestRealmProxy.copyOrUpdate(realm, (ConnectionRequestRealmProxy.ConnectionRequestRealmColumnInfo) realm.getSchema().getColumnInfo(app.attendance4.AttendanceRecord.class), (app.attendance4.AttendanceRecord) obj, update, cache, flags));
        }
        else if (clazz.equals(app.storage3.LocalRecord.class)) {
            // app.storage3.LocalRecord is the last registered class and is absent from
            // hasPrimaryKeyImpl. It still goes to a copyOrUpdate method, and the handling of
            // update lies in IconFontResponseCacheRealmProxy.
            return clazz.cast(IconFontResponseCacheRealmProxy.copyOrUpdate(realm, (IconFontResponseCacheRealmProxy.IconFontResponseCacheRealmColumnInfo) realm.getSchema().getColumnInfo(app.storage3.LocalRecord.class), (app.storage3.LocalRecord) obj, update, cache, flags));
        }
        else {
            // Reached when clazz equals none of the 75 registered classes, for example an
            // unmanaged subclass of a model class or a class from another module. Throwing here,
            // rather than returning, keeps an unknown class from falling through silently.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class from the native schema description by calling the
     * matching proxy's static createColumnInfo. copyOrUpdate later downcasts what it reads back
     * through realm.getSchema() to that proxy's nested type, so the proxy chosen here for a class
     * must match the one chosen there.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        // The base class's checkClass runs before any comparison. Whatever it rejects never
        // reaches the chain, and a class it accepts that is not registered still ends in the
        // exception at the bottom.
        checkClass(clazz);

        if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
            // osSchemaInfo is passed on unchanged and the proxy's result is returned directly.
            // This mediator keeps no cache of column infos between calls.
            return LocationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
            return PointRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(entities.UserProfile.class)) {
            return ConferenceIndustryRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(entities.Industry.class)) {
            return IndustryRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(models.SocialLinks.class)) {
            // models.SocialLinks gets its column info from SocialLinksRealmProxy, although its
            // table name, per getSimpleClassNameImpl, is ExternalUrlsRealm.
            return SocialLinksRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(notification2.PushNotification.class)) {
            return TargetPushNotificationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.model.Post.class)) {
            return NoteRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.menu.model.MenuItem2.class)) {
            return MenuItemRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.menu.model.Menu2.class)) {
            return ConfigurableMenuRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.menu.model.MenuSection.class)) {
            return MenuSectionRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.offers.Offer.class)) {
            return OfferingRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
            return MessageQueueRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.label.ColorLabel.class)) {
            return EventFormatRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.models2.SocialConnection.class)) {
            return MutualSocialConnectionRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.models2.Attendee.class)) {
            return AttendanceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
            return SimilarAttendanceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
            return SimilarAttendanceWrapperRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.models2.SelectionItem.class)) {
            return AttendancePageDataRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.task.TaskEntity.class)) {
            return JobInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.topic.Topic.class)) {
            // The Topic proxy uses the common name createColumnInfo here, even though its copy,
            // insert and schema entry points carry names of their own.
            return TopicRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.topic.TopicSubscription.class)) {
            return ConferenceTopicRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(label.LabelEntity.class)) {
            return ResponseStatusRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
            return PublicRoleTypeRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
            return PublicRoleRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(model.Ticket.class)) {
            return UserTicketRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(model.SocialAuthentication.class)) {
            return SocialAuthenticationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(model.User.class)) {
            return PersonRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(model.Attendee.class)) {
            return UserRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(model.Label.class)) {
            return TicketAddOnRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.schedule5.EventRealm.class)) {
            return ConnectionListRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(photo.PhotoUrls.class)) {
            return AvatarUrlsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.country.Country.class)) {
            return CountryRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.invitation2.Invitation.class)) {
            return ContactRequestRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(scan.ScanRecord.class)) {
            return ContactRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.invitation.InvitationRecord.class)) {
            return AppearanceContactRequestRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
            return TimeslotParticipationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(conference.models.ConferenceSession.class)) {
            return ScheduleTimeslotRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.channel.Channel2.class)) {
            return ScheduleTrackRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.index.IndexSet.class)) {
            // app.index.IndexSet's proxy builds the IndexSetColumnInfo type that copyOrUpdate
            // casts to. The two must stay the same type.
            return SearchConfigRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.index.IndexEntry.class)) {
            return SearchIndexRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.models.Exhibitor.class)) {
            return AppearanceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.models.PitchVideo.class)) {
            return PitchVideoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.models.Company.class)) {
            return CompanyRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.models.ProfileSection.class)) {
            return AppearancePageDataRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.CardAction.class)) {
            // Embedded classes such as CardAction get a column info like any other class. Only the
            // insert chains refuse them.
            return ActionItemRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.ImageBigItem.class)) {
            return ImageBigUiComponentRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.HeaderCard.class)) {
            return HeaderUiComponentRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.ImageInfo.class)) {
            return ImageItemRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.SimpleRowItem.class)) {
            return SimpleRowUiComponentRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.ImageSmallItem.class)) {
            return ImageSmallUiComponentRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.AttendanceCard.class)) {
            return ChatRowUiComponentRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.TitledImageCard.class)) {
            return AvatarItemRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.SmallCardItem.class)) {
            return SmallCardUiComponentRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.GradientBannerItem.class)) {
            return HorizontalListUiComponentRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.CardWithAvatars.class)) {
            return CardUiComponentRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.ImageCardItem.class)) {
            return ImageCardComponentRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.feed.RootViewItem.class)) {
            // RootViewItem's column info comes from RootUiComponentProxy.createColumnInfo, and
            // copyOrUpdate casts it to RootUiComponentColumnInfo.
            return RootUiComponentProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(chat.block.ChatBlock.class)) {
            return ChatBlockRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.conference.Conference.class)) {
            return ContentThemeRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.models3.TypedValue2.class)) {
            // TypedValue2's proxy returns its column info as member type a_2, which copyOrUpdate
            // casts to for this class alone.
            return ConnectionRequestRealmProxy2.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(contacts.ContactList.class)) {
            return DiscoveryListRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(contacts.Contact.class)) {
            return DiscoveryItemRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(connection2.ConnectionEntity.class)) {
            return ConnectionLinkRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.model2.Participant.class)) {
            return ChatUserRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.model2.Conversation.class)) {
            return ChatChannelRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.model2.Message2.class)) {
            return ChatMessageRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.model2.ChannelEvent.class)) {
            return MessageActionRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(calendar.model.Owner.class)) {
            return CalendarLocationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(calendar.model.Category.class)) {
            return CalendarSourceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(search3.SearchFilter.class)) {
            return InvitationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(calendar.model.Calendar2.class)) {
            return AppLinkRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(calendar.model.Event2.class)) {
            return CalendarEventRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(profile.ColorTag.class)) {
            return TrackTypeRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
            return ConnectionRequestRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else if (clazz.equals(app.storage3.LocalRecord.class)) {
            // LocalRecord is the final branch, and its proxy returns
            // IconFontResponseCacheRealmColumnInfo.
            return IconFontResponseCacheRealmProxy.createColumnInfo(osSchemaInfo);
        }
        else {
            // A class that passes checkClass but matches no branch ends here, so no caller
            // receives a null column info from this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of realmObject by calling its proxy's detached-copy method with a
     * starting depth of 0 and the caller's maxDepth. The cache, keyed by source object with
     * CacheData values, is handed to the proxy untouched. Unlike the insert chains, embedded
     * classes are detached like any other class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without checking for RealmObjectProxy, so realmObject is
        // expected to be a managed proxy instance. Worked example: an unmanaged model object whose
        // parent is RealmObject yields RealmObject here, which matches no branch and ends in the
        // missing-proxy exception.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
            // Depth 0 marks realmObject as the root of the copy. ConnectionEntity's proxy names
            // this method copyObject, while most proxies name it createDetachedCopy.
            return clazz.cast(LocationRealmProxy.copyObject((app.connection.entity.ConnectionEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
            return clazz.cast(PointRealmProxy.createDetachedCopy((app.connection.entity.LocationEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(entities.UserProfile.class)) {
            return clazz.cast(ConferenceIndustryRealmProxy.createDetachedCopy((entities.UserProfile) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(entities.Industry.class)) {
            return clazz.cast(IndustryRealmProxy.createDetachedCopy((entities.Industry) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(models.SocialLinks.class)) {
            return clazz.cast(SocialLinksRealmProxy.createDetachedCopy((models.SocialLinks) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(notification2.PushNotification.class)) {
            return clazz.cast(TargetPushNotificationRealmProxy.createDetachedCopy((notification2.PushNotification) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.model.Post.class)) {
            return clazz.cast(NoteRealmProxy.createDetachedCopy((app.model.Post) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.menu.model.MenuItem2.class)) {
            return clazz.cast(MenuItemRealmProxy.createDetachedCopy((app.menu.model.MenuItem2) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.menu.model.Menu2.class)) {
            return clazz.cast(ConfigurableMenuRealmProxy.createDetachedCopy((app.menu.model.Menu2) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.menu.model.MenuSection.class)) {
            return clazz.cast(MenuSectionRealmProxy.createDetachedCopy((app.menu.model.MenuSection) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.offers.Offer.class)) {
            return clazz.cast(OfferingRealmProxy.createDetachedCopy((app.offers.Offer) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
            return clazz.cast(MessageQueueRealmProxy.createDetachedCopy((app.invitation.db.PendingInvite) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.label.ColorLabel.class)) {
            return clazz.cast(EventFormatRealmProxy.createDetachedCopy((app.label.ColorLabel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.models2.SocialConnection.class)) {
            return clazz.cast(MutualSocialConnectionRealmProxy.createDetachedCopy((app.models2.SocialConnection) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.models2.Attendee.class)) {
            return clazz.cast(AttendanceRealmProxy.createDetachedCopy((app.models2.Attendee) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
            return clazz.cast(SimilarAttendanceRealmProxy.createDetachedCopy((app.attendance.model2.SimilarAttendanceEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
            return clazz.cast(SimilarAttendanceWrapperRealmProxy.createDetachedCopy((app.attendance.model2.AttendanceEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.models2.SelectionItem.class)) {
            return clazz.cast(AttendancePageDataRealmProxy.createDetachedCopy((app.models2.SelectionItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.task.TaskEntity.class)) {
            return clazz.cast(JobInfoRealmProxy.createDetachedCopy((app.task.TaskEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.topic.Topic.class)) {
            // Topic's proxy names its detached-copy method copyDetachedObject. It receives the
            // same root depth of 0, maxDepth and cache.
            return clazz.cast(TopicRealmProxy.copyDetachedObject((app.topic.Topic) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.topic.TopicSubscription.class)) {
            return clazz.cast(ConferenceTopicRealmProxy.createDetachedCopy((app.topic.TopicSubscription) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(label.LabelEntity.class)) {
            return clazz.cast(ResponseStatusRealmProxy.createDetachedCopy((label.LabelEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
            return clazz.cast(PublicRoleTypeRealmProxy.createDetachedCopy((app.data.model2.NamedItemRealm) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
            return clazz.cast(PublicRoleRealmProxy.createDetachedCopy((app.data.model2.PublicRoleRealm) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(model.Ticket.class)) {
            return clazz.cast(UserTicketRealmProxy.createDetachedCopy((model.Ticket) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(model.SocialAuthentication.class)) {
            return clazz.cast(SocialAuthenticationRealmProxy.createDetachedCopy((model.SocialAuthentication) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(model.User.class)) {
            // model.User is detached through PersonRealmProxy, matching the proxy chosen for it in
            // copyOrUpdate and newInstance.
            return clazz.cast(PersonRealmProxy.createDetachedCopy((model.User) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(model.Attendee.class)) {
            return clazz.cast(UserRealmProxy.createDetachedCopy((model.Attendee) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(model.Label.class)) {
            return clazz.cast(TicketAddOnRealmProxy.createDetachedCopy((model.Label) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.schedule5.EventRealm.class)) {
            return clazz.cast(ConnectionListRealmProxy.createDetachedCopy((app.schedule5.EventRealm) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(photo.PhotoUrls.class)) {
            return clazz.cast(AvatarUrlsRealmProxy.createDetachedCopy((photo.PhotoUrls) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.country.Country.class)) {
            return clazz.cast(CountryRealmProxy.createDetachedCopy((app.country.Country) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.invitation2.Invitation.class)) {
            return clazz.cast(ContactRequestRealmProxy.createDetachedCopy((app.invitation2.Invitation) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(scan.ScanRecord.class)) {
            return clazz.cast(ContactRealmProxy.createDetachedCopy((scan.ScanRecord) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.invitation.InvitationRecord.class)) {
            return clazz.cast(AppearanceContactRequestRealmProxy.createDetachedCopy((app.invitation.InvitationRecord) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
            return clazz.cast(TimeslotParticipationRealmProxy.createDetachedCopy((conference.models.TimeslotParticipation) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(conference.models.ConferenceSession.class)) {
            return clazz.cast(ScheduleTimeslotRealmProxy.createDetachedCopy((conference.models.ConferenceSession) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.channel.Channel2.class)) {
            return clazz.cast(ScheduleTrackRealmProxy.createDetachedCopy((app.channel.Channel2) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.index.IndexSet.class)) {
            return clazz.cast(SearchConfigRealmProxy.createDetachedCopy((app.index.IndexSet) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.index.IndexEntry.class)) {
            return clazz.cast(SearchIndexRealmProxy.createDetachedCopy((app.index.IndexEntry) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.models.Exhibitor.class)) {
            return clazz.cast(AppearanceRealmProxy.createDetachedCopy((app.models.Exhibitor) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.models.PitchVideo.class)) {
            return clazz.cast(PitchVideoRealmProxy.createDetachedCopy((app.models.PitchVideo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.models.Company.class)) {
            return clazz.cast(CompanyRealmProxy.createDetachedCopy((app.models.Company) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.models.ProfileSection.class)) {
            return clazz.cast(AppearancePageDataRealmProxy.createDetachedCopy((app.models.ProfileSection) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.CardAction.class)) {
            // An embedded CardAction can be detached on its own. No branch in this chain refuses a
            // class for being embedded.
            return clazz.cast(ActionItemRealmProxy.createDetachedCopy((app.feed.CardAction) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.ImageBigItem.class)) {
            return clazz.cast(ImageBigUiComponentRealmProxy.createDetachedCopy((app.feed.ImageBigItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.HeaderCard.class)) {
            return clazz.cast(HeaderUiComponentRealmProxy.createDetachedCopy((app.feed.HeaderCard) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.ImageInfo.class)) {
            return clazz.cast(ImageItemRealmProxy.createDetachedCopy((app.feed.ImageInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.SimpleRowItem.class)) {
            return clazz.cast(SimpleRowUiComponentRealmProxy.createDetachedCopy((app.feed.SimpleRowItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.ImageSmallItem.class)) {
            return clazz.cast(ImageSmallUiComponentRealmProxy.createDetachedCopy((app.feed.ImageSmallItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.AttendanceCard.class)) {
            return clazz.cast(ChatRowUiComponentRealmProxy.createDetachedCopy((app.feed.AttendanceCard) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.TitledImageCard.class)) {
            return clazz.cast(AvatarItemRealmProxy.createDetachedCopy((app.feed.TitledImageCard) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.SmallCardItem.class)) {
            return clazz.cast(SmallCardUiComponentRealmProxy.createDetachedCopy((app.feed.SmallCardItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.GradientBannerItem.class)) {
            return clazz.cast(HorizontalListUiComponentRealmProxy.createDetachedCopy((app.feed.GradientBannerItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.CardWithAvatars.class)) {
            return clazz.cast(CardUiComponentRealmProxy.createDetachedCopy((app.feed.CardWithAvatars) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.ImageCardItem.class)) {
            return clazz.cast(ImageCardComponentRealmProxy.createDetachedCopy((app.feed.ImageCardItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.feed.RootViewItem.class)) {
            // RootViewItem keeps its RootUiComponentProxy pairing here, with the standard
            // createDetachedCopy name.
            return clazz.cast(RootUiComponentProxy.createDetachedCopy((app.feed.RootViewItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(chat.block.ChatBlock.class)) {
            return clazz.cast(ChatBlockRealmProxy.createDetachedCopy((chat.block.ChatBlock) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.conference.Conference.class)) {
            return clazz.cast(ContentThemeRealmProxy.createDetachedCopy((app.conference.Conference) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.models3.TypedValue2.class)) {
            return clazz.cast(ConnectionRequestRealmProxy2.createDetachedCopy((app.models3.TypedValue2) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(contacts.ContactList.class)) {
            return clazz.cast(DiscoveryListRealmProxy.createDetachedCopy((contacts.ContactList) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(contacts.Contact.class)) {
            return clazz.cast(DiscoveryItemRealmProxy.createDetachedCopy((contacts.Contact) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(connection2.ConnectionEntity.class)) {
            return clazz.cast(ConnectionLinkRealmProxy.createDetachedCopy((connection2.ConnectionEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.model2.Participant.class)) {
            return clazz.cast(ChatUserRealmProxy.createDetachedCopy((app.model2.Participant) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.model2.Conversation.class)) {
            return clazz.cast(ChatChannelRealmProxy.createDetachedCopy((app.model2.Conversation) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.model2.Message2.class)) {
            return clazz.cast(ChatMessageRealmProxy.createDetachedCopy((app.model2.Message2) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.model2.ChannelEvent.class)) {
            return clazz.cast(MessageActionRealmProxy.createDetachedCopy((app.model2.ChannelEvent) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(calendar.model.Owner.class)) {
            return clazz.cast(CalendarLocationRealmProxy.createDetachedCopy((calendar.model.Owner) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(calendar.model.Category.class)) {
            return clazz.cast(CalendarSourceRealmProxy.createDetachedCopy((calendar.model.Category) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(search3.SearchFilter.class)) {
            return clazz.cast(InvitationRealmProxy.createDetachedCopy((search3.SearchFilter) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(calendar.model.Calendar2.class)) {
            return clazz.cast(AppLinkRealmProxy.createDetachedCopy((calendar.model.Calendar2) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(calendar.model.Event2.class)) {
            return clazz.cast(CalendarEventRealmProxy.createDetachedCopy((calendar.model.Event2) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(profile.ColorTag.class)) {
            return clazz.cast(TrackTypeRealmProxy.createDetachedCopy((profile.ColorTag) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
            return clazz.cast(ConnectionRequestRealmProxy.createDetachedCopy((app.attendance4.AttendanceRecord) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(app.storage3.LocalRecord.class)) {
            // The last branch matches the last class in MODEL_CLASSES. The branch order is the
            // same as in the other chains, but since at most one branch can match, that order has
            // no effect on the result.
            return clazz.cast(IconFontResponseCacheRealmProxy.createDetachedCopy((app.storage3.LocalRecord) realmObject, 0, maxDepth, cache));
        }
        else {
            // A class not in the registry is reported by the base mediator's exception instead of
            // returning a copy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps an internal table name to its model class, the inverse of getSimpleClassNameImpl. The
     * names do not follow the Java names: LocationRealm resolves to
     * app.connection.entity.ConnectionEntity and ExternalUrlsRealm to models.SocialLinks. A name
     * must therefore be changed in both methods together, or lookups by name stop resolving.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The base class checks className before the chain. String.equals is case sensitive, so
        // locationrealm would not match LocationRealm and would reach the exception.
        checkClassName(className);

        // Worked example: getClazzImpl("LocationRealm") returns
        // app.connection.entity.ConnectionEntity, and getSimpleClassNameImpl of that class returns
        // "LocationRealm" again, closing the round trip.
        if (className.equals("LocationRealm")) {
            return app.connection.entity.ConnectionEntity.class;
        }
        else if (className.equals("PointRealm")) {
            return app.connection.entity.LocationEntity.class;
        }
        else if (className.equals("ConferenceIndustryRealm")) {
            return entities.UserProfile.class;
        }
        else if (className.equals("IndustryRealm")) {
            return entities.Industry.class;
        }
        else if (className.equals("ExternalUrlsRealm")) {
            // ExternalUrlsRealm resolves to models.SocialLinks, whose proxy is
            // SocialLinksRealmProxy. Neither Java name contains the table name.
            return models.SocialLinks.class;
        }
        else if (className.equals("TargetPushNotificationRealm")) {
            return notification2.PushNotification.class;
        }
        else if (className.equals("NoteRealm")) {
            return app.model.Post.class;
        }
        else if (className.equals("MenuItemRealm")) {
            return app.menu.model.MenuItem2.class;
        }
        else if (className.equals("ConfigurableMenuRealm")) {
            return app.menu.model.Menu2.class;
        }
        else if (className.equals("MenuSectionRealm")) {
            return app.menu.model.MenuSection.class;
        }
        else if (className.equals("OfferingRealm")) {
            return app.offers.Offer.class;
        }
        else if (className.equals("MessageQueueRealm")) {
            return app.invitation.db.PendingInvite.class;
        }
        else if (className.equals("EventFormatRealm")) {
            return app.label.ColorLabel.class;
        }
        else if (className.equals("MutualSocialConnectionRealm")) {
            return app.models2.SocialConnection.class;
        }
        else if (className.equals("AttendanceRealm")) {
            return app.models2.Attendee.class;
        }
        else if (className.equals("SimilarAttendanceRealm")) {
            return app.attendance.model2.SimilarAttendanceEntity.class;
        }
        else if (className.equals("SimilarAttendanceWrapperRealm")) {
            return app.attendance.model2.AttendanceEntity.class;
        }
        else if (className.equals("AttendancePageDataRealm")) {
            return app.models2.SelectionItem.class;
        }
        else if (className.equals("JobInfoRealm")) {
            return app.task.TaskEntity.class;
        }
        else if (className.equals("TopicRealm")) {
            return app.topic.Topic.class;
        }
        else if (className.equals("ConferenceTopicRealm")) {
            return app.topic.TopicSubscription.class;
        }
        else if (className.equals("ResponseStatusRealm")) {
            // ResponseStatusRealm resolves to label.LabelEntity, not to either of the other two
            // label classes.
            return label.LabelEntity.class;
        }
        else if (className.equals("PublicRoleTypeRealm")) {
            return app.data.model2.NamedItemRealm.class;
        }
        else if (className.equals("PublicRoleRealm")) {
            return app.data.model2.PublicRoleRealm.class;
        }
        else if (className.equals("UserTicketRealm")) {
            return model.Ticket.class;
        }
        else if (className.equals("SocialAuthenticationRealm")) {
            return model.SocialAuthentication.class;
        }
        else if (className.equals("PersonRealm")) {
            // PersonRealm resolves to model.User, while UserRealm in the next branch resolves to
            // model.Attendee. Lookups must go through this method, because the table names do not
            // follow the simple class names.
            return model.User.class;
        }
        else if (className.equals("UserRealm")) {
            return model.Attendee.class;
        }
        else if (className.equals("TicketAddOnRealm")) {
            return model.Label.class;
        }
        else if (className.equals("ConnectionListRealm")) {
            return app.schedule5.EventRealm.class;
        }
        else if (className.equals("AvatarUrlsRealm")) {
            return photo.PhotoUrls.class;
        }
        else if (className.equals("CountryRealm")) {
            return app.country.Country.class;
        }
        else if (className.equals("ContactRequestRealm")) {
            return app.invitation2.Invitation.class;
        }
        else if (className.equals("ContactRealm")) {
            return scan.ScanRecord.class;
        }
        else if (className.equals("AppearanceContactRequestRealm")) {
            return app.invitation.InvitationRecord.class;
        }
        else if (className.equals("TimeslotParticipationRealm")) {
            return conference.models.TimeslotParticipation.class;
        }
        else if (className.equals("ScheduleTimeslotRealm")) {
            return conference.models.ConferenceSession.class;
        }
        else if (className.equals("ScheduleTrackRealm")) {
            return app.channel.Channel2.class;
        }
        else if (className.equals("SearchConfigRealm")) {
            return app.index.IndexSet.class;
        }
        else if (className.equals("SearchIndexRealm")) {
            return app.index.IndexEntry.class;
        }
        else if (className.equals("AppearanceRealm")) {
            return app.models.Exhibitor.class;
        }
        else if (className.equals("PitchVideoRealm")) {
            return app.models.PitchVideo.class;
        }
        else if (className.equals("CompanyRealm")) {
            return app.models.Company.class;
        }
        else if (className.equals("AppearancePageDataRealm")) {
            return app.models.ProfileSection.class;
        }
        else if (className.equals("ActionItemRealm")) {
            return app.feed.CardAction.class;
        }
        else if (className.equals("ImageBigUiComponentRealm")) {
            return app.feed.ImageBigItem.class;
        }
        else if (className.equals("HeaderUiComponentRealm")) {
            return app.feed.HeaderCard.class;
        }
        else if (className.equals("ImageItemRealm")) {
            return app.feed.ImageInfo.class;
        }
        else if (className.equals("SimpleRowUiComponentRealm")) {
            return app.feed.SimpleRowItem.class;
        }
        else if (className.equals("ImageSmallUiComponentRealm")) {
            return app.feed.ImageSmallItem.class;
        }
        else if (className.equals("ChatRowUiComponentRealm")) {
            return app.feed.AttendanceCard.class;
        }
        else if (className.equals("AvatarItemRealm")) {
            return app.feed.TitledImageCard.class;
        }
        else if (className.equals("SmallCardUiComponentRealm")) {
            return app.feed.SmallCardItem.class;
        }
        else if (className.equals("HorizontalListUiComponentRealm")) {
            return app.feed.GradientBannerItem.class;
        }
        else if (className.equals("CardUiComponentRealm")) {
            return app.feed.CardWithAvatars.class;
        }
        else if (className.equals("ImageCardComponentRealm")) {
            return app.feed.ImageCardItem.class;
        }
        else if (className.equals("RootUiComponentRealm")) {
            // RootUiComponentRealm resolves to app.feed.RootViewItem, even though its proxy class
            // is named RootUiComponentProxy without the Realm part.
            return app.feed.RootViewItem.class;
        }
        else if (className.equals("ChatBlockRealm")) {
            return chat.block.ChatBlock.class;
        }
        else if (className.equals("ContentThemeRealm")) {
            return app.conference.Conference.class;
        }
        else if (className.equals("ConnectionRequestToBeSyncedRealm")) {
            // ConnectionRequestToBeSyncedRealm resolves to app.models3.TypedValue2, while
            // ConnectionRequestRealm resolves to app.attendance4.AttendanceRecord. The two names
            // differ only by their middle part.
            return app.models3.TypedValue2.class;
        }
        else if (className.equals("DiscoveryListRealm")) {
            return contacts.ContactList.class;
        }
        else if (className.equals("DiscoveryItemRealm")) {
            return contacts.Contact.class;
        }
        else if (className.equals("ConnectionLinkRealm")) {
            // ConnectionLinkRealm resolves to connection2.ConnectionEntity, and LocationRealm
            // resolves to the other ConnectionEntity, in app.connection.entity.
            return connection2.ConnectionEntity.class;
        }
        else if (className.equals("ChatUserRealm")) {
            return app.model2.Participant.class;
        }
        else if (className.equals("ChatChannelRealm")) {
            return app.model2.Conversation.class;
        }
        else if (className.equals("ChatMessageRealm")) {
            return app.model2.Message2.class;
        }
        else if (className.equals("MessageActionRealm")) {
            return app.model2.ChannelEvent.class;
        }
        else if (className.equals("CalendarLocationRealm")) {
            return calendar.model.Owner.class;
        }
        else if (className.equals("CalendarSourceRealm")) {
            return calendar.model.Category.class;
        }
        else if (className.equals("InvitationRealm")) {
            return search3.SearchFilter.class;
        }
        else if (className.equals("AppLinkRealm")) {
            return calendar.model.Calendar2.class;
        }
        else if (className.equals("CalendarEventRealm")) {
            return calendar.model.Event2.class;
        }
        else if (className.equals("TrackTypeRealm")) {
            return profile.ColorTag.class;
        }
        else if (className.equals("ConnectionRequestRealm")) {
            return app.attendance4.AttendanceRecord.class;
        }
        else if (className.equals("IconFontResponseCacheRealm")) {
            // IconFontResponseCacheRealm resolves to app.storage3.LocalRecord, the last registered
            // class.
            return app.storage3.LocalRecord.class;
        }
        else {
            // Unknown names reach the base class's exception in its String form, so this method
            // never answers with a guessed class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Returns the expected native schema for each registered class, keyed by class, as reported by
     * each proxy's static accessor. The accessor names vary by proxy (getExpectedObjectSchemaInfo,
     * getSchemaInfo, getExpectedSchemaInfo, getExpectedObjectSchema, buildSchemaInfo), so each put
     * must call the name its proxy defines.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, sized for the 75 puts that follow, and every proxy
        // accessor is called again each time. A repeated key in the puts would replace the earlier
        // entry and leave the map smaller than the registry.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(75);
        // Each key is the model class, never the proxy class, matching the members of
        // MODEL_CLASSES.
        infoMap.put(app.connection.entity.ConnectionEntity.class, LocationRealmProxy.getExpectedObjectSchemaInfo());
        // PointRealmProxy uses getSchemaInfo. So do UserTicketRealmProxy,
        // SocialAuthenticationRealmProxy, ConnectionListRealmProxy, ConnectionRequestRealmProxy2,
        // DiscoveryItemRealmProxy and InvitationRealmProxy, seven in all.
        infoMap.put(app.connection.entity.LocationEntity.class, PointRealmProxy.getSchemaInfo());
        infoMap.put(entities.UserProfile.class, ConferenceIndustryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(entities.Industry.class, IndustryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(models.SocialLinks.class, SocialLinksRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(notification2.PushNotification.class, TargetPushNotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.Post.class, NoteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.menu.model.MenuItem2.class, MenuItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.menu.model.Menu2.class, ConfigurableMenuRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.menu.model.MenuSection.class, MenuSectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.offers.Offer.class, OfferingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.invitation.db.PendingInvite.class, MessageQueueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.label.ColorLabel.class, EventFormatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.models2.SocialConnection.class, MutualSocialConnectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.models2.Attendee.class, AttendanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.attendance.model2.SimilarAttendanceEntity.class, SimilarAttendanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.attendance.model2.AttendanceEntity.class, SimilarAttendanceWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.models2.SelectionItem.class, AttendancePageDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.task.TaskEntity.class, JobInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Topic's accessor is getExpectedSchemaInfo, without the Object part used by most proxies.
        infoMap.put(app.topic.Topic.class, TopicRealmProxy.getExpectedSchemaInfo());
        infoMap.put(app.topic.TopicSubscription.class, ConferenceTopicRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(label.LabelEntity.class, ResponseStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.data.model2.NamedItemRealm.class, PublicRoleTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.data.model2.PublicRoleRealm.class, PublicRoleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(model.Ticket.class, UserTicketRealmProxy.getSchemaInfo());
        infoMap.put(model.SocialAuthentication.class, SocialAuthenticationRealmProxy.getSchemaInfo());
        infoMap.put(model.User.class, PersonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(model.Attendee.class, UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(model.Label.class, TicketAddOnRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.schedule5.EventRealm.class, ConnectionListRealmProxy.getSchemaInfo());
        infoMap.put(photo.PhotoUrls.class, AvatarUrlsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.country.Country.class, CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.invitation2.Invitation.class, ContactRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(scan.ScanRecord.class, ContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.invitation.InvitationRecord.class, AppearanceContactRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(conference.models.TimeslotParticipation.class, TimeslotParticipationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(conference.models.ConferenceSession.class, ScheduleTimeslotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.channel.Channel2.class, ScheduleTrackRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.index.IndexSet.class, SearchConfigRealmProxy.getExpectedObjectSchemaInfo());
        // SearchIndexRealmProxy names its accessor getExpectedObjectSchema, as does
        // CalendarEventRealmProxy.
        infoMap.put(app.index.IndexEntry.class, SearchIndexRealmProxy.getExpectedObjectSchema());
        infoMap.put(app.models.Exhibitor.class, AppearanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.models.PitchVideo.class, PitchVideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.models.Company.class, CompanyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.models.ProfileSection.class, AppearancePageDataRealmProxy.getExpectedObjectSchemaInfo());
        // Embedded classes such as CardAction also get an expected schema entry. The schema
        // describes them even though they cannot be inserted on their own.
        infoMap.put(app.feed.CardAction.class, ActionItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.ImageBigItem.class, ImageBigUiComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.HeaderCard.class, HeaderUiComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.ImageInfo.class, ImageItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.SimpleRowItem.class, SimpleRowUiComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.ImageSmallItem.class, ImageSmallUiComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.AttendanceCard.class, ChatRowUiComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.TitledImageCard.class, AvatarItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.SmallCardItem.class, SmallCardUiComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.GradientBannerItem.class, HorizontalListUiComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.CardWithAvatars.class, CardUiComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.ImageCardItem.class, ImageCardComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.feed.RootViewItem.class, RootUiComponentProxy.getExpectedObjectSchemaInfo());
        infoMap.put(chat.block.ChatBlock.class, ChatBlockRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.conference.Conference.class, ContentThemeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.models3.TypedValue2.class, ConnectionRequestRealmProxy2.getSchemaInfo());
        infoMap.put(contacts.ContactList.class, DiscoveryListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(contacts.Contact.class, DiscoveryItemRealmProxy.getSchemaInfo());
        infoMap.put(connection2.ConnectionEntity.class, ConnectionLinkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model2.Participant.class, ChatUserRealmProxy.getExpectedObjectSchemaInfo());
        // ChatChannelRealmProxy's accessor is buildSchemaInfo, the only accessor here with that
        // name.
        infoMap.put(app.model2.Conversation.class, ChatChannelRealmProxy.buildSchemaInfo());
        infoMap.put(app.model2.Message2.class, ChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model2.ChannelEvent.class, MessageActionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(calendar.model.Owner.class, CalendarLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(calendar.model.Category.class, CalendarSourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(search3.SearchFilter.class, InvitationRealmProxy.getSchemaInfo());
        infoMap.put(calendar.model.Calendar2.class, AppLinkRealmProxy.getExpectedObjectSchemaInfo());
        // CalendarEventRealmProxy's getExpectedObjectSchema supplies the entry for
        // calendar.model.Event2.
        infoMap.put(calendar.model.Event2.class, CalendarEventRealmProxy.getExpectedObjectSchema());
        infoMap.put(profile.ColorTag.class, TrackTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.attendance4.AttendanceRecord.class, ConnectionRequestRealmProxy.getExpectedObjectSchemaInfo());
        // The last put covers app.storage3.LocalRecord. A class present in MODEL_CLASSES but
        // missing from these puts would have no expected schema in the returned map.
        infoMap.put(app.storage3.LocalRecord.class, IconFontResponseCacheRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable registry instead of a copy, so repeated calls are cheap and
     * every caller sees the same 75 classes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the internal table name for a model class, the exact inverse of getClazzImpl: for
     * every registered class c, getClazzImpl(getSimpleClassNameImpl(c)) must return c. Worked
     * example: app.feed.RootViewItem yields RootUiComponentRealm, which resolves back to
     * app.feed.RootViewItem.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first, as in createColumnInfo. The comparison is by exact class, so a
        // managed proxy class passed in place of its model class matches no branch.
        checkClass(clazz);

        if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
            // The returned name is not derived from the class name but written out per branch, so
            // renaming a Java class leaves its table name unchanged.
            return "LocationRealm";
        }
        else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
            return "PointRealm";
        }
        else if (clazz.equals(entities.UserProfile.class)) {
            return "ConferenceIndustryRealm";
        }
        else if (clazz.equals(entities.Industry.class)) {
            return "IndustryRealm";
        }
        else if (clazz.equals(models.SocialLinks.class)) {
            // models.SocialLinks is stored under ExternalUrlsRealm, a name unrelated to the model
            // or proxy name. getClazzImpl has the matching branch.
            return "ExternalUrlsRealm";
        }
        else if (clazz.equals(notification2.PushNotification.class)) {
            return "TargetPushNotificationRealm";
        }
        else if (clazz.equals(app.model.Post.class)) {
            return "NoteRealm";
        }
        else if (clazz.equals(app.menu.model.MenuItem2.class)) {
            return "MenuItemRealm";
        }
        else if (clazz.equals(app.menu.model.Menu2.class)) {
            return "ConfigurableMenuRealm";
        }
        else if (clazz.equals(app.menu.model.MenuSection.class)) {
            return "MenuSectionRealm";
        }
        else if (clazz.equals(app.offers.Offer.class)) {
            return "OfferingRealm";
        }
        else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
            return "MessageQueueRealm";
        }
        else if (clazz.equals(app.label.ColorLabel.class)) {
            return "EventFormatRealm";
        }
        else if (clazz.equals(app.models2.SocialConnection.class)) {
            return "MutualSocialConnectionRealm";
        }
        else if (clazz.equals(app.models2.Attendee.class)) {
            return "AttendanceRealm";
        }
        else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
            return "SimilarAttendanceRealm";
        }
        else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
            return "SimilarAttendanceWrapperRealm";
        }
        else if (clazz.equals(app.models2.SelectionItem.class)) {
            return "AttendancePageDataRealm";
        }
        else if (clazz.equals(app.task.TaskEntity.class)) {
            return "JobInfoRealm";
        }
        else if (clazz.equals(app.topic.Topic.class)) {
            return "TopicRealm";
        }
        else if (clazz.equals(app.topic.TopicSubscription.class)) {
            return "ConferenceTopicRealm";
        }
        else if (clazz.equals(label.LabelEntity.class)) {
            return "ResponseStatusRealm";
        }
        else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
            return "PublicRoleTypeRealm";
        }
        else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
            return "PublicRoleRealm";
        }
        else if (clazz.equals(model.Ticket.class)) {
            return "UserTicketRealm";
        }
        else if (clazz.equals(model.SocialAuthentication.class)) {
            return "SocialAuthenticationRealm";
        }
        else if (clazz.equals(model.User.class)) {
            return "PersonRealm";
        }
        else if (clazz.equals(model.Attendee.class)) {
            // model.Attendee yields UserRealm. model.User yields PersonRealm just above, so the
            // two user-related classes must not be swapped here or in getClazzImpl.
            return "UserRealm";
        }
        else if (clazz.equals(model.Label.class)) {
            return "TicketAddOnRealm";
        }
        else if (clazz.equals(app.schedule5.EventRealm.class)) {
            return "ConnectionListRealm";
        }
        else if (clazz.equals(photo.PhotoUrls.class)) {
            return "AvatarUrlsRealm";
        }
        else if (clazz.equals(app.country.Country.class)) {
            return "CountryRealm";
        }
        else if (clazz.equals(app.invitation2.Invitation.class)) {
            return "ContactRequestRealm";
        }
        else if (clazz.equals(scan.ScanRecord.class)) {
            return "ContactRealm";
        }
        else if (clazz.equals(app.invitation.InvitationRecord.class)) {
            return "AppearanceContactRequestRealm";
        }
        else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
            return "TimeslotParticipationRealm";
        }
        else if (clazz.equals(conference.models.ConferenceSession.class)) {
            return "ScheduleTimeslotRealm";
        }
        else if (clazz.equals(app.channel.Channel2.class)) {
            return "ScheduleTrackRealm";
        }
        else if (clazz.equals(app.index.IndexSet.class)) {
            return "SearchConfigRealm";
        }
        else if (clazz.equals(app.index.IndexEntry.class)) {
            return "SearchIndexRealm";
        }
        else if (clazz.equals(app.models.Exhibitor.class)) {
            return "AppearanceRealm";
        }
        else if (clazz.equals(app.models.PitchVideo.class)) {
            return "PitchVideoRealm";
        }
        else if (clazz.equals(app.models.Company.class)) {
            return "CompanyRealm";
        }
        else if (clazz.equals(app.models.ProfileSection.class)) {
            return "AppearancePageDataRealm";
        }
        else if (clazz.equals(app.feed.CardAction.class)) {
            return "ActionItemRealm";
        }
        else if (clazz.equals(app.feed.ImageBigItem.class)) {
            return "ImageBigUiComponentRealm";
        }
        else if (clazz.equals(app.feed.HeaderCard.class)) {
            return "HeaderUiComponentRealm";
        }
        else if (clazz.equals(app.feed.ImageInfo.class)) {
            return "ImageItemRealm";
        }
        else if (clazz.equals(app.feed.SimpleRowItem.class)) {
            return "SimpleRowUiComponentRealm";
        }
        else if (clazz.equals(app.feed.ImageSmallItem.class)) {
            return "ImageSmallUiComponentRealm";
        }
        else if (clazz.equals(app.feed.AttendanceCard.class)) {
            return "ChatRowUiComponentRealm";
        }
        else if (clazz.equals(app.feed.TitledImageCard.class)) {
            return "AvatarItemRealm";
        }
        else if (clazz.equals(app.feed.SmallCardItem.class)) {
            return "SmallCardUiComponentRealm";
        }
        else if (clazz.equals(app.feed.GradientBannerItem.class)) {
            return "HorizontalListUiComponentRealm";
        }
        else if (clazz.equals(app.feed.CardWithAvatars.class)) {
            return "CardUiComponentRealm";
        }
        else if (clazz.equals(app.feed.ImageCardItem.class)) {
            return "ImageCardComponentRealm";
        }
        else if (clazz.equals(app.feed.RootViewItem.class)) {
            // RootViewItem yields RootUiComponentRealm, the same name getClazzImpl accepts for it.
            return "RootUiComponentRealm";
        }
        else if (clazz.equals(chat.block.ChatBlock.class)) {
            return "ChatBlockRealm";
        }
        else if (clazz.equals(app.conference.Conference.class)) {
            return "ContentThemeRealm";
        }
        else if (clazz.equals(app.models3.TypedValue2.class)) {
            // app.models3.TypedValue2 yields ConnectionRequestToBeSyncedRealm, kept distinct from
            // the ConnectionRequestRealm name of app.attendance4.AttendanceRecord.
            return "ConnectionRequestToBeSyncedRealm";
        }
        else if (clazz.equals(contacts.ContactList.class)) {
            return "DiscoveryListRealm";
        }
        else if (clazz.equals(contacts.Contact.class)) {
            return "DiscoveryItemRealm";
        }
        else if (clazz.equals(connection2.ConnectionEntity.class)) {
            return "ConnectionLinkRealm";
        }
        else if (clazz.equals(app.model2.Participant.class)) {
            return "ChatUserRealm";
        }
        else if (clazz.equals(app.model2.Conversation.class)) {
            return "ChatChannelRealm";
        }
        else if (clazz.equals(app.model2.Message2.class)) {
            return "ChatMessageRealm";
        }
        else if (clazz.equals(app.model2.ChannelEvent.class)) {
            return "MessageActionRealm";
        }
        else if (clazz.equals(calendar.model.Owner.class)) {
            return "CalendarLocationRealm";
        }
        else if (clazz.equals(calendar.model.Category.class)) {
            return "CalendarSourceRealm";
        }
        else if (clazz.equals(search3.SearchFilter.class)) {
            return "InvitationRealm";
        }
        else if (clazz.equals(calendar.model.Calendar2.class)) {
            return "AppLinkRealm";
        }
        else if (clazz.equals(calendar.model.Event2.class)) {
            return "CalendarEventRealm";
        }
        else if (clazz.equals(profile.ColorTag.class)) {
            return "TrackTypeRealm";
        }
        else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
            return "ConnectionRequestRealm";
        }
        else if (clazz.equals(app.storage3.LocalRecord.class)) {
            // LocalRecord yields IconFontResponseCacheRealm, closing the round trip for the last
            // registered class.
            return "IconFontResponseCacheRealm";
        }
        else {
            // A class that passes checkClass but is not registered gets the missing-proxy
            // exception rather than a name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells whether a class has a primary key by testing it with isAssignableFrom against the 63
     * classes listed, so a generated subclass answers the same as its model class. The twelve
     * registered classes left out answer false: LocationEntity, SocialLinks, model.Label,
     * PhotoUrls, IndexSet, IndexEntry, PitchVideo, CardAction, ImageInfo, TitledImageCard, Contact
     * and LocalRecord.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // There is no checkClass call and no exception: an unregistered class simply yields false,
        // and the || chain stops at its first match. Worked example: for a managed proxy class of
        // model.User, model.User.class.isAssignableFrom(proxyClass) is true, so the answer is true
        // even though the proxy class is not registered itself.
        return app.connection.entity.ConnectionEntity.class.isAssignableFrom(clazz)
            || entities.UserProfile.class.isAssignableFrom(clazz)
            || entities.Industry.class.isAssignableFrom(clazz)
            || notification2.PushNotification.class.isAssignableFrom(clazz)
            || app.model.Post.class.isAssignableFrom(clazz)
            || app.menu.model.MenuItem2.class.isAssignableFrom(clazz)
            || app.menu.model.Menu2.class.isAssignableFrom(clazz)
            || app.menu.model.MenuSection.class.isAssignableFrom(clazz)
            || app.offers.Offer.class.isAssignableFrom(clazz)
            || app.invitation.db.PendingInvite.class.isAssignableFrom(clazz)
            || app.label.ColorLabel.class.isAssignableFrom(clazz)
            || app.models2.SocialConnection.class.isAssignableFrom(clazz)
            || app.models2.Attendee.class.isAssignableFrom(clazz)
            || app.attendance.model2.SimilarAttendanceEntity.class.isAssignableFrom(clazz)
            || app.attendance.model2.AttendanceEntity.class.isAssignableFrom(clazz)
            || app.models2.SelectionItem.class.isAssignableFrom(clazz)
            || app.task.TaskEntity.class.isAssignableFrom(clazz)
            || app.topic.Topic.class.isAssignableFrom(clazz)
            || app.topic.TopicSubscription.class.isAssignableFrom(clazz)
            || label.LabelEntity.class.isAssignableFrom(clazz)
            || app.data.model2.NamedItemRealm.class.isAssignableFrom(clazz)
            || app.data.model2.PublicRoleRealm.class.isAssignableFrom(clazz)
            || model.Ticket.class.isAssignableFrom(clazz)
            || model.SocialAuthentication.class.isAssignableFrom(clazz)
            || model.User.class.isAssignableFrom(clazz)
            || model.Attendee.class.isAssignableFrom(clazz)
            || app.schedule5.EventRealm.class.isAssignableFrom(clazz)
            || app.country.Country.class.isAssignableFrom(clazz)
            || app.invitation2.Invitation.class.isAssignableFrom(clazz)
            || scan.ScanRecord.class.isAssignableFrom(clazz)
            || app.invitation.InvitationRecord.class.isAssignableFrom(clazz)
            || conference.models.TimeslotParticipation.class.isAssignableFrom(clazz)
            || conference.models.ConferenceSession.class.isAssignableFrom(clazz)
            || app.channel.Channel2.class.isAssignableFrom(clazz)
            || app.models.Exhibitor.class.isAssignableFrom(clazz)
            || app.models.Company.class.isAssignableFrom(clazz)
            || app.models.ProfileSection.class.isAssignableFrom(clazz)
            || app.feed.ImageBigItem.class.isAssignableFrom(clazz)
            || app.feed.HeaderCard.class.isAssignableFrom(clazz)
            || app.feed.SimpleRowItem.class.isAssignableFrom(clazz)
            || app.feed.ImageSmallItem.class.isAssignableFrom(clazz)
            || app.feed.AttendanceCard.class.isAssignableFrom(clazz)
            || app.feed.SmallCardItem.class.isAssignableFrom(clazz)
            || app.feed.GradientBannerItem.class.isAssignableFrom(clazz)
            || app.feed.CardWithAvatars.class.isAssignableFrom(clazz)
            || app.feed.ImageCardItem.class.isAssignableFrom(clazz)
            || app.feed.RootViewItem.class.isAssignableFrom(clazz)
            || chat.block.ChatBlock.class.isAssignableFrom(clazz)
            || app.conference.Conference.class.isAssignableFrom(clazz)
            || app.models3.TypedValue2.class.isAssignableFrom(clazz)
            || contacts.ContactList.class.isAssignableFrom(clazz)
            || connection2.ConnectionEntity.class.isAssignableFrom(clazz)
            || app.model2.Participant.class.isAssignableFrom(clazz)
            || app.model2.Conversation.class.isAssignableFrom(clazz)
            || app.model2.Message2.class.isAssignableFrom(clazz)
            || app.model2.ChannelEvent.class.isAssignableFrom(clazz)
            || calendar.model.Owner.class.isAssignableFrom(clazz)
            || calendar.model.Category.class.isAssignableFrom(clazz)
            || search3.SearchFilter.class.isAssignableFrom(clazz)
            || calendar.model.Calendar2.class.isAssignableFrom(clazz)
            || calendar.model.Event2.class.isAssignableFrom(clazz)
            || profile.ColorTag.class.isAssignableFrom(clazz)
            || app.attendance4.AttendanceRecord.class.isAssignableFrom(clazz);
    }

    /**
     * Writes object into realm through the matching proxy's insert method and returns the long
     * that the proxy returns. The object-to-long cache is forwarded unchanged. The three embedded
     * classes are refused with IllegalArgumentException before anything is written, and an
     * unregistered class gets the missing-proxy exception.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<?> clazz = (object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass();

        // Here clazz is an unchecked Class<?>, so each branch casts object itself. The equality
        // test before each cast ensures the cast cannot fail, whether object is the model class or
        // a proxy of it.
        if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
            // ConnectionEntity's proxy names this method insertObjectWithKey, as Topic's does.
            // model.User uses insertRow and RootViewItem uses insertRecord, and the rest use
            // insert.
            return LocationRealmProxy.insertObjectWithKey(realm, (app.connection.entity.ConnectionEntity) object, cache);
        }
        else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
            return PointRealmProxy.insert(realm, (app.connection.entity.LocationEntity) object, cache);
        }
        else if (clazz.equals(entities.UserProfile.class)) {
            return ConferenceIndustryRealmProxy.insert(realm, (entities.UserProfile) object, cache);
        }
        else if (clazz.equals(entities.Industry.class)) {
            return IndustryRealmProxy.insert(realm, (entities.Industry) object, cache);
        }
        else if (clazz.equals(models.SocialLinks.class)) {
            return SocialLinksRealmProxy.insert(realm, (models.SocialLinks) object, cache);
        }
        else if (clazz.equals(notification2.PushNotification.class)) {
            return TargetPushNotificationRealmProxy.insert(realm, (notification2.PushNotification) object, cache);
        }
        else if (clazz.equals(app.model.Post.class)) {
            return NoteRealmProxy.insert(realm, (app.model.Post) object, cache);
        }
        else if (clazz.equals(app.menu.model.MenuItem2.class)) {
            return MenuItemRealmProxy.insert(realm, (app.menu.model.MenuItem2) object, cache);
        }
        else if (clazz.equals(app.menu.model.Menu2.class)) {
            return ConfigurableMenuRealmProxy.insert(realm, (app.menu.model.Menu2) object, cache);
        }
        else if (clazz.equals(app.menu.model.MenuSection.class)) {
            return MenuSectionRealmProxy.insert(realm, (app.menu.model.MenuSection) object, cache);
        }
        else if (clazz.equals(app.offers.Offer.class)) {
            return OfferingRealmProxy.insert(realm, (app.offers.Offer) object, cache);
        }
        else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
            return MessageQueueRealmProxy.insert(realm, (app.invitation.db.PendingInvite) object, cache);
        }
        else if (clazz.equals(app.label.ColorLabel.class)) {
            return EventFormatRealmProxy.insert(realm, (app.label.ColorLabel) object, cache);
        }
        else if (clazz.equals(app.models2.SocialConnection.class)) {
            return MutualSocialConnectionRealmProxy.insert(realm, (app.models2.SocialConnection) object, cache);
        }
        else if (clazz.equals(app.models2.Attendee.class)) {
            return AttendanceRealmProxy.insert(realm, (app.models2.Attendee) object, cache);
        }
        else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
            return SimilarAttendanceRealmProxy.insert(realm, (app.attendance.model2.SimilarAttendanceEntity) object, cache);
        }
        else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
            return SimilarAttendanceWrapperRealmProxy.insert(realm, (app.attendance.model2.AttendanceEntity) object, cache);
        }
        else if (clazz.equals(app.models2.SelectionItem.class)) {
            return AttendancePageDataRealmProxy.insert(realm, (app.models2.SelectionItem) object, cache);
        }
        else if (clazz.equals(app.task.TaskEntity.class)) {
            return JobInfoRealmProxy.insert(realm, (app.task.TaskEntity) object, cache);
        }
        else if (clazz.equals(app.topic.Topic.class)) {
            // Topic goes through insertObjectWithKey with the same realm, object and cache
            // arguments as the insert calls around it.
            return TopicRealmProxy.insertObjectWithKey(realm, (app.topic.Topic) object, cache);
        }
        else if (clazz.equals(app.topic.TopicSubscription.class)) {
            return ConferenceTopicRealmProxy.insert(realm, (app.topic.TopicSubscription) object, cache);
        }
        else if (clazz.equals(label.LabelEntity.class)) {
            return ResponseStatusRealmProxy.insert(realm, (label.LabelEntity) object, cache);
        }
        else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
            return PublicRoleTypeRealmProxy.insert(realm, (app.data.model2.NamedItemRealm) object, cache);
        }
        else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
            return PublicRoleRealmProxy.insert(realm, (app.data.model2.PublicRoleRealm) object, cache);
        }
        else if (clazz.equals(model.Ticket.class)) {
            return UserTicketRealmProxy.insert(realm, (model.Ticket) object, cache);
        }
        else if (clazz.equals(model.SocialAuthentication.class)) {
            return SocialAuthenticationRealmProxy.insert(realm, (model.SocialAuthentication) object, cache);
        }
        else if (clazz.equals(model.User.class)) {
            // model.User is written by PersonRealmProxy.insertRow. Its insertOrUpdate counterpart
            // is insertOrUpdateRow.
            return PersonRealmProxy.insertRow(realm, (model.User) object, cache);
        }
        else if (clazz.equals(model.Attendee.class)) {
            return UserRealmProxy.insert(realm, (model.Attendee) object, cache);
        }
        else if (clazz.equals(model.Label.class)) {
            return TicketAddOnRealmProxy.insert(realm, (model.Label) object, cache);
        }
        else if (clazz.equals(app.schedule5.EventRealm.class)) {
            return ConnectionListRealmProxy.insert(realm, (app.schedule5.EventRealm) object, cache);
        }
        else if (clazz.equals(photo.PhotoUrls.class)) {
            return AvatarUrlsRealmProxy.insert(realm, (photo.PhotoUrls) object, cache);
        }
        else if (clazz.equals(app.country.Country.class)) {
            return CountryRealmProxy.insert(realm, (app.country.Country) object, cache);
        }
        else if (clazz.equals(app.invitation2.Invitation.class)) {
            return ContactRequestRealmProxy.insert(realm, (app.invitation2.Invitation) object, cache);
        }
        else if (clazz.equals(scan.ScanRecord.class)) {
            return ContactRealmProxy.insert(realm, (scan.ScanRecord) object, cache);
        }
        else if (clazz.equals(app.invitation.InvitationRecord.class)) {
            return AppearanceContactRequestRealmProxy.insert(realm, (app.invitation.InvitationRecord) object, cache);
        }
        else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
            return TimeslotParticipationRealmProxy.insert(realm, (conference.models.TimeslotParticipation) object, cache);
        }
        else if (clazz.equals(conference.models.ConferenceSession.class)) {
            return ScheduleTimeslotRealmProxy.insert(realm, (conference.models.ConferenceSession) object, cache);
        }
        else if (clazz.equals(app.channel.Channel2.class)) {
            return ScheduleTrackRealmProxy.insert(realm, (app.channel.Channel2) object, cache);
        }
        else if (clazz.equals(app.index.IndexSet.class)) {
            return SearchConfigRealmProxy.insert(realm, (app.index.IndexSet) object, cache);
        }
        else if (clazz.equals(app.index.IndexEntry.class)) {
            return SearchIndexRealmProxy.insert(realm, (app.index.IndexEntry) object, cache);
        }
        else if (clazz.equals(app.models.Exhibitor.class)) {
            return AppearanceRealmProxy.insert(realm, (app.models.Exhibitor) object, cache);
        }
        else if (clazz.equals(app.models.PitchVideo.class)) {
            return PitchVideoRealmProxy.insert(realm, (app.models.PitchVideo) object, cache);
        }
        else if (clazz.equals(app.models.Company.class)) {
            return CompanyRealmProxy.insert(realm, (app.models.Company) object, cache);
        }
        else if (clazz.equals(app.models.ProfileSection.class)) {
            return AppearancePageDataRealmProxy.insert(realm, (app.models.ProfileSection) object, cache);
        }
        else if (clazz.equals(app.feed.CardAction.class)) {
            // Nothing is written when an embedded class is given as the root object. The same
            // rejection applies to ImageInfo and TitledImageCard, the other classes isEmbedded
            // marks true, and both insertOrUpdate methods reject all three as well.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        else if (clazz.equals(app.feed.ImageBigItem.class)) {
            return ImageBigUiComponentRealmProxy.insert(realm, (app.feed.ImageBigItem) object, cache);
        }
        else if (clazz.equals(app.feed.HeaderCard.class)) {
            return HeaderUiComponentRealmProxy.insert(realm, (app.feed.HeaderCard) object, cache);
        }
        else if (clazz.equals(app.feed.ImageInfo.class)) {
            // ImageInfo reaches this refusal even though copyOrUpdate accepts it and
            // updateEmbeddedObject updates it.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        else if (clazz.equals(app.feed.SimpleRowItem.class)) {
            return SimpleRowUiComponentRealmProxy.insert(realm, (app.feed.SimpleRowItem) object, cache);
        }
        else if (clazz.equals(app.feed.ImageSmallItem.class)) {
            return ImageSmallUiComponentRealmProxy.insert(realm, (app.feed.ImageSmallItem) object, cache);
        }
        else if (clazz.equals(app.feed.AttendanceCard.class)) {
            return ChatRowUiComponentRealmProxy.insert(realm, (app.feed.AttendanceCard) object, cache);
        }
        else if (clazz.equals(app.feed.TitledImageCard.class)) {
            // TitledImageCard is refused here in the same way. Its proxy, AvatarItemRealmProxy, is
            // reached only through copy, detach, newInstance and updateEmbeddedObject.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        else if (clazz.equals(app.feed.SmallCardItem.class)) {
            return SmallCardUiComponentRealmProxy.insert(realm, (app.feed.SmallCardItem) object, cache);
        }
        else if (clazz.equals(app.feed.GradientBannerItem.class)) {
            return HorizontalListUiComponentRealmProxy.insert(realm, (app.feed.GradientBannerItem) object, cache);
        }
        else if (clazz.equals(app.feed.CardWithAvatars.class)) {
            return CardUiComponentRealmProxy.insert(realm, (app.feed.CardWithAvatars) object, cache);
        }
        else if (clazz.equals(app.feed.ImageCardItem.class)) {
            return ImageCardComponentRealmProxy.insert(realm, (app.feed.ImageCardItem) object, cache);
        }
        else if (clazz.equals(app.feed.RootViewItem.class)) {
            // RootViewItem's proxy names its single-object insert insertRecord.
            return RootUiComponentProxy.insertRecord(realm, (app.feed.RootViewItem) object, cache);
        }
        else if (clazz.equals(chat.block.ChatBlock.class)) {
            return ChatBlockRealmProxy.insert(realm, (chat.block.ChatBlock) object, cache);
        }
        else if (clazz.equals(app.conference.Conference.class)) {
            return ContentThemeRealmProxy.insert(realm, (app.conference.Conference) object, cache);
        }
        else if (clazz.equals(app.models3.TypedValue2.class)) {
            return ConnectionRequestRealmProxy2.insert(realm, (app.models3.TypedValue2) object, cache);
        }
        else if (clazz.equals(contacts.ContactList.class)) {
            return DiscoveryListRealmProxy.insert(realm, (contacts.ContactList) object, cache);
        }
        else if (clazz.equals(contacts.Contact.class)) {
            return DiscoveryItemRealmProxy.insert(realm, (contacts.Contact) object, cache);
        }
        else if (clazz.equals(connection2.ConnectionEntity.class)) {
            return ConnectionLinkRealmProxy.insert(realm, (connection2.ConnectionEntity) object, cache);
        }
        else if (clazz.equals(app.model2.Participant.class)) {
            return ChatUserRealmProxy.insert(realm, (app.model2.Participant) object, cache);
        }
        else if (clazz.equals(app.model2.Conversation.class)) {
            return ChatChannelRealmProxy.insert(realm, (app.model2.Conversation) object, cache);
        }
        else if (clazz.equals(app.model2.Message2.class)) {
            return ChatMessageRealmProxy.insert(realm, (app.model2.Message2) object, cache);
        }
        else if (clazz.equals(app.model2.ChannelEvent.class)) {
            return MessageActionRealmProxy.insert(realm, (app.model2.ChannelEvent) object, cache);
        }
        else if (clazz.equals(calendar.model.Owner.class)) {
            return CalendarLocationRealmProxy.insert(realm, (calendar.model.Owner) object, cache);
        }
        else if (clazz.equals(calendar.model.Category.class)) {
            return CalendarSourceRealmProxy.insert(realm, (calendar.model.Category) object, cache);
        }
        else if (clazz.equals(search3.SearchFilter.class)) {
            return InvitationRealmProxy.insert(realm, (search3.SearchFilter) object, cache);
        }
        else if (clazz.equals(calendar.model.Calendar2.class)) {
            return AppLinkRealmProxy.insert(realm, (calendar.model.Calendar2) object, cache);
        }
        else if (clazz.equals(calendar.model.Event2.class)) {
            return CalendarEventRealmProxy.insert(realm, (calendar.model.Event2) object, cache);
        }
        else if (clazz.equals(profile.ColorTag.class)) {
            return TrackTypeRealmProxy.insert(realm, (profile.ColorTag) object, cache);
        }
        else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
            return ConnectionRequestRealmProxy.insert(realm, (app.attendance4.AttendanceRecord) object, cache);
        }
        else if (clazz.equals(app.storage3.LocalRecord.class)) {
            // LocalRecord, the last registered class, is inserted through
            // IconFontResponseCacheRealmProxy.insert.
            return IconFontResponseCacheRealmProxy.insert(realm, (app.storage3.LocalRecord) object, cache);
        }
        else {
            // Any class outside the registry stops here. Since the branches either return or
            // throw, no path leaves this method without a result or an exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Works like insert but calls each proxy's insert-or-update entry point, returning the long
     * that proxy returns. The three embedded classes are refused with the same
     * IllegalArgumentException, and unregistered classes get the missing-proxy exception.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<?> clazz = (object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass();

        if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
            // ConnectionEntity's proxy uses insertOrUpdateObject here, and so does Topic's.
            // model.User uses insertOrUpdateRow and RootViewItem uses insertOrUpdateRecord, while
            // the other branches call insertOrUpdate.
            return LocationRealmProxy.insertOrUpdateObject(realm, (app.connection.entity.ConnectionEntity) object, cache);
        }
        else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
            return PointRealmProxy.insertOrUpdate(realm, (app.connection.entity.LocationEntity) object, cache);
        }
        else if (clazz.equals(entities.UserProfile.class)) {
            return ConferenceIndustryRealmProxy.insertOrUpdate(realm, (entities.UserProfile) object, cache);
        }
        else if (clazz.equals(entities.Industry.class)) {
            return IndustryRealmProxy.insertOrUpdate(realm, (entities.Industry) object, cache);
        }
        else if (clazz.equals(models.SocialLinks.class)) {
            return SocialLinksRealmProxy.insertOrUpdate(realm, (models.SocialLinks) object, cache);
        }
        else if (clazz.equals(notification2.PushNotification.class)) {
            return TargetPushNotificationRealmProxy.insertOrUpdate(realm, (notification2.PushNotification) object, cache);
        }
        else if (clazz.equals(app.model.Post.class)) {
            return NoteRealmProxy.insertOrUpdate(realm, (app.model.Post) object, cache);
        }
        else if (clazz.equals(app.menu.model.MenuItem2.class)) {
            return MenuItemRealmProxy.insertOrUpdate(realm, (app.menu.model.MenuItem2) object, cache);
        }
        else if (clazz.equals(app.menu.model.Menu2.class)) {
            return ConfigurableMenuRealmProxy.insertOrUpdate(realm, (app.menu.model.Menu2) object, cache);
        }
        else if (clazz.equals(app.menu.model.MenuSection.class)) {
            return MenuSectionRealmProxy.insertOrUpdate(realm, (app.menu.model.MenuSection) object, cache);
        }
        else if (clazz.equals(app.offers.Offer.class)) {
            return OfferingRealmProxy.insertOrUpdate(realm, (app.offers.Offer) object, cache);
        }
        else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
            return MessageQueueRealmProxy.insertOrUpdate(realm, (app.invitation.db.PendingInvite) object, cache);
        }
        else if (clazz.equals(app.label.ColorLabel.class)) {
            return EventFormatRealmProxy.insertOrUpdate(realm, (app.label.ColorLabel) object, cache);
        }
        else if (clazz.equals(app.models2.SocialConnection.class)) {
            return MutualSocialConnectionRealmProxy.insertOrUpdate(realm, (app.models2.SocialConnection) object, cache);
        }
        else if (clazz.equals(app.models2.Attendee.class)) {
            return AttendanceRealmProxy.insertOrUpdate(realm, (app.models2.Attendee) object, cache);
        }
        else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
            return SimilarAttendanceRealmProxy.insertOrUpdate(realm, (app.attendance.model2.SimilarAttendanceEntity) object, cache);
        }
        else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
            return SimilarAttendanceWrapperRealmProxy.insertOrUpdate(realm, (app.attendance.model2.AttendanceEntity) object, cache);
        }
        else if (clazz.equals(app.models2.SelectionItem.class)) {
            return AttendancePageDataRealmProxy.insertOrUpdate(realm, (app.models2.SelectionItem) object, cache);
        }
        else if (clazz.equals(app.task.TaskEntity.class)) {
            return JobInfoRealmProxy.insertOrUpdate(realm, (app.task.TaskEntity) object, cache);
        }
        else if (clazz.equals(app.topic.Topic.class)) {
            // Topic's update entry point is insertOrUpdateObject, mirroring insertObjectWithKey in
            // insert.
            return TopicRealmProxy.insertOrUpdateObject(realm, (app.topic.Topic) object, cache);
        }
        else if (clazz.equals(app.topic.TopicSubscription.class)) {
            return ConferenceTopicRealmProxy.insertOrUpdate(realm, (app.topic.TopicSubscription) object, cache);
        }
        else if (clazz.equals(label.LabelEntity.class)) {
            return ResponseStatusRealmProxy.insertOrUpdate(realm, (label.LabelEntity) object, cache);
        }
        else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
            return PublicRoleTypeRealmProxy.insertOrUpdate(realm, (app.data.model2.NamedItemRealm) object, cache);
        }
        else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
            return PublicRoleRealmProxy.insertOrUpdate(realm, (app.data.model2.PublicRoleRealm) object, cache);
        }
        else if (clazz.equals(model.Ticket.class)) {
            return UserTicketRealmProxy.insertOrUpdate(realm, (model.Ticket) object, cache);
        }
        else if (clazz.equals(model.SocialAuthentication.class)) {
            return SocialAuthenticationRealmProxy.insertOrUpdate(realm, (model.SocialAuthentication) object, cache);
        }
        else if (clazz.equals(model.User.class)) {
            // PersonRealmProxy.insertOrUpdateRow handles model.User, and the batch method later
            // uses PersonRealmProxy.insertAll for the rest of a collection.
            return PersonRealmProxy.insertOrUpdateRow(realm, (model.User) object, cache);
        }
        else if (clazz.equals(model.Attendee.class)) {
            return UserRealmProxy.insertOrUpdate(realm, (model.Attendee) object, cache);
        }
        else if (clazz.equals(model.Label.class)) {
            return TicketAddOnRealmProxy.insertOrUpdate(realm, (model.Label) object, cache);
        }
        else if (clazz.equals(app.schedule5.EventRealm.class)) {
            return ConnectionListRealmProxy.insertOrUpdate(realm, (app.schedule5.EventRealm) object, cache);
        }
        else if (clazz.equals(photo.PhotoUrls.class)) {
            return AvatarUrlsRealmProxy.insertOrUpdate(realm, (photo.PhotoUrls) object, cache);
        }
        else if (clazz.equals(app.country.Country.class)) {
            return CountryRealmProxy.insertOrUpdate(realm, (app.country.Country) object, cache);
        }
        else if (clazz.equals(app.invitation2.Invitation.class)) {
            return ContactRequestRealmProxy.insertOrUpdate(realm, (app.invitation2.Invitation) object, cache);
        }
        else if (clazz.equals(scan.ScanRecord.class)) {
            return ContactRealmProxy.insertOrUpdate(realm, (scan.ScanRecord) object, cache);
        }
        else if (clazz.equals(app.invitation.InvitationRecord.class)) {
            return AppearanceContactRequestRealmProxy.insertOrUpdate(realm, (app.invitation.InvitationRecord) object, cache);
        }
        else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
            return TimeslotParticipationRealmProxy.insertOrUpdate(realm, (conference.models.TimeslotParticipation) object, cache);
        }
        else if (clazz.equals(conference.models.ConferenceSession.class)) {
            return ScheduleTimeslotRealmProxy.insertOrUpdate(realm, (conference.models.ConferenceSession) object, cache);
        }
        else if (clazz.equals(app.channel.Channel2.class)) {
            return ScheduleTrackRealmProxy.insertOrUpdate(realm, (app.channel.Channel2) object, cache);
        }
        else if (clazz.equals(app.index.IndexSet.class)) {
            return SearchConfigRealmProxy.insertOrUpdate(realm, (app.index.IndexSet) object, cache);
        }
        else if (clazz.equals(app.index.IndexEntry.class)) {
            return SearchIndexRealmProxy.insertOrUpdate(realm, (app.index.IndexEntry) object, cache);
        }
        else if (clazz.equals(app.models.Exhibitor.class)) {
            return AppearanceRealmProxy.insertOrUpdate(realm, (app.models.Exhibitor) object, cache);
        }
        else if (clazz.equals(app.models.PitchVideo.class)) {
            return PitchVideoRealmProxy.insertOrUpdate(realm, (app.models.PitchVideo) object, cache);
        }
        else if (clazz.equals(app.models.Company.class)) {
            return CompanyRealmProxy.insertOrUpdate(realm, (app.models.Company) object, cache);
        }
        else if (clazz.equals(app.models.ProfileSection.class)) {
            return AppearancePageDataRealmProxy.insertOrUpdate(realm, (app.models.ProfileSection) object, cache);
        }
        else if (clazz.equals(app.feed.CardAction.class)) {
            // The embedded CardAction is refused on its own in this method as well, before realm
            // is touched.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        else if (clazz.equals(app.feed.ImageBigItem.class)) {
            return ImageBigUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.ImageBigItem) object, cache);
        }
        else if (clazz.equals(app.feed.HeaderCard.class)) {
            return HeaderUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.HeaderCard) object, cache);
        }
        else if (clazz.equals(app.feed.ImageInfo.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        else if (clazz.equals(app.feed.SimpleRowItem.class)) {
            return SimpleRowUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.SimpleRowItem) object, cache);
        }
        else if (clazz.equals(app.feed.ImageSmallItem.class)) {
            return ImageSmallUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.ImageSmallItem) object, cache);
        }
        else if (clazz.equals(app.feed.AttendanceCard.class)) {
            return ChatRowUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.AttendanceCard) object, cache);
        }
        else if (clazz.equals(app.feed.TitledImageCard.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        else if (clazz.equals(app.feed.SmallCardItem.class)) {
            return SmallCardUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.SmallCardItem) object, cache);
        }
        else if (clazz.equals(app.feed.GradientBannerItem.class)) {
            return HorizontalListUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.GradientBannerItem) object, cache);
        }
        else if (clazz.equals(app.feed.CardWithAvatars.class)) {
            return CardUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.CardWithAvatars) object, cache);
        }
        else if (clazz.equals(app.feed.ImageCardItem.class)) {
            return ImageCardComponentRealmProxy.insertOrUpdate(realm, (app.feed.ImageCardItem) object, cache);
        }
        else if (clazz.equals(app.feed.RootViewItem.class)) {
            // RootViewItem goes to insertOrUpdateRecord, and the batch path uses insertRecords for
            // the elements after the first.
            return RootUiComponentProxy.insertOrUpdateRecord(realm, (app.feed.RootViewItem) object, cache);
        }
        else if (clazz.equals(chat.block.ChatBlock.class)) {
            return ChatBlockRealmProxy.insertOrUpdate(realm, (chat.block.ChatBlock) object, cache);
        }
        else if (clazz.equals(app.conference.Conference.class)) {
            return ContentThemeRealmProxy.insertOrUpdate(realm, (app.conference.Conference) object, cache);
        }
        else if (clazz.equals(app.models3.TypedValue2.class)) {
            return ConnectionRequestRealmProxy2.insertOrUpdate(realm, (app.models3.TypedValue2) object, cache);
        }
        else if (clazz.equals(contacts.ContactList.class)) {
            return DiscoveryListRealmProxy.insertOrUpdate(realm, (contacts.ContactList) object, cache);
        }
        else if (clazz.equals(contacts.Contact.class)) {
            return DiscoveryItemRealmProxy.insertOrUpdate(realm, (contacts.Contact) object, cache);
        }
        else if (clazz.equals(connection2.ConnectionEntity.class)) {
            return ConnectionLinkRealmProxy.insertOrUpdate(realm, (connection2.ConnectionEntity) object, cache);
        }
        else if (clazz.equals(app.model2.Participant.class)) {
            return ChatUserRealmProxy.insertOrUpdate(realm, (app.model2.Participant) object, cache);
        }
        else if (clazz.equals(app.model2.Conversation.class)) {
            return ChatChannelRealmProxy.insertOrUpdate(realm, (app.model2.Conversation) object, cache);
        }
        else if (clazz.equals(app.model2.Message2.class)) {
            return ChatMessageRealmProxy.insertOrUpdate(realm, (app.model2.Message2) object, cache);
        }
        else if (clazz.equals(app.model2.ChannelEvent.class)) {
            return MessageActionRealmProxy.insertOrUpdate(realm, (app.model2.ChannelEvent) object, cache);
        }
        else if (clazz.equals(calendar.model.Owner.class)) {
            return CalendarLocationRealmProxy.insertOrUpdate(realm, (calendar.model.Owner) object, cache);
        }
        else if (clazz.equals(calendar.model.Category.class)) {
            return CalendarSourceRealmProxy.insertOrUpdate(realm, (calendar.model.Category) object, cache);
        }
        else if (clazz.equals(search3.SearchFilter.class)) {
            return InvitationRealmProxy.insertOrUpdate(realm, (search3.SearchFilter) object, cache);
        }
        else if (clazz.equals(calendar.model.Calendar2.class)) {
            return AppLinkRealmProxy.insertOrUpdate(realm, (calendar.model.Calendar2) object, cache);
        }
        else if (clazz.equals(calendar.model.Event2.class)) {
            return CalendarEventRealmProxy.insertOrUpdate(realm, (calendar.model.Event2) object, cache);
        }
        else if (clazz.equals(profile.ColorTag.class)) {
            return TrackTypeRealmProxy.insertOrUpdate(realm, (profile.ColorTag) object, cache);
        }
        else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
            return ConnectionRequestRealmProxy.insertOrUpdate(realm, (app.attendance4.AttendanceRecord) object, cache);
        }
        else if (clazz.equals(app.storage3.LocalRecord.class)) {
            return IconFontResponseCacheRealmProxy.insertOrUpdate(realm, (app.storage3.LocalRecord) object, cache);
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts or updates a whole collection whose elements all share the first element's class.
     * The first element is dispatched on its own through the single-object proxy method. The rest
     * is handed, as the same partly consumed iterator, to that class's list method along with the
     * same cache, so every element shares one cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. After next takes the first element, the list
        // methods receive it positioned at the second element, so the first element is never
        // written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object stays null until the collection is known to hold an element. On an empty
        // collection it is never assigned or used.
        RealmModel object = null;
        // The cache is sized to objects.size(), one slot per element; any further entries make the
        // map grow as needed.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // For an empty collection this test fails, so nothing is dispatched and no exception is
        // thrown, even though no class was checked.
        if (iterator.hasNext()) {
            //  Presume all objects are of the same type
            object = iterator.next();

            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class<?> clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

            // Worked example: for a list of three ConnectionEntity objects, the first goes to
            // insertOrUpdateObject here. Because the iterator still has two elements,
            // LocationRealmProxy.insertAll then receives those two with the same cache.
            if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
                // The return value of the single-object call is discarded, since this overload
                // returns nothing.
                LocationRealmProxy.insertOrUpdateObject(realm, (app.connection.entity.ConnectionEntity) object, cache);
            }
            else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
                PointRealmProxy.insertOrUpdate(realm, (app.connection.entity.LocationEntity) object, cache);
            }
            else if (clazz.equals(entities.UserProfile.class)) {
                ConferenceIndustryRealmProxy.insertOrUpdate(realm, (entities.UserProfile) object, cache);
            }
            else if (clazz.equals(entities.Industry.class)) {
                IndustryRealmProxy.insertOrUpdate(realm, (entities.Industry) object, cache);
            }
            else if (clazz.equals(models.SocialLinks.class)) {
                SocialLinksRealmProxy.insertOrUpdate(realm, (models.SocialLinks) object, cache);
            }
            else if (clazz.equals(notification2.PushNotification.class)) {
                TargetPushNotificationRealmProxy.insertOrUpdate(realm, (notification2.PushNotification) object, cache);
            }
            else if (clazz.equals(app.model.Post.class)) {
                NoteRealmProxy.insertOrUpdate(realm, (app.model.Post) object, cache);
            }
            else if (clazz.equals(app.menu.model.MenuItem2.class)) {
                MenuItemRealmProxy.insertOrUpdate(realm, (app.menu.model.MenuItem2) object, cache);
            }
            else if (clazz.equals(app.menu.model.Menu2.class)) {
                ConfigurableMenuRealmProxy.insertOrUpdate(realm, (app.menu.model.Menu2) object, cache);
            }
            else if (clazz.equals(app.menu.model.MenuSection.class)) {
                MenuSectionRealmProxy.insertOrUpdate(realm, (app.menu.model.MenuSection) object, cache);
            }
            else if (clazz.equals(app.offers.Offer.class)) {
                OfferingRealmProxy.insertOrUpdate(realm, (app.offers.Offer) object, cache);
            }
            else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
                MessageQueueRealmProxy.insertOrUpdate(realm, (app.invitation.db.PendingInvite) object, cache);
            }
            else if (clazz.equals(app.label.ColorLabel.class)) {
                EventFormatRealmProxy.insertOrUpdate(realm, (app.label.ColorLabel) object, cache);
            }
            else if (clazz.equals(app.models2.SocialConnection.class)) {
                MutualSocialConnectionRealmProxy.insertOrUpdate(realm, (app.models2.SocialConnection) object, cache);
            }
            else if (clazz.equals(app.models2.Attendee.class)) {
                AttendanceRealmProxy.insertOrUpdate(realm, (app.models2.Attendee) object, cache);
            }
            else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
                SimilarAttendanceRealmProxy.insertOrUpdate(realm, (app.attendance.model2.SimilarAttendanceEntity) object, cache);
            }
            else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
                SimilarAttendanceWrapperRealmProxy.insertOrUpdate(realm, (app.attendance.model2.AttendanceEntity) object, cache);
            }
            else if (clazz.equals(app.models2.SelectionItem.class)) {
                AttendancePageDataRealmProxy.insertOrUpdate(realm, (app.models2.SelectionItem) object, cache);
            }
            else if (clazz.equals(app.task.TaskEntity.class)) {
                JobInfoRealmProxy.insertOrUpdate(realm, (app.task.TaskEntity) object, cache);
            }
            else if (clazz.equals(app.topic.Topic.class)) {
                // Topic's first element goes through insertOrUpdateObject, and the remaining
                // elements go through TopicRealmProxy.insertOrUpdateList.
                TopicRealmProxy.insertOrUpdateObject(realm, (app.topic.Topic) object, cache);
            }
            else if (clazz.equals(app.topic.TopicSubscription.class)) {
                ConferenceTopicRealmProxy.insertOrUpdate(realm, (app.topic.TopicSubscription) object, cache);
            }
            else if (clazz.equals(label.LabelEntity.class)) {
                ResponseStatusRealmProxy.insertOrUpdate(realm, (label.LabelEntity) object, cache);
            }
            else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
                PublicRoleTypeRealmProxy.insertOrUpdate(realm, (app.data.model2.NamedItemRealm) object, cache);
            }
            else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
                PublicRoleRealmProxy.insertOrUpdate(realm, (app.data.model2.PublicRoleRealm) object, cache);
            }
            else if (clazz.equals(model.Ticket.class)) {
                UserTicketRealmProxy.insertOrUpdate(realm, (model.Ticket) object, cache);
            }
            else if (clazz.equals(model.SocialAuthentication.class)) {
                SocialAuthenticationRealmProxy.insertOrUpdate(realm, (model.SocialAuthentication) object, cache);
            }
            else if (clazz.equals(model.User.class)) {
                // The first model.User goes through insertOrUpdateRow, and the rest go through
                // PersonRealmProxy.insertAll.
                PersonRealmProxy.insertOrUpdateRow(realm, (model.User) object, cache);
            }
            else if (clazz.equals(model.Attendee.class)) {
                UserRealmProxy.insertOrUpdate(realm, (model.Attendee) object, cache);
            }
            else if (clazz.equals(model.Label.class)) {
                TicketAddOnRealmProxy.insertOrUpdate(realm, (model.Label) object, cache);
            }
            else if (clazz.equals(app.schedule5.EventRealm.class)) {
                ConnectionListRealmProxy.insertOrUpdate(realm, (app.schedule5.EventRealm) object, cache);
            }
            else if (clazz.equals(photo.PhotoUrls.class)) {
                AvatarUrlsRealmProxy.insertOrUpdate(realm, (photo.PhotoUrls) object, cache);
            }
            else if (clazz.equals(app.country.Country.class)) {
                CountryRealmProxy.insertOrUpdate(realm, (app.country.Country) object, cache);
            }
            else if (clazz.equals(app.invitation2.Invitation.class)) {
                ContactRequestRealmProxy.insertOrUpdate(realm, (app.invitation2.Invitation) object, cache);
            }
            else if (clazz.equals(scan.ScanRecord.class)) {
                ContactRealmProxy.insertOrUpdate(realm, (scan.ScanRecord) object, cache);
            }
            else if (clazz.equals(app.invitation.InvitationRecord.class)) {
                AppearanceContactRequestRealmProxy.insertOrUpdate(realm, (app.invitation.InvitationRecord) object, cache);
            }
            else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
                TimeslotParticipationRealmProxy.insertOrUpdate(realm, (conference.models.TimeslotParticipation) object, cache);
            }
            else if (clazz.equals(conference.models.ConferenceSession.class)) {
                ScheduleTimeslotRealmProxy.insertOrUpdate(realm, (conference.models.ConferenceSession) object, cache);
            }
            else if (clazz.equals(app.channel.Channel2.class)) {
                ScheduleTrackRealmProxy.insertOrUpdate(realm, (app.channel.Channel2) object, cache);
            }
            else if (clazz.equals(app.index.IndexSet.class)) {
                SearchConfigRealmProxy.insertOrUpdate(realm, (app.index.IndexSet) object, cache);
            }
            else if (clazz.equals(app.index.IndexEntry.class)) {
                SearchIndexRealmProxy.insertOrUpdate(realm, (app.index.IndexEntry) object, cache);
            }
            else if (clazz.equals(app.models.Exhibitor.class)) {
                AppearanceRealmProxy.insertOrUpdate(realm, (app.models.Exhibitor) object, cache);
            }
            else if (clazz.equals(app.models.PitchVideo.class)) {
                PitchVideoRealmProxy.insertOrUpdate(realm, (app.models.PitchVideo) object, cache);
            }
            else if (clazz.equals(app.models.Company.class)) {
                CompanyRealmProxy.insertOrUpdate(realm, (app.models.Company) object, cache);
            }
            else if (clazz.equals(app.models.ProfileSection.class)) {
                AppearancePageDataRealmProxy.insertOrUpdate(realm, (app.models.ProfileSection) object, cache);
            }
            else if (clazz.equals(app.feed.CardAction.class)) {
                // When the first element is embedded, the exception is thrown here, before the
                // iterator advances again, so nothing from the collection is written.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            }
            else if (clazz.equals(app.feed.ImageBigItem.class)) {
                ImageBigUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.ImageBigItem) object, cache);
            }
            else if (clazz.equals(app.feed.HeaderCard.class)) {
                HeaderUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.HeaderCard) object, cache);
            }
            else if (clazz.equals(app.feed.ImageInfo.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            }
            else if (clazz.equals(app.feed.SimpleRowItem.class)) {
                SimpleRowUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.SimpleRowItem) object, cache);
            }
            else if (clazz.equals(app.feed.ImageSmallItem.class)) {
                ImageSmallUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.ImageSmallItem) object, cache);
            }
            else if (clazz.equals(app.feed.AttendanceCard.class)) {
                ChatRowUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.AttendanceCard) object, cache);
            }
            else if (clazz.equals(app.feed.TitledImageCard.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            }
            else if (clazz.equals(app.feed.SmallCardItem.class)) {
                SmallCardUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.SmallCardItem) object, cache);
            }
            else if (clazz.equals(app.feed.GradientBannerItem.class)) {
                HorizontalListUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.GradientBannerItem) object, cache);
            }
            else if (clazz.equals(app.feed.CardWithAvatars.class)) {
                CardUiComponentRealmProxy.insertOrUpdate(realm, (app.feed.CardWithAvatars) object, cache);
            }
            else if (clazz.equals(app.feed.ImageCardItem.class)) {
                ImageCardComponentRealmProxy.insertOrUpdate(realm, (app.feed.ImageCardItem) object, cache);
            }
            else if (clazz.equals(app.feed.RootViewItem.class)) {
                RootUiComponentProxy.insertOrUpdateRecord(realm, (app.feed.RootViewItem) object, cache);
            }
            else if (clazz.equals(chat.block.ChatBlock.class)) {
                ChatBlockRealmProxy.insertOrUpdate(realm, (chat.block.ChatBlock) object, cache);
            }
            else if (clazz.equals(app.conference.Conference.class)) {
                ContentThemeRealmProxy.insertOrUpdate(realm, (app.conference.Conference) object, cache);
            }
            else if (clazz.equals(app.models3.TypedValue2.class)) {
                ConnectionRequestRealmProxy2.insertOrUpdate(realm, (app.models3.TypedValue2) object, cache);
            }
            else if (clazz.equals(contacts.ContactList.class)) {
                DiscoveryListRealmProxy.insertOrUpdate(realm, (contacts.ContactList) object, cache);
            }
            else if (clazz.equals(contacts.Contact.class)) {
                DiscoveryItemRealmProxy.insertOrUpdate(realm, (contacts.Contact) object, cache);
            }
            else if (clazz.equals(connection2.ConnectionEntity.class)) {
                ConnectionLinkRealmProxy.insertOrUpdate(realm, (connection2.ConnectionEntity) object, cache);
            }
            else if (clazz.equals(app.model2.Participant.class)) {
                ChatUserRealmProxy.insertOrUpdate(realm, (app.model2.Participant) object, cache);
            }
            else if (clazz.equals(app.model2.Conversation.class)) {
                ChatChannelRealmProxy.insertOrUpdate(realm, (app.model2.Conversation) object, cache);
            }
            else if (clazz.equals(app.model2.Message2.class)) {
                ChatMessageRealmProxy.insertOrUpdate(realm, (app.model2.Message2) object, cache);
            }
            else if (clazz.equals(app.model2.ChannelEvent.class)) {
                MessageActionRealmProxy.insertOrUpdate(realm, (app.model2.ChannelEvent) object, cache);
            }
            else if (clazz.equals(calendar.model.Owner.class)) {
                CalendarLocationRealmProxy.insertOrUpdate(realm, (calendar.model.Owner) object, cache);
            }
            else if (clazz.equals(calendar.model.Category.class)) {
                CalendarSourceRealmProxy.insertOrUpdate(realm, (calendar.model.Category) object, cache);
            }
            else if (clazz.equals(search3.SearchFilter.class)) {
                InvitationRealmProxy.insertOrUpdate(realm, (search3.SearchFilter) object, cache);
            }
            else if (clazz.equals(calendar.model.Calendar2.class)) {
                AppLinkRealmProxy.insertOrUpdate(realm, (calendar.model.Calendar2) object, cache);
            }
            else if (clazz.equals(calendar.model.Event2.class)) {
                CalendarEventRealmProxy.insertOrUpdate(realm, (calendar.model.Event2) object, cache);
            }
            else if (clazz.equals(profile.ColorTag.class)) {
                TrackTypeRealmProxy.insertOrUpdate(realm, (profile.ColorTag) object, cache);
            }
            else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
                ConnectionRequestRealmProxy.insertOrUpdate(realm, (app.attendance4.AttendanceRecord) object, cache);
            }
            else if (clazz.equals(app.storage3.LocalRecord.class)) {
                IconFontResponseCacheRealmProxy.insertOrUpdate(realm, (app.storage3.LocalRecord) object, cache);
            }
            else {
                // An unregistered first element stops the call here, before any list method runs.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection this test is false, and only the single-object call has
            // run. The remaining elements are not compared with clazz here: the list method chosen
            // by the first element's class receives them whatever their classes.
            if (iterator.hasNext()) {
                // The list method is chosen with the same class-to-proxy pairing as before, but
                // its name varies by proxy: insertAll, insertList, insert, insertOrUpdateList,
                // insertOrUpdateAll, insertOrUpdate, insertOrUpdateRows or insertRecords.
                if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
                    // LocationRealmProxy.insertAll takes the remaining ConnectionEntity elements,
                    // and the cache that already holds the first element's entry.
                    LocationRealmProxy.insertAll(realm, iterator, cache);
                }
                else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
                    PointRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(entities.UserProfile.class)) {
                    ConferenceIndustryRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(entities.Industry.class)) {
                    IndustryRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(models.SocialLinks.class)) {
                    // SocialLinksRealmProxy's iterator method is named insert. It receives the
                    // remaining elements and the shared cache in the same way as the list methods
                    // of the other proxies.
                    SocialLinksRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(notification2.PushNotification.class)) {
                    TargetPushNotificationRealmProxy.insertOrUpdateList(realm, iterator, cache);
                }
                else if (clazz.equals(app.model.Post.class)) {
                    NoteRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.menu.model.MenuItem2.class)) {
                    MenuItemRealmProxy.insertAll(realm, iterator, cache);
                }
                else if (clazz.equals(app.menu.model.Menu2.class)) {
                    ConfigurableMenuRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.menu.model.MenuSection.class)) {
                    MenuSectionRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.offers.Offer.class)) {
                    OfferingRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
                    MessageQueueRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.label.ColorLabel.class)) {
                    EventFormatRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.models2.SocialConnection.class)) {
                    MutualSocialConnectionRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.models2.Attendee.class)) {
                    AttendanceRealmProxy.insertOrUpdateList(realm, iterator, cache);
                }
                else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
                    // SimilarAttendanceRealmProxy names its iterator method insertOrUpdateAll, as
                    // do SimilarAttendanceWrapperRealmProxy, SearchConfigRealmProxy,
                    // SearchIndexRealmProxy and CalendarEventRealmProxy.
                    SimilarAttendanceRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                }
                else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
                    SimilarAttendanceWrapperRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                }
                else if (clazz.equals(app.models2.SelectionItem.class)) {
                    AttendancePageDataRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.task.TaskEntity.class)) {
                    JobInfoRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.topic.Topic.class)) {
                    TopicRealmProxy.insertOrUpdateList(realm, iterator, cache);
                }
                else if (clazz.equals(app.topic.TopicSubscription.class)) {
                    ConferenceTopicRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(label.LabelEntity.class)) {
                    ResponseStatusRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
                    PublicRoleTypeRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
                    PublicRoleRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(model.Ticket.class)) {
                    UserTicketRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(model.SocialAuthentication.class)) {
                    SocialAuthenticationRealmProxy.insertAll(realm, iterator, cache);
                }
                else if (clazz.equals(model.User.class)) {
                    PersonRealmProxy.insertAll(realm, iterator, cache);
                }
                else if (clazz.equals(model.Attendee.class)) {
                    UserRealmProxy.insertAll(realm, iterator, cache);
                }
                else if (clazz.equals(model.Label.class)) {
                    TicketAddOnRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.schedule5.EventRealm.class)) {
                    ConnectionListRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(photo.PhotoUrls.class)) {
                    AvatarUrlsRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.country.Country.class)) {
                    CountryRealmProxy.insertAll(realm, iterator, cache);
                }
                else if (clazz.equals(app.invitation2.Invitation.class)) {
                    ContactRequestRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(scan.ScanRecord.class)) {
                    ContactRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.invitation.InvitationRecord.class)) {
                    AppearanceContactRequestRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
                    TimeslotParticipationRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(conference.models.ConferenceSession.class)) {
                    ScheduleTimeslotRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.channel.Channel2.class)) {
                    ScheduleTrackRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.index.IndexSet.class)) {
                    SearchConfigRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                }
                else if (clazz.equals(app.index.IndexEntry.class)) {
                    SearchIndexRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                }
                else if (clazz.equals(app.models.Exhibitor.class)) {
                    // AppearanceRealmProxy's iterator method shares the name insertOrUpdate with
                    // its single-object method. The iterator argument type selects this overload.
                    AppearanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(app.models.PitchVideo.class)) {
                    PitchVideoRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.models.Company.class)) {
                    CompanyRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.models.ProfileSection.class)) {
                    AppearancePageDataRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.feed.CardAction.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                }
                else if (clazz.equals(app.feed.ImageBigItem.class)) {
                    ImageBigUiComponentRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.feed.HeaderCard.class)) {
                    HeaderUiComponentRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.feed.ImageInfo.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                }
                else if (clazz.equals(app.feed.SimpleRowItem.class)) {
                    SimpleRowUiComponentRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.feed.ImageSmallItem.class)) {
                    ImageSmallUiComponentRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.feed.AttendanceCard.class)) {
                    ChatRowUiComponentRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.feed.TitledImageCard.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                }
                else if (clazz.equals(app.feed.SmallCardItem.class)) {
                    SmallCardUiComponentRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.feed.GradientBannerItem.class)) {
                    HorizontalListUiComponentRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.feed.CardWithAvatars.class)) {
                    CardUiComponentRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.feed.ImageCardItem.class)) {
                    ImageCardComponentRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.feed.RootViewItem.class)) {
                    // RootUiComponentProxy takes the remaining elements through insertRecords, the
                    // plural of the insertRecord used by insert.
                    RootUiComponentProxy.insertRecords(realm, iterator, cache);
                }
                else if (clazz.equals(chat.block.ChatBlock.class)) {
                    ChatBlockRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.conference.Conference.class)) {
                    ContentThemeRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.models3.TypedValue2.class)) {
                    ConnectionRequestRealmProxy2.insertAll(realm, iterator, cache);
                }
                else if (clazz.equals(contacts.ContactList.class)) {
                    DiscoveryListRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(contacts.Contact.class)) {
                    DiscoveryItemRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(connection2.ConnectionEntity.class)) {
                    ConnectionLinkRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(app.model2.Participant.class)) {
                    ChatUserRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.model2.Conversation.class)) {
                    ChatChannelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                }
                else if (clazz.equals(app.model2.Message2.class)) {
                    ChatMessageRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.model2.ChannelEvent.class)) {
                    MessageActionRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(calendar.model.Owner.class)) {
                    CalendarLocationRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(calendar.model.Category.class)) {
                    CalendarSourceRealmProxy.insertOrUpdateList(realm, iterator, cache);
                }
                else if (clazz.equals(search3.SearchFilter.class)) {
                    InvitationRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(calendar.model.Calendar2.class)) {
                    // AppLinkRealmProxy's iterator method is insertOrUpdateRows, a name used by no
                    // other proxy here.
                    AppLinkRealmProxy.insertOrUpdateRows(realm, iterator, cache);
                }
                else if (clazz.equals(calendar.model.Event2.class)) {
                    CalendarEventRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                }
                else if (clazz.equals(profile.ColorTag.class)) {
                    TrackTypeRealmProxy.insertList(realm, iterator, cache);
                }
                else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
                    ConnectionRequestRealmProxy.insertOrUpdateList(realm, iterator, cache);
                }
                else if (clazz.equals(app.storage3.LocalRecord.class)) {
                    IconFontResponseCacheRealmProxy.insertList(realm, iterator, cache);
                }
                else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Reports whether a class is embedded. It answers true for exactly three classes,
     * app.feed.CardAction, ImageInfo and TitledImageCard, and false for the other 72 registered
     * ones. Unlike hasPrimaryKeyImpl it compares with equals, so a proxy class gets the
     * missing-proxy exception rather than an answer. The suppressed cast warning comes from the
     * (boolean) casts on the three true branches.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No checkClass call comes first. An unregistered class passes through every comparison
        // and reaches the exception at the end of the chain.
        if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
            return false;
        }
        else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
            return false;
        }
        else if (clazz.equals(entities.UserProfile.class)) {
            return false;
        }
        else if (clazz.equals(entities.Industry.class)) {
            return false;
        }
        else if (clazz.equals(models.SocialLinks.class)) {
            return false;
        }
        else if (clazz.equals(notification2.PushNotification.class)) {
            return false;
        }
        else if (clazz.equals(app.model.Post.class)) {
            return false;
        }
        else if (clazz.equals(app.menu.model.MenuItem2.class)) {
            return false;
        }
        else if (clazz.equals(app.menu.model.Menu2.class)) {
            return false;
        }
        else if (clazz.equals(app.menu.model.MenuSection.class)) {
            return false;
        }
        else if (clazz.equals(app.offers.Offer.class)) {
            return false;
        }
        else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
            return false;
        }
        else if (clazz.equals(app.label.ColorLabel.class)) {
            return false;
        }
        else if (clazz.equals(app.models2.SocialConnection.class)) {
            return false;
        }
        else if (clazz.equals(app.models2.Attendee.class)) {
            return false;
        }
        else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
            return false;
        }
        else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
            return false;
        }
        else if (clazz.equals(app.models2.SelectionItem.class)) {
            return false;
        }
        else if (clazz.equals(app.task.TaskEntity.class)) {
            return false;
        }
        else if (clazz.equals(app.topic.Topic.class)) {
            return false;
        }
        else if (clazz.equals(app.topic.TopicSubscription.class)) {
            return false;
        }
        else if (clazz.equals(label.LabelEntity.class)) {
            return false;
        }
        else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
            return false;
        }
        else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
            return false;
        }
        else if (clazz.equals(model.Ticket.class)) {
            return false;
        }
        else if (clazz.equals(model.SocialAuthentication.class)) {
            return false;
        }
        else if (clazz.equals(model.User.class)) {
            return false;
        }
        else if (clazz.equals(model.Attendee.class)) {
            return false;
        }
        else if (clazz.equals(model.Label.class)) {
            return false;
        }
        else if (clazz.equals(app.schedule5.EventRealm.class)) {
            return false;
        }
        else if (clazz.equals(photo.PhotoUrls.class)) {
            return false;
        }
        else if (clazz.equals(app.country.Country.class)) {
            return false;
        }
        else if (clazz.equals(app.invitation2.Invitation.class)) {
            return false;
        }
        else if (clazz.equals(scan.ScanRecord.class)) {
            return false;
        }
        else if (clazz.equals(app.invitation.InvitationRecord.class)) {
            return false;
        }
        else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
            return false;
        }
        else if (clazz.equals(conference.models.ConferenceSession.class)) {
            return false;
        }
        else if (clazz.equals(app.channel.Channel2.class)) {
            return false;
        }
        else if (clazz.equals(app.index.IndexSet.class)) {
            return false;
        }
        else if (clazz.equals(app.index.IndexEntry.class)) {
            return false;
        }
        else if (clazz.equals(app.models.Exhibitor.class)) {
            return false;
        }
        else if (clazz.equals(app.models.PitchVideo.class)) {
            return false;
        }
        else if (clazz.equals(app.models.Company.class)) {
            return false;
        }
        else if (clazz.equals(app.models.ProfileSection.class)) {
            return false;
        }
        else if (clazz.equals(app.feed.CardAction.class)) {
            // The (boolean) cast on a boolean literal changes nothing at run time; the value
            // returned is plain true. CardAction is one of the classes that insert and
            // insertOrUpdate refuse.
            return (boolean) true;
        }
        else if (clazz.equals(app.feed.ImageBigItem.class)) {
            return false;
        }
        else if (clazz.equals(app.feed.HeaderCard.class)) {
            return false;
        }
        else if (clazz.equals(app.feed.ImageInfo.class)) {
            // ImageInfo is embedded, matching its refusal in the insert chains and its update path
            // in updateEmbeddedObject.
            return (boolean) true;
        }
        else if (clazz.equals(app.feed.SimpleRowItem.class)) {
            return false;
        }
        else if (clazz.equals(app.feed.ImageSmallItem.class)) {
            return false;
        }
        else if (clazz.equals(app.feed.AttendanceCard.class)) {
            return false;
        }
        else if (clazz.equals(app.feed.TitledImageCard.class)) {
            // TitledImageCard is the third and last class answered true. Every later branch
            // returns false.
            return (boolean) true;
        }
        else if (clazz.equals(app.feed.SmallCardItem.class)) {
            return false;
        }
        else if (clazz.equals(app.feed.GradientBannerItem.class)) {
            return false;
        }
        else if (clazz.equals(app.feed.CardWithAvatars.class)) {
            return false;
        }
        else if (clazz.equals(app.feed.ImageCardItem.class)) {
            return false;
        }
        else if (clazz.equals(app.feed.RootViewItem.class)) {
            return false;
        }
        else if (clazz.equals(chat.block.ChatBlock.class)) {
            return false;
        }
        else if (clazz.equals(app.conference.Conference.class)) {
            return false;
        }
        else if (clazz.equals(app.models3.TypedValue2.class)) {
            return false;
        }
        else if (clazz.equals(contacts.ContactList.class)) {
            return false;
        }
        else if (clazz.equals(contacts.Contact.class)) {
            return false;
        }
        else if (clazz.equals(connection2.ConnectionEntity.class)) {
            return false;
        }
        else if (clazz.equals(app.model2.Participant.class)) {
            return false;
        }
        else if (clazz.equals(app.model2.Conversation.class)) {
            return false;
        }
        else if (clazz.equals(app.model2.Message2.class)) {
            return false;
        }
        else if (clazz.equals(app.model2.ChannelEvent.class)) {
            return false;
        }
        else if (clazz.equals(calendar.model.Owner.class)) {
            return false;
        }
        else if (clazz.equals(calendar.model.Category.class)) {
            return false;
        }
        else if (clazz.equals(search3.SearchFilter.class)) {
            return false;
        }
        else if (clazz.equals(calendar.model.Calendar2.class)) {
            return false;
        }
        else if (clazz.equals(calendar.model.Event2.class)) {
            return false;
        }
        else if (clazz.equals(profile.ColorTag.class)) {
            return false;
        }
        else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
            return false;
        }
        else if (clazz.equals(app.storage3.LocalRecord.class)) {
            // LocalRecord is not embedded. It is the last registered class, so any class after
            // this test is unregistered.
            return false;
        }
        else {
            // The exception is thrown rather than false returned, so an unknown class is not
            // mistaken for a top-level one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy object for clazz bound to a row. The binding data, meaning the realm,
     * row, column info, default-value flag and excluded fields, is not passed to the proxy
     * constructor. It is placed in BaseRealm's shared object context first, so the constructor
     * runs while the context holds it. The context is cleared when the method leaves, whether by
     * return or by exception.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once, and the same object is filled here and cleared in
        // finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm. An argument of another type
            // fails with ClassCastException, and the finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context has been filled, so a class it rejects still
            // leaves a filled context. This is why clear sits in finally rather than after the
            // chain.
            checkClass(clazz);

            if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
                // clazz.cast checks that the new proxy is an instance of clazz. A wrong pairing of
                // model class and proxy here would surface as ClassCastException instead of a
                // mistyped result.
                return clazz.cast(new LocationRealmProxy());
            }
            else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
                return clazz.cast(new PointRealmProxy());
            }
            else if (clazz.equals(entities.UserProfile.class)) {
                return clazz.cast(new ConferenceIndustryRealmProxy());
            }
            else if (clazz.equals(entities.Industry.class)) {
                return clazz.cast(new IndustryRealmProxy());
            }
            else if (clazz.equals(models.SocialLinks.class)) {
                return clazz.cast(new SocialLinksRealmProxy());
            }
            else if (clazz.equals(notification2.PushNotification.class)) {
                return clazz.cast(new TargetPushNotificationRealmProxy());
            }
            else if (clazz.equals(app.model.Post.class)) {
                return clazz.cast(new NoteRealmProxy());
            }
            else if (clazz.equals(app.menu.model.MenuItem2.class)) {
                return clazz.cast(new MenuItemRealmProxy());
            }
            else if (clazz.equals(app.menu.model.Menu2.class)) {
                return clazz.cast(new ConfigurableMenuRealmProxy());
            }
            else if (clazz.equals(app.menu.model.MenuSection.class)) {
                return clazz.cast(new MenuSectionRealmProxy());
            }
            else if (clazz.equals(app.offers.Offer.class)) {
                return clazz.cast(new OfferingRealmProxy());
            }
            else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
                return clazz.cast(new MessageQueueRealmProxy());
            }
            else if (clazz.equals(app.label.ColorLabel.class)) {
                return clazz.cast(new EventFormatRealmProxy());
            }
            else if (clazz.equals(app.models2.SocialConnection.class)) {
                return clazz.cast(new MutualSocialConnectionRealmProxy());
            }
            else if (clazz.equals(app.models2.Attendee.class)) {
                return clazz.cast(new AttendanceRealmProxy());
            }
            else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
                return clazz.cast(new SimilarAttendanceRealmProxy());
            }
            else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
                return clazz.cast(new SimilarAttendanceWrapperRealmProxy());
            }
            else if (clazz.equals(app.models2.SelectionItem.class)) {
                return clazz.cast(new AttendancePageDataRealmProxy());
            }
            else if (clazz.equals(app.task.TaskEntity.class)) {
                return clazz.cast(new JobInfoRealmProxy());
            }
            else if (clazz.equals(app.topic.Topic.class)) {
                return clazz.cast(new TopicRealmProxy());
            }
            else if (clazz.equals(app.topic.TopicSubscription.class)) {
                return clazz.cast(new ConferenceTopicRealmProxy());
            }
            else if (clazz.equals(label.LabelEntity.class)) {
                return clazz.cast(new ResponseStatusRealmProxy());
            }
            else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
                return clazz.cast(new PublicRoleTypeRealmProxy());
            }
            else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
                return clazz.cast(new PublicRoleRealmProxy());
            }
            else if (clazz.equals(model.Ticket.class)) {
                return clazz.cast(new UserTicketRealmProxy());
            }
            else if (clazz.equals(model.SocialAuthentication.class)) {
                return clazz.cast(new SocialAuthenticationRealmProxy());
            }
            else if (clazz.equals(model.User.class)) {
                return clazz.cast(new PersonRealmProxy());
            }
            else if (clazz.equals(model.Attendee.class)) {
                return clazz.cast(new UserRealmProxy());
            }
            else if (clazz.equals(model.Label.class)) {
                return clazz.cast(new TicketAddOnRealmProxy());
            }
            else if (clazz.equals(app.schedule5.EventRealm.class)) {
                return clazz.cast(new ConnectionListRealmProxy());
            }
            else if (clazz.equals(photo.PhotoUrls.class)) {
                return clazz.cast(new AvatarUrlsRealmProxy());
            }
            else if (clazz.equals(app.country.Country.class)) {
                return clazz.cast(new CountryRealmProxy());
            }
            else if (clazz.equals(app.invitation2.Invitation.class)) {
                return clazz.cast(new ContactRequestRealmProxy());
            }
            else if (clazz.equals(scan.ScanRecord.class)) {
                return clazz.cast(new ContactRealmProxy());
            }
            else if (clazz.equals(app.invitation.InvitationRecord.class)) {
                return clazz.cast(new AppearanceContactRequestRealmProxy());
            }
            else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
                return clazz.cast(new TimeslotParticipationRealmProxy());
            }
            else if (clazz.equals(conference.models.ConferenceSession.class)) {
                return clazz.cast(new ScheduleTimeslotRealmProxy());
            }
            else if (clazz.equals(app.channel.Channel2.class)) {
                return clazz.cast(new ScheduleTrackRealmProxy());
            }
            else if (clazz.equals(app.index.IndexSet.class)) {
                return clazz.cast(new SearchConfigRealmProxy());
            }
            else if (clazz.equals(app.index.IndexEntry.class)) {
                return clazz.cast(new SearchIndexRealmProxy());
            }
            else if (clazz.equals(app.models.Exhibitor.class)) {
                return clazz.cast(new AppearanceRealmProxy());
            }
            else if (clazz.equals(app.models.PitchVideo.class)) {
                return clazz.cast(new PitchVideoRealmProxy());
            }
            else if (clazz.equals(app.models.Company.class)) {
                return clazz.cast(new CompanyRealmProxy());
            }
            else if (clazz.equals(app.models.ProfileSection.class)) {
                return clazz.cast(new AppearancePageDataRealmProxy());
            }
            else if (clazz.equals(app.feed.CardAction.class)) {
                // Embedded classes get proxies the same way as top-level ones;
                // ActionItemRealmProxy is constructed for CardAction.
                return clazz.cast(new ActionItemRealmProxy());
            }
            else if (clazz.equals(app.feed.ImageBigItem.class)) {
                return clazz.cast(new ImageBigUiComponentRealmProxy());
            }
            else if (clazz.equals(app.feed.HeaderCard.class)) {
                return clazz.cast(new HeaderUiComponentRealmProxy());
            }
            else if (clazz.equals(app.feed.ImageInfo.class)) {
                return clazz.cast(new ImageItemRealmProxy());
            }
            else if (clazz.equals(app.feed.SimpleRowItem.class)) {
                return clazz.cast(new SimpleRowUiComponentRealmProxy());
            }
            else if (clazz.equals(app.feed.ImageSmallItem.class)) {
                return clazz.cast(new ImageSmallUiComponentRealmProxy());
            }
            else if (clazz.equals(app.feed.AttendanceCard.class)) {
                return clazz.cast(new ChatRowUiComponentRealmProxy());
            }
            else if (clazz.equals(app.feed.TitledImageCard.class)) {
                return clazz.cast(new AvatarItemRealmProxy());
            }
            else if (clazz.equals(app.feed.SmallCardItem.class)) {
                return clazz.cast(new SmallCardUiComponentRealmProxy());
            }
            else if (clazz.equals(app.feed.GradientBannerItem.class)) {
                return clazz.cast(new HorizontalListUiComponentRealmProxy());
            }
            else if (clazz.equals(app.feed.CardWithAvatars.class)) {
                return clazz.cast(new CardUiComponentRealmProxy());
            }
            else if (clazz.equals(app.feed.ImageCardItem.class)) {
                return clazz.cast(new ImageCardComponentRealmProxy());
            }
            else if (clazz.equals(app.feed.RootViewItem.class)) {
                // RootUiComponentProxy is constructed for RootViewItem, keeping the pairing used
                // in every other chain.
                return clazz.cast(new RootUiComponentProxy());
            }
            else if (clazz.equals(chat.block.ChatBlock.class)) {
                return clazz.cast(new ChatBlockRealmProxy());
            }
            else if (clazz.equals(app.conference.Conference.class)) {
                return clazz.cast(new ContentThemeRealmProxy());
            }
            else if (clazz.equals(app.models3.TypedValue2.class)) {
                return clazz.cast(new ConnectionRequestRealmProxy2());
            }
            else if (clazz.equals(contacts.ContactList.class)) {
                return clazz.cast(new DiscoveryListRealmProxy());
            }
            else if (clazz.equals(contacts.Contact.class)) {
                return clazz.cast(new DiscoveryItemRealmProxy());
            }
            else if (clazz.equals(connection2.ConnectionEntity.class)) {
                return clazz.cast(new ConnectionLinkRealmProxy());
            }
            else if (clazz.equals(app.model2.Participant.class)) {
                return clazz.cast(new ChatUserRealmProxy());
            }
            else if (clazz.equals(app.model2.Conversation.class)) {
                return clazz.cast(new ChatChannelRealmProxy());
            }
            else if (clazz.equals(app.model2.Message2.class)) {
                return clazz.cast(new ChatMessageRealmProxy());
            }
            else if (clazz.equals(app.model2.ChannelEvent.class)) {
                return clazz.cast(new MessageActionRealmProxy());
            }
            else if (clazz.equals(calendar.model.Owner.class)) {
                return clazz.cast(new CalendarLocationRealmProxy());
            }
            else if (clazz.equals(calendar.model.Category.class)) {
                return clazz.cast(new CalendarSourceRealmProxy());
            }
            else if (clazz.equals(search3.SearchFilter.class)) {
                return clazz.cast(new InvitationRealmProxy());
            }
            else if (clazz.equals(calendar.model.Calendar2.class)) {
                return clazz.cast(new AppLinkRealmProxy());
            }
            else if (clazz.equals(calendar.model.Event2.class)) {
                return clazz.cast(new CalendarEventRealmProxy());
            }
            else if (clazz.equals(profile.ColorTag.class)) {
                return clazz.cast(new TrackTypeRealmProxy());
            }
            else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
                return clazz.cast(new ConnectionRequestRealmProxy());
            }
            else if (clazz.equals(app.storage3.LocalRecord.class)) {
                return clazz.cast(new IconFontResponseCacheRealmProxy());
            }
            else {
                // A class that passes checkClass but matches no branch throws here, and the
                // finally block still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs after the returned proxy has been constructed, so that constructor saw
            // the filled context. Later use of the same context starts from a cleared state.
            objectContext.clear();
        }
    }

    /**
     * Updates an existing embedded object realmObject in place from newObject, taking the class
     * from newObject. Only the three embedded classes have an update path, through
     * ActionItemRealmProxy, ImageItemRealmProxy and AvatarItemRealmProxy. Every other registered
     * class throws the base class's not-embedded exception, and unregistered classes get the
     * missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm defaultRealm, E realmObject, E newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // newObject's superclass is taken without a RealmObjectProxy check, so newObject is
        // expected to be a proxy instance. An unmanaged model object would yield its parent class
        // and fall through to the missing-proxy exception.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) newObject.getClass().getSuperclass();

        // Worked example: if newObject is a managed app.feed.CardAction proxy, clazz is
        // CardAction. Every earlier branch fails and the CardAction branch calls
        // ActionItemRealmProxy.update.
        if (clazz.equals(app.connection.entity.ConnectionEntity.class)) {
            // The not-embedded exception receives a fully qualified class path string rather than
            // the Class object tested. That string appears only in the exception.
            throw getNotEmbeddedClassException("com.sylebex.core.models.location.LocationRealm");
        }
        else if (clazz.equals(app.connection.entity.LocationEntity.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.location.PointRealm");
        }
        else if (clazz.equals(entities.UserProfile.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.industry.ConferenceIndustryRealm");
        }
        else if (clazz.equals(entities.Industry.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.industry.IndustryRealm");
        }
        else if (clazz.equals(models.SocialLinks.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.ExternalUrlsRealm");
        }
        else if (clazz.equals(notification2.PushNotification.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.notification.TargetPushNotificationRealm");
        }
        else if (clazz.equals(app.model.Post.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.note.NoteRealm");
        }
        else if (clazz.equals(app.menu.model.MenuItem2.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.drawer.MenuItemRealm");
        }
        else if (clazz.equals(app.menu.model.Menu2.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.drawer.ConfigurableMenuRealm");
        }
        else if (clazz.equals(app.menu.model.MenuSection.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.drawer.MenuSectionRealm");
        }
        else if (clazz.equals(app.offers.Offer.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.offering.OfferingRealm");
        }
        else if (clazz.equals(app.invitation.db.PendingInvite.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.messagequeue.MessageQueueRealm");
        }
        else if (clazz.equals(app.label.ColorLabel.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.eventformat.EventFormatRealm");
        }
        else if (clazz.equals(app.models2.SocialConnection.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.attendance.MutualSocialConnectionRealm");
        }
        else if (clazz.equals(app.models2.Attendee.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.attendance.AttendanceRealm");
        }
        else if (clazz.equals(app.attendance.model2.SimilarAttendanceEntity.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.attendance.similar.SimilarAttendanceRealm");
        }
        else if (clazz.equals(app.attendance.model2.AttendanceEntity.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.attendance.similar.SimilarAttendanceWrapperRealm");
        }
        else if (clazz.equals(app.models2.SelectionItem.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.attendance.AttendancePageDataRealm");
        }
        else if (clazz.equals(app.task.TaskEntity.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.background.JobInfoRealm");
        }
        else if (clazz.equals(app.topic.Topic.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.topic.TopicRealm");
        }
        else if (clazz.equals(app.topic.TopicSubscription.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.topic.ConferenceTopicRealm");
        }
        else if (clazz.equals(label.LabelEntity.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.responsestatuses.ResponseStatusRealm");
        }
        else if (clazz.equals(app.data.model2.NamedItemRealm.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.publicroles.PublicRoleTypeRealm");
        }
        else if (clazz.equals(app.data.model2.PublicRoleRealm.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.publicroles.PublicRoleRealm");
        }
        else if (clazz.equals(model.Ticket.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.user.UserTicketRealm");
        }
        else if (clazz.equals(model.SocialAuthentication.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.user.SocialAuthenticationRealm");
        }
        else if (clazz.equals(model.User.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.user.PersonRealm");
        }
        else if (clazz.equals(model.Attendee.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.user.UserRealm");
        }
        else if (clazz.equals(model.Label.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.user.TicketAddOnRealm");
        }
        else if (clazz.equals(app.schedule5.EventRealm.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.connection.ConnectionListRealm");
        }
        else if (clazz.equals(photo.PhotoUrls.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.avatarurls.AvatarUrlsRealm");
        }
        else if (clazz.equals(app.country.Country.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.country.CountryRealm");
        }
        else if (clazz.equals(app.invitation2.Invitation.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.me.contact.requests.ContactRequestRealm");
        }
        else if (clazz.equals(scan.ScanRecord.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.me.contact.scans.ContactRealm");
        }
        else if (clazz.equals(app.invitation.InvitationRecord.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.me.contact.appearance.AppearanceContactRequestRealm");
        }
        else if (clazz.equals(conference.models.TimeslotParticipation.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.schedule.timeslot.TimeslotParticipationRealm");
        }
        else if (clazz.equals(conference.models.ConferenceSession.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.schedule.timeslot.ScheduleTimeslotRealm");
        }
        else if (clazz.equals(app.channel.Channel2.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.schedule.track.ScheduleTrackRealm");
        }
        else if (clazz.equals(app.index.IndexSet.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.search.config.entity.SearchConfigRealm");
        }
        else if (clazz.equals(app.index.IndexEntry.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.search.config.entity.SearchIndexRealm");
        }
        else if (clazz.equals(app.models.Exhibitor.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.appearance.AppearanceRealm");
        }
        else if (clazz.equals(app.models.PitchVideo.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.appearance.PitchVideoRealm");
        }
        else if (clazz.equals(app.models.Company.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.appearance.CompanyRealm");
        }
        else if (clazz.equals(app.models.ProfileSection.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.appearance.AppearancePageDataRealm");
        }
        else if (clazz.equals(app.feed.CardAction.class)) {
            // CardAction is updated in place. Both objects are cast to CardAction and cache and
            // flags go through to ActionItemRealmProxy.update, after which the method returns
            // normally.
            ActionItemRealmProxy.update(defaultRealm, (app.feed.CardAction) realmObject, (app.feed.CardAction) newObject, cache, flags);
        }
        else if (clazz.equals(app.feed.ImageBigItem.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.uicomponents.ImageBigUiComponentRealm");
        }
        else if (clazz.equals(app.feed.HeaderCard.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.uicomponents.HeaderUiComponentRealm");
        }
        else if (clazz.equals(app.feed.ImageInfo.class)) {
            // ImageInfo is the second class with an update path, through
            // ImageItemRealmProxy.update with the same argument order.
            ImageItemRealmProxy.update(defaultRealm, (app.feed.ImageInfo) realmObject, (app.feed.ImageInfo) newObject, cache, flags);
        }
        else if (clazz.equals(app.feed.SimpleRowItem.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.uicomponents.SimpleRowUiComponentRealm");
        }
        else if (clazz.equals(app.feed.ImageSmallItem.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.uicomponents.ImageSmallUiComponentRealm");
        }
        else if (clazz.equals(app.feed.AttendanceCard.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.uicomponents.ChatRowUiComponentRealm");
        }
        else if (clazz.equals(app.feed.TitledImageCard.class)) {
            // TitledImageCard is updated through AvatarItemRealmProxy.update. This is the last
            // class in the chain that does not throw.
            AvatarItemRealmProxy.update(defaultRealm, (app.feed.TitledImageCard) realmObject, (app.feed.TitledImageCard) newObject, cache, flags);
        }
        else if (clazz.equals(app.feed.SmallCardItem.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.uicomponents.SmallCardUiComponentRealm");
        }
        else if (clazz.equals(app.feed.GradientBannerItem.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.uicomponents.HorizontalListUiComponentRealm");
        }
        else if (clazz.equals(app.feed.CardWithAvatars.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.uicomponents.CardUiComponentRealm");
        }
        else if (clazz.equals(app.feed.ImageCardItem.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.uicomponents.ImageCardComponentRealm");
        }
        else if (clazz.equals(app.feed.RootViewItem.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.uicomponents.RootUiComponentRealm");
        }
        else if (clazz.equals(chat.block.ChatBlock.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.chatblock.ChatBlockRealm");
        }
        else if (clazz.equals(app.conference.Conference.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.contenttheme.ContentThemeRealm");
        }
        else if (clazz.equals(app.models3.TypedValue2.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.connectionrequeststobesynced.ConnectionRequestToBeSyncedRealm");
        }
        else if (clazz.equals(contacts.ContactList.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.discovery.DiscoveryListRealm");
        }
        else if (clazz.equals(contacts.Contact.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.discovery.DiscoveryItemRealm");
        }
        else if (clazz.equals(connection2.ConnectionEntity.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.connectionlinks.ConnectionLinkRealm");
        }
        else if (clazz.equals(app.model2.Participant.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.chat.ChatUserRealm");
        }
        else if (clazz.equals(app.model2.Conversation.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.chat.ChatChannelRealm");
        }
        else if (clazz.equals(app.model2.Message2.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.chat.ChatMessageRealm");
        }
        else if (clazz.equals(app.model2.ChannelEvent.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.chat.MessageActionRealm");
        }
        else if (clazz.equals(calendar.model.Owner.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.calendarevent.CalendarLocationRealm");
        }
        else if (clazz.equals(calendar.model.Category.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.calendarevent.CalendarSourceRealm");
        }
        else if (clazz.equals(search3.SearchFilter.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.calendarevent.invitation.InvitationRealm");
        }
        else if (clazz.equals(calendar.model.Calendar2.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.calendarevent.AppLinkRealm");
        }
        else if (clazz.equals(calendar.model.Event2.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.calendarevent.CalendarEventRealm");
        }
        else if (clazz.equals(profile.ColorTag.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.tracktype.TrackTypeRealm");
        }
        else if (clazz.equals(app.attendance4.AttendanceRecord.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.connectionrequests.ConnectionRequestRealm");
        }
        else if (clazz.equals(app.storage3.LocalRecord.class)) {
            throw getNotEmbeddedClassException("com.sylebex.core.models.iconfont.IconFontResponseCacheRealm");
        }
        else {
            // A class outside the registry reaches the missing-proxy exception here rather than
            // the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Overrides the base hook with a constant true that does not depend on any class or state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
