/*
 * Creates the search configuration API, the search config and the Algolia client that depends on
 * that config. The Declarations interface maps concrete data-source types to the abstract types
 * they are exposed as. Providing the client requires a config, which comes from the cached data
 * store first and from remote config second.
 */
package com.sylebex.data.search.base

import app.search.config.SearchConfig
import com.sylebex.data.base.DataSourceFactory4
import com.sylebex.data.search.base.datasource.AlgoliaClient
import com.sylebex.data.search.config.SearchConfigDataSourceFactory
import com.sylebex.data.search.config.SearchConfigDataSourceProvider
import com.sylebex.data.search.config.datasource.SearchConfigDiskDataSource
import com.sylebex.data.search.config.datasource.SearchConfigNetworkDataSource
import com.sylebex.data.search.config.datasource.SearchConfigRemoteDataSource
import com.sylebex.data.search.config.network.SearchConfigApi
import repository3.AuthDataStore
import retrofit2.Retrofit

class SearchModule {

	internal fun provideSearchConfigApi(retrofit: Retrofit): SearchConfigApi {
		return retrofit.create(SearchConfigApi::class.java)
	}

	/**
	 * When no stored config exists, the remote fetch is used. If that also returns null, the !!
	 * throws a NullPointerException.
	 */
	internal fun provideSearchConfig(searchConfigProviderContract: AuthDataStore): SearchConfig =
		searchConfigProviderContract.getFirst() ?: searchConfigProviderContract.fetchFromRemoteConfig()!!

	internal fun provideAlgoliaClient(searchConfig: SearchConfig): AlgoliaClient =
		AlgoliaClient.Builder()
			.setSearchConfig(searchConfig)
			.setAppId("YOUR_ALGOLIA_APP_ID")
			.build()

	/**
	 * These members have no bodies. Each one only maps a concrete provider or factory type to the
	 * abstract type it is returned as.
	 */
	internal interface Declarations {

		fun provideSearchConfigDataSourceProvider(searchConfigDataSourceProvider: SearchConfigDataSourceProvider): AuthDataStore

		fun provideScheduleTimeslotsDataSourceFactory(searchConfigDataSourceFactory: SearchConfigDataSourceFactory): DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource>
	}
}
