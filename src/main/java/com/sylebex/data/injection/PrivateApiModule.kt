/*
 * Dagger module whose one provider builds an AddressBookApi implementation with Retrofit.create
 * from the injected Retrofit instance.
 */
package com.sylebex.data.injection

import com.sylebex.data.addressbook.AddressBookApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PrivateApiModule {

    @Provides
    fun provideAddressBookApi(retrofit: Retrofit): AddressBookApi {
        return retrofit.create(AddressBookApi::class.java)
    }
}
