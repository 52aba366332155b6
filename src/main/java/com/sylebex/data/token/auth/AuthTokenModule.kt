/*
 * Binds StringStorage to the auth token provider and DataSourceFactory to the preference factory,
 * so token storage resolves to the preference.
 */
package com.sylebex.data.token.auth

import dagger.Binds
import dagger.Module
import dagger.Reusable
import app.storage.StringStorage

@Module
abstract class AuthTokenModule {

    @Reusable
    @Binds
    abstract fun provideAuthTokenProviderContract(provider: AuthTokenDataSourceProvider): StringStorage

    @Reusable
    @Binds
    abstract fun provideAuthTokenDataSourceFactory(dataSourceFactory: AuthTokenDataSourceFactory): DataSourceFactory

}
