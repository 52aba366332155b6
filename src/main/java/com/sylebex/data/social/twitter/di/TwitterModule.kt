/*
 * Supplies the Twitter network API, built from the shared Retrofit instance. It also declares
 * which concrete classes stand behind the network data source and the auth repository types.
 */
package com.sylebex.data.social.twitter.di

import auth.twitter.TwitterAuthRepository
import com.sylebex.data.social.twitter.TwitterDataSourceProvider
import com.sylebex.data.social.twitter.datasource.TwitterNetworkDataSource
import com.sylebex.data.social.twitter.datasource.TwitterRetrofitDataSource
import com.sylebex.data.social.twitter.network.TwitterApi
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

class TwitterModule {

    /**
     * Reusable lets Dagger hand out a cached instance instead of calling retrofit.create on every
     * injection.
     */
    @Reusable
    @Provides
    internal fun provideNetworkApi(retrofit: Retrofit): TwitterApi = retrofit.create(TwitterApi::class.java)

    interface Declarations {
        fun provideNetworkDataSource(retrofitDataSource: TwitterRetrofitDataSource): TwitterNetworkDataSource
        fun provideDataSourceProvider(dataSourceProvider: TwitterDataSourceProvider): TwitterAuthRepository

    }

}
