package app.filter5;

import a60.d_2;

import com.sylebex.data.filter.item.FilterItem;

import java.util.List;

import models.Transformer;

import n70.a_2;

import o70.m_2;

import scheduletracks.ScheduleTrackProviderContract;

import schedule.CurationState;

import schedule.ScheduleTrack;

public final class ItemMapperFactory implements d_2<ScheduleTrackFilterItemUseCase> {
    private final a_2<Transformer<m_2<CurationState, List<ScheduleTrack>>, FilterItem>> itemProvider;
    private final a_2<ScheduleTrackProviderContract> mapperProvider;

    /**
     * The track provider comes first, kept in mapperProvider. The transformer from m_2 of
     * CurationState and track list to FilterItem comes second, kept in itemProvider.
     */
    public ItemMapperFactory(a_2<ScheduleTrackProviderContract> provider, a_2<Transformer<m_2<CurationState, List<ScheduleTrack>>, FilterItem>> provider2) {
        this.mapperProvider = provider;
        this.itemProvider = provider2;
    }

    public static ItemMapperFactory create(a_2<ScheduleTrackProviderContract> provider, a_2<Transformer<m_2<CurationState, List<ScheduleTrack>>, FilterItem>> provider2) {
        return new ItemMapperFactory(provider, provider2);
    }

    public static ScheduleTrackFilterItemUseCase newInstance(ScheduleTrackProviderContract scheduleTrackProviderContract, Transformer<m_2<CurationState, List<ScheduleTrack>>, FilterItem> transformer) {
        return new ScheduleTrackFilterItemUseCase(scheduleTrackProviderContract, transformer);
    }

    @Override // a60.d_2, n70.a_2
    public ScheduleTrackFilterItemUseCase get() {
        // The argument order matches the constructor of ScheduleTrackFilterItemUseCase: track
        // provider, then transformer.
        return newInstance(this.mapperProvider.get(), this.itemProvider.get());
    }
}
