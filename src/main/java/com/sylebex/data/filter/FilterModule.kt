/*
 * Declares Dagger bindings that expose each concrete mapper class as a Transformer from its source
 * model to a FilterItem. The outer FilterModule class holds no providers itself. The nested
 * Declarations interface carries the @Binds methods, so it is the module that must be included for
 * these Transformer types to be injectable. Each binding targets a distinct Transformer type, so a
 * consumer asks for that type and receives the matching mapper. The mapper classes themselves must
 * be constructible by Dagger for the bindings to resolve.
 */
package com.sylebex.data.filter

import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.mapper.ConferenceTopicListToFilterItemMapper
import com.sylebex.data.filter.mapper.CountryMultiSelectionFilterItemMapper
import com.sylebex.data.filter.mapper.EventFormatMultiSelectionFilterItemMapper
import com.sylebex.data.filter.mapper.IndustryMultiSelectionFilterItemMapper
import com.sylebex.data.filter.mapper.PublicRoleMultiSelectionFilterItemMapper
import com.sylebex.data.filter.mapper.ScheduleTrackListToFilterItemMapper
import com.sylebex.data.filter.mapper.TrackTypeListToFilterItemMapper

import dagger.Binds
import dagger.Module

import models.Transformer

import app.country2.Country
import app.event.EventFormat
import app.conference.models.Industry
import app.conference.topics2.ConferenceTopic
import app.ui.model.PublicRole
import schedule.CurationState
import schedule.ScheduleTrack
import app.tracks.TrackType

@Module
class FilterModule {

    @Module
    interface Declarations {
        @Binds
        fun provideEventFormatFilterItemMapper(mapper: EventFormatMultiSelectionFilterItemMapper): Transformer<List<EventFormat>, FilterItem>

        @Binds
        fun provideTrackTypeListToFilterItemMapper(mapper: TrackTypeListToFilterItemMapper): Transformer<List<TrackType>, FilterItem>

        /**
         * The input pairs a curation state with the schedule tracks, so the mapper receives both
         * together.
         */
        @Binds
        fun provideScheduleTrackListToFilterItemMapper(mapper: ScheduleTrackListToFilterItemMapper): Transformer<Pair<CurationState, List<ScheduleTrack>>, FilterItem>

        /**
         * Binds the conference-topic list mapper.
         */
        @Binds
        fun provideLocationListToFilterItemMapper(mapper: ConferenceTopicListToFilterItemMapper): Transformer<List<ConferenceTopic>, FilterItem>

        @Binds
        fun provideIndustryFilterItemMapper(mapper: IndustryMultiSelectionFilterItemMapper):
                Transformer<List<Industry>, FilterItem>

        @Binds
        fun providePublicRoleFilterItemMapper(mapper: PublicRoleMultiSelectionFilterItemMapper):
                Transformer<List<PublicRole>, FilterItem>

        @Binds
        fun provideCountryFilterItemMapper(mapper: CountryMultiSelectionFilterItemMapper): Transformer<List<Country>, FilterItem>
    }
}
