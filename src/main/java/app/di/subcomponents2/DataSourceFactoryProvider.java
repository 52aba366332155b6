/*
 * Dagger factory that turns a MediaDataSourceFactory module, a Context and a DeviceInfo into an
 * ExoPlayer DataSource.Factory. On each call, get() fetches the context and device info from their
 * providers and passes them, with the stored module, to provideDataSourceFactory, which asks the
 * module to build the factory.
 */
package app.di.subcomponents2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import app.deviceinfo.DeviceInfo;


import javax.inject.Provider;

public final class DataSourceFactoryProvider implements Factory<com.google.android.exoplayer2.upstream.DataSource.Factory> {

    /**
     * The module is held directly, not through a provider, so every get() uses this same instance.
     */
    private final MediaDataSourceFactory module;
    private final Provider<Context> contextProvider;
    private final Provider<DeviceInfo> configProvider;

    public DataSourceFactoryProvider(MediaDataSourceFactory module, Provider<Context> context, Provider<DeviceInfo> config) {
        this.module = module;
        this.contextProvider = context;
        this.configProvider = config;
    }

    public static DataSourceFactoryProvider create(MediaDataSourceFactory module, Provider<Context> context, Provider<DeviceInfo> config) {
        return new DataSourceFactoryProvider(module, context, config);
    }

    @Override
    public com.google.android.exoplayer2.upstream.DataSource.Factory get() {
        return provideDataSourceFactory(module, contextProvider.get(), configProvider.get());
    }

    public static  com.google.android.exoplayer2.upstream.DataSource.Factory provideDataSourceFactory(MediaDataSourceFactory module, Context context, DeviceInfo deviceInfo) {
        // checkNotNullFromProvides turns a null from createDataSource into a NullPointerException
        // here, instead of handing null to the player.
        return Preconditions.checkNotNullFromProvides(module.createDataSource(context, deviceInfo));
    }
}
