/*
 * Dagger module for contact appearance requests that creates the Retrofit API and declares which
 * implementations back the event sync repository and the data source factory contracts.
 */
package com.sylebex.data.me.contacts.appearance

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceDiskDataSource
import com.sylebex.data.me.contacts.appearance.datasource.ContactsAppearanceNetworkDataSource
import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import app.sync3.EventSyncRepository

@Module
class ContactsAppearanceModule {

    /**
     * Maps the provider to the repository contract, and maps the factory to the generic factory
     * type that the provider's constructor takes.
     */
    interface Declarations {

        fun provideContactsAppearanceProviderContract(dataSourceProvider: ContactsAppearanceDataSourceProvider): EventSyncRepository
        fun provideContactsAppearanceDataSourceFactory(dataSourceFactory: ContactsAppearanceDataSourceFactory): DataSourceFactory<ContactsAppearanceNetworkDataSource, ContactsAppearanceDiskDataSource>
    }

    @Provides
    internal fun provideContactsAppearanceApi(retrofit: Retrofit): ContactsAppearanceApi {
        // Built from the injected Retrofit instance and its configuration.
        return retrofit.create(ContactsAppearanceApi::class.java)
    }
}
