/*
 * Creates ScheduleTrackDataSourceProvider objects by wrapping a DataSourceFactory typed on the
 * track network and disk data sources. create stores the single provider, and get takes its
 * current value and hands it to newInstance for the constructor.
 */
package com.sylebex.data.schedule.track;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.schedule.track.datasource.ScheduleTrackDiskDataSource;
import com.sylebex.data.schedule.track.datasource.ScheduleTrackNetworkDataSource;

import javax.inject.Provider;

public final class ScheduleTrackDataSourceProvider_Factory implements Factory<ScheduleTrackDataSourceProvider> {
    /**
     * Both type arguments must match what ScheduleTrackDataSourceProvider's constructor expects:
     * network source first, disk source second.
     */
    private final Provider<DataSourceFactory<ScheduleTrackNetworkDataSource, ScheduleTrackDiskDataSource>> dataSourceFactoryProvider;

    public ScheduleTrackDataSourceProvider_Factory(Provider<DataSourceFactory<ScheduleTrackNetworkDataSource, ScheduleTrackDiskDataSource>> provider) {
        this.dataSourceFactoryProvider = provider;
    }

    @Override
    public ScheduleTrackDataSourceProvider get() {
        // Each call fetches a fresh value from the provider and builds a new
        // ScheduleTrackDataSourceProvider around it.
        return newInstance(this.dataSourceFactoryProvider.get());
    }

    public static ScheduleTrackDataSourceProvider_Factory create(Provider<DataSourceFactory<ScheduleTrackNetworkDataSource, ScheduleTrackDiskDataSource>> provider) {
        return new ScheduleTrackDataSourceProvider_Factory(provider);
    }

    public static ScheduleTrackDataSourceProvider newInstance(DataSourceFactory<ScheduleTrackNetworkDataSource, ScheduleTrackDiskDataSource> dataSourceFactory) {
        return new ScheduleTrackDataSourceProvider(dataSourceFactory);
    }
}
