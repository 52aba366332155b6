/*
 * Dagger factory that builds a ScheduleTrackFilterItemUseCase from a ScheduleTrackProviderContract
 * and a transformer whose input is a Pair of CurationState and a ScheduleTrack list and whose
 * output is a FilterItem. The static create stores the two providers, and get resolves both on
 * each call and hands them to newInstance, which calls the use case constructor directly.
 */
package app.filter5;

import dagger.internal.Factory;

import com.sylebex.data.filter.item.FilterItem;

import java.util.List;

import models.Transformer;

import javax.inject.Provider;

import kotlin.Pair;

import app.schedule.provider.ScheduleTrackProviderContract;

import schedule.CurationState;

import schedule.ScheduleTrack;

public final class ItemMapperFactory implements Factory<ScheduleTrackFilterItemUseCase> {
    private final Provider<Transformer<Pair<CurationState, List<ScheduleTrack>>, FilterItem>> itemProvider;
    private final Provider<ScheduleTrackProviderContract> mapperProvider;

    /**
     * The track provider comes first, kept in mapperProvider. The transformer from Pair of
     * CurationState and track list to FilterItem comes second, kept in itemProvider.
     */
    public ItemMapperFactory(Provider<ScheduleTrackProviderContract> provider, Provider<Transformer<Pair<CurationState, List<ScheduleTrack>>, FilterItem>> provider2) {
        this.mapperProvider = provider;
        this.itemProvider = provider2;
    }

    public static ItemMapperFactory create(Provider<ScheduleTrackProviderContract> provider, Provider<Transformer<Pair<CurationState, List<ScheduleTrack>>, FilterItem>> provider2) {
        return new ItemMapperFactory(provider, provider2);
    }

    public static ScheduleTrackFilterItemUseCase newInstance(ScheduleTrackProviderContract scheduleTrackProviderContract, Transformer<Pair<CurationState, List<ScheduleTrack>>, FilterItem> transformer) {
        return new ScheduleTrackFilterItemUseCase(scheduleTrackProviderContract, transformer);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ScheduleTrackFilterItemUseCase get() {
        // The track provider comes first and the transformer second. Both arguments are generic in
        // different ways, so swapping them would not compile.
        return newInstance(this.mapperProvider.get(), this.itemProvider.get());
    }
}
