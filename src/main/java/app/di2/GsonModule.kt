package app.di2

import app.data.model2.PublicRoleRealm
import app.models2.AttendanceRealm
import app.offers.OfferingRealm
import app.offers.RedeemUrlResponse
import app.serialization.ExcludeFieldStrategy
import app.topic.ConferenceTopicRealm
import appearance.AppearanceContactRequestRealm
import calendar.model.CalendarEventRealm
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
import conference.models.TimeslotParticipationRealm
import contact.ContactRealm
import contactrequest.ContactRequestRealm
import country.CountryRealm
import dagger.Module
import dagger.Provides
import entities.ConferenceIndustryRealm
import entities.IndustryRealm
import invitation.InvitationRealm
import io.realm.RealmList
import java.util.Date
import javax.inject.Singleton
import location.LocationRealm
import scheduletrack.ScheduleTrackRealm
import searchconfig.SearchConfigRealm
import ticket.TicketAddOnRealm
import tracktype.TrackTypeRealm
import video.VideoSource

@Module
class GsonModule {

    /**
     * One shared Gson for all parsing; each type listed here is decoded by its own deserializer
     * instead of by reflection.
     */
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
     * Built from the singleton Gson above, so it uses the same adapters rather than a fresh Gson.
     */
    @Singleton
    @Provides
    fun provideGsonConverter(gson: Gson): p90.a_2 =
            p90.a_2.f(gson)

    /**
     * Subclassing TypeToken keeps RealmList<AttendanceRealm> as a concrete generic Type at
     * runtime. It is private because only this module registers it.
     */
    private class AttendancesIdListTypeToken :
            TypeToken<RealmList<AttendanceRealm>>()

    /**
     * Captures RealmList<ConferenceTopicRealm> in the same way for its registration.
     */
    private class ConferenceTopicListTypeToken :
            TypeToken<RealmList<ConferenceTopicRealm>>()


}
