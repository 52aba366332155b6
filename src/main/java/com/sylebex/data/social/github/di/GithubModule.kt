/*
 * Wires GitHub networking for dependency injection by building the Retrofit-backed GithubApi and
 * declaring which concrete classes stand behind the data-source and repository interfaces.
 */
package com.sylebex.data.social.github.di

import com.sylebex.data.social.github.GithubDataSourceProvider
import com.sylebex.data.social.github.datasource.GithubNetworkDataSource
import com.sylebex.data.social.github.datasource.GithubRetrofitDataSource
import com.sylebex.data.social.github.network.GithubApi
import githubauth.GithubAuthRepository
import retrofit2.Retrofit

class GithubModule {

    //region - dependency-injection: network

    internal fun provideNetworkApi(retrofit: Retrofit): GithubApi = retrofit.create(GithubApi::class.java)

    /**
     * Each method has no body of its own and takes a concrete class, returning the interface that
     * class is exposed as.
     */
    internal interface Declarations {

        fun provideNetworkDataSource(retrofitDataSource: GithubRetrofitDataSource): GithubNetworkDataSource

        fun provideDataSourceProvider(dataSourceProvider: GithubDataSourceProvider): GithubAuthRepository
    }

    //endregion
}
