/*
 * Wires the icon font data layer together. The nested interface pairs each concrete class with the
 * abstraction it is handed out as, and a separate function builds the Retrofit API that the
 * network source calls.
 */
package com.sylebex.data.iconfont

import com.sylebex.data.iconfont.datasource.IconFontDiskDataSource
import com.sylebex.data.iconfont.datasource.IconFontNetworkDataSource
import com.sylebex.data.iconfont.datasource.IconFontRealmDataSource
import com.sylebex.data.iconfont.datasource.IconFontRetrofitDataSource
import com.sylebex.data.iconfont.network.IconFontApi
import app.iconfont.IconFontProviderContract
import retrofit2.Retrofit

class IconFontModule {

    /**
     * Each declaration takes a concrete implementation as its parameter and returns it typed as
     * the abstraction that callers depend on.
     */
    interface Declarations {

        fun provideDataSourceProvider(iconFontDataSourceProvider: IconFontDataSourceProvider): IconFontProviderContract

        fun provideNetworkDataSource(iconFontRetrofitDataSource: IconFontRetrofitDataSource): IconFontNetworkDataSource

        fun provideDiskDataSource(iconFontRealmDataSource: IconFontRealmDataSource): IconFontDiskDataSource

    }

    /**
     * Retrofit builds an implementation of the API interface from its annotated methods.
     */
    internal fun provideNetworkApi(retrofit: Retrofit): IconFontApi {
        return retrofit.create(IconFontApi::class.java)
    }

}
