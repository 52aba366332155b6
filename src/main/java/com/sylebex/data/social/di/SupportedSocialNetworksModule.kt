/*
 * Declares an interface that supplies SupportedSocialNetworksDataSourceProvider wherever a
 * SocialNetworkProvider is required.
 */
package com.sylebex.data.social.di

import com.sylebex.data.social.SupportedSocialNetworksDataSourceProvider
import social2.SocialNetworkProvider

class SupportedSocialNetworksModule {
    interface Declarations {
        fun provideDataSourceProvider(dataSourceProvider: SupportedSocialNetworksDataSourceProvider): SocialNetworkProvider
    }
}
