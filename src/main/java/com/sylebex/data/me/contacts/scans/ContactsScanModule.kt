/*
 * Wires the scanned-contacts classes together: the declarations pair each interface with the
 * concrete class that fills it, and the API is built from Retrofit.
 */
package com.sylebex.data.me.contacts.scans

import app.contacts.scan.ContactsScanProviderContract
import com.sylebex.data.me.contacts.scans.datasource.ContactsScanDiskDataSource
import com.sylebex.data.me.contacts.scans.datasource.ContactsScanNetworkDataSource
import com.sylebex.data.me.contacts.scans.datasource.ContactsScanRealmDataSource
import com.sylebex.data.me.contacts.scans.datasource.ContactsScanRetrofitDataSource
import com.sylebex.data.me.contacts.scans.network.ContactsScanApi
import retrofit2.Retrofit

class ContactsScanModule {

    /**
     * Each method takes the concrete class and returns it as its interface, so consumers depend
     * only on the provider contract, the network source type or the disk source type.
     */
    internal interface Declarations {
        fun provideContactsScanProviderContract(provider: ContactsScanDataSourceProvider): ContactsScanProviderContract

        fun provideContactsScanNetworkDataSource(retrofitDataSource: ContactsScanRetrofitDataSource): ContactsScanNetworkDataSource

        fun provideContactsScanDiskDataSource(realmDataSource: ContactsScanRealmDataSource): ContactsScanDiskDataSource
    }

    internal fun provideContactsScanApi(retrofit: Retrofit): ContactsScanApi {
        // Retrofit create builds the implementation from the annotated methods of ContactsScanApi.
        return ContactsScanApi::class.java.let(retrofit::create)
    }
}
