/*
 * Groups the user wiring. provideMeApi creates the MeApi implementation from Retrofit, and
 * Declarations pairs each concrete user class with the abstract type it is exposed as: the factory
 * as the generic DataSourceFactory and the provider as ProfileRepository.
 */
package com.sylebex.data.user

import app.di.session.ProfileRepository
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.user.datasource.UserDiskDataSource
import com.sylebex.data.user.datasource.UserNetworkDataSource
import com.sylebex.data.user.network.MeApi
import retrofit2.Retrofit

internal class UserModule {

    internal fun provideMeApi(retrofit: Retrofit): MeApi =
        retrofit.create(MeApi::class.java)

    interface Declarations {

        fun provideUserDataSourceFactory(
            factory: UserDataSourceFactory,
        ): DataSourceFactory<UserNetworkDataSource, UserDiskDataSource>

        fun provideUserProviderContract(provider: UserDataSourceProvider): ProfileRepository
    }
}
