/*
 * Declares the binding signatures for the about feature: the provider, the remote-config data
 * source and the converter are each exposed under their interface or generic type.
 */
package com.sylebex.data.about

import app.about.AboutProviderContract
import com.sylebex.data.network.converter.Converter

internal class AboutDataModule {
    interface Declarations {
        fun provideAboutDataProvider(provider: AboutDataSourceProvider): AboutProviderContract
        fun provideAboutDataSourceProvider(dataSource: AboutFirebaseRemoteDataSource): AboutDataSource
        fun provideAboutDataConverter(converter: AboutDataConverter): Converter<String, List<AboutItemData>>
    }
}
