/*
 * Dependency-injection setup for content themes. It binds the Retrofit, Realm and Firebase Remote
 * sources to the network, disk and fallback interfaces, and binds ContentThemeDataSourceProvider
 * as the Repository. It also supplies the converter and resolver used for ContentThemeEntity, plus
 * a Retrofit-built API.
 */
package com.sylebex.data.contenttheme.base

import app.conference.Conference as ContentThemeEntity
import app.repository3.Repository
import com.sylebex.data.base.RealmObjectResolver
import com.sylebex.data.contenttheme.ContentThemeDataSourceProvider
import com.sylebex.data.contenttheme.datasource.ContentThemeDiskDataSource
import com.sylebex.data.contenttheme.datasource.ContentThemeFallbackDataSource
import com.sylebex.data.contenttheme.datasource.ContentThemeFirebaseRemoteDataSource
import com.sylebex.data.contenttheme.datasource.ContentThemeNetworkDataSource
import com.sylebex.data.contenttheme.datasource.ContentThemeRealmDataSource
import com.sylebex.data.contenttheme.datasource.ContentThemeResolver
import com.sylebex.data.contenttheme.datasource.ContentThemeRetrofitDataSource
import com.sylebex.data.contenttheme.datasource.converter.ContentThemeConverter
import com.sylebex.data.contenttheme.network.ContentThemeApi
import com.sylebex.data.network.converter.Converter
import retrofit2.Retrofit

class ContentThemeModule {

    interface Declarations {
        /**
         * Each declaration maps a concrete class to the interface that consumers request.
         */
        fun provideContentThemeNetworkDataSource(retrofitDataSource: ContentThemeRetrofitDataSource): ContentThemeNetworkDataSource

        fun provideContentThemeDiskDataSource(realmDataSource: ContentThemeRealmDataSource): ContentThemeDiskDataSource

        fun provideContentThemeFallbackDataSource(firebaseRemoteDataSource: ContentThemeFirebaseRemoteDataSource): ContentThemeFallbackDataSource

        /**
         * Binds the content-theme provider as the Repository implementation.
         */
        fun provideSearchConfigDataSourceProvider(dataSourceProvider: ContentThemeDataSourceProvider): Repository

        /**
         * Binds the converter that parses a raw string into a list of entities.
         */
        fun provideConverter(converter: ContentThemeConverter): Converter<String, List<ContentThemeEntity>>

        /**
         * Binds the resolver that works with Realm objects of the entity type.
         */
        fun provideContentThemeResolver(resolver: ContentThemeResolver): RealmObjectResolver<ContentThemeEntity>

    }

    /**
     * Retrofit creates the implementation from the annotated ContentThemeApi interface; internal
     * keeps the method inside this module.
     */
    internal fun provideNetworkApi(retrofit: Retrofit): ContentThemeApi = retrofit.create(ContentThemeApi::class.java)

}
