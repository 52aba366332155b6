/*
 * Builds the single Gson instance used for JSON and hands it to Retrofit through a
 * GsonConverterFactory. Many model types are imported under aliases, so a name such as
 * CountryRealm or LocationRealm below refers to the class named in its import line. Dates go
 * through GsonDateAdapter, most model types go through their own deserializer, and two generic
 * Realm lists go through private TypeToken subclasses that supply their full generic type. The
 * exclusion strategy is applied last, to the whole instance.
 */
package app.di2

import app.data.model2.PublicRoleRealm
import app.models2.AttendanceRealm
import app.offers.Offer as OfferingRealm
import app.offers.RedeemResponse as RedeemUrlResponse
import app.serialization.AnnotationExclusionStrategy as ExcludeFieldStrategy
import app.topic.TopicSubscription as ConferenceTopicRealm
import app.invitation.InvitationRecord as AppearanceContactRequestRealm
import calendar.model.Event2 as CalendarEventRealm
import com.sylebex.core.models.converter.AppearanceContactRequestDeserializer
import com.sylebex.core.models.converter.AttendancesIdListDeserializer
import com.sylebex.core.models.converter.CalendarEventDeserializer
import com.sylebex.core.models.converter.ConferenceIndustryDeserializer
import com.sylebex.core.models.converter.ConferenceTopicListDeserializer
import com.sylebex.core.models.converter.ContactDeserializer
import com.sylebex.core.models.converter.ContactRequestDeserializer
import com.sylebex.core.models.converter.CountryDeserializer
import com.sylebex.core.models.converter.GsonDateAdapter
import com.sylebex.core.models.converter.IndustryIdDeserializer
import com.sylebex.core.models.converter.InvitationDeserializer
import com.sylebex.core.models.converter.LocationDeserializer
import com.sylebex.core.models.converter.OfferDeserializer
import com.sylebex.core.models.converter.OfferEndpointResponseDeserializer
import com.sylebex.core.models.converter.PublicRoleDeserializer
import com.sylebex.core.models.converter.ScheduleTrackIdDeserializer
import com.sylebex.core.models.converter.TicketAddOnDeserializer
import com.sylebex.core.models.converter.TimeslotParticipationDeserializer
import com.sylebex.core.models.converter.TrackTypeDeserializer
import com.sylebex.data.DateUtils
import com.sylebex.data.search.config.SearchConfigDeserializer
import com.sylebex.video.data.VideoDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import conference.models.TimeslotParticipation as TimeslotParticipationRealm
import scan.ScanRecord as ContactRealm
import app.invitation2.Invitation as ContactRequestRealm
import app.country2.Country as CountryRealm
import dagger.Module
import dagger.Provides
import entities.UserProfile as ConferenceIndustryRealm
import entities.Industry as IndustryRealm
import search3.SearchFilter as InvitationRealm
import io.realm.RealmList
import java.util.Date
import javax.inject.Singleton
import app.connection.entity.ConnectionEntity as LocationRealm
import app.channel.Channel2 as ScheduleTrackRealm
import app.index.IndexSet as SearchConfigRealm
import model.Label as TicketAddOnRealm
import profile.ColorTag as TrackTypeRealm
import app.volume.PlaybackItem as VideoSource

@Module
class GsonModule {

    @Singleton
    @Provides
    fun provideGson(): Gson =
            GsonBuilder()
                    .registerTypeAdapter(Date::class.java, GsonDateAdapter(DateUtils.GSON_DATE_FORMAT))
                    .registerTypeAdapter(CountryRealm::class.java, CountryDeserializer())
                    .registerTypeAdapter(TrackTypeRealm::class.java, TrackTypeDeserializer())
                    .registerTypeAdapter(ScheduleTrackRealm::class.java, ScheduleTrackIdDeserializer())
                    .registerTypeAdapter(ConferenceIndustryRealm::class.java, ConferenceIndustryDeserializer())
                    .registerTypeAdapter(IndustryRealm::class.java, IndustryIdDeserializer())
                    .registerTypeAdapter(TimeslotParticipationRealm::class.java, TimeslotParticipationDeserializer())
                    .registerTypeAdapter(ContactRealm::class.java, ContactDeserializer())
                    .registerTypeAdapter(ContactRequestRealm::class.java, ContactRequestDeserializer())
                    .registerTypeAdapter(AttendancesIdListTypeToken().type, AttendancesIdListDeserializer())
                    .registerTypeAdapter(ConferenceTopicListTypeToken().type, ConferenceTopicListDeserializer())
                    .registerTypeAdapter(TicketAddOnRealm::class.java, TicketAddOnDeserializer())
                    .registerTypeAdapter(PublicRoleRealm::class.java, PublicRoleDeserializer())
                    .registerTypeAdapter(AppearanceContactRequestRealm::class.java, AppearanceContactRequestDeserializer())
                    .registerTypeAdapter(LocationRealm::class.java, LocationDeserializer())
                    .registerTypeAdapter(CalendarEventRealm::class.java, CalendarEventDeserializer())
                    .registerTypeAdapter(InvitationRealm::class.java, InvitationDeserializer())
                    .registerTypeAdapter(SearchConfigRealm::class.java, SearchConfigDeserializer())
                    .registerTypeAdapter(VideoSource::class.java, VideoDeserializer())
                    .registerTypeAdapter(RedeemUrlResponse::class.java, OfferEndpointResponseDeserializer())
                    .registerTypeAdapter(OfferingRealm::class.java, OfferDeserializer())
                    .setExclusionStrategies(ExcludeFieldStrategy())
                    .create()

    /**
     * Wraps the same singleton Gson, so Retrofit bodies get every adapter and the exclusion
     * strategy registered above.
     */
    @Singleton
    @Provides
    fun provideGsonConverter(gson: Gson): retrofit2.converter.gson.GsonConverterFactory =
            retrofit2.converter.gson.GsonConverterFactory.create(gson)

    /**
     * Subclassing TypeToken captures RealmList<AttendanceRealm> as a full parameterized type at
     * runtime, which a plain class literal cannot express because of erasure.
     */
    private class AttendancesIdListTypeToken :
            TypeToken<RealmList<AttendanceRealm>>()

    /**
     * Does the same capture for RealmList<ConferenceTopicRealm>, whose alias stands for
     * TopicSubscription.
     */
    private class ConferenceTopicListTypeToken :
            TypeToken<RealmList<ConferenceTopicRealm>>()


}
