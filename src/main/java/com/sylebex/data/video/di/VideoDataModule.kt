/*
 * Dagger module for the video data layer. The nested Declarations interface binds the concrete
 * providers to their contract types. The outer class builds the two Retrofit API proxies from the
 * injected Retrofit instance.
 */
package com.sylebex.data.video.di

import com.sylebex.data.state.video.VideoStateProviderContractProvider
import com.sylebex.data.video.network.VideoDataSourceProvider
import com.sylebex.data.video.network.live.LiveVideoApi
import com.sylebex.data.video.network.vimeo.VimeoApi

import auth.signing.ContentRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import app.video2.VideoStateStore

import retrofit2.Retrofit

@Module
class VideoDataModule {

    /**
     * Binds methods must be abstract, so they cannot sit in this concrete class beside the
     * Provides methods.
     */
    @Module
    interface Declarations {
        @Binds
        fun bindVideoProviderContract(
                videoDataSourceProvider: VideoDataSourceProvider
        ): ContentRepository

        @Binds
        fun bindVideoStateProviderContract(
                videoStateProviderContractProvider: VideoStateProviderContractProvider
        ): VideoStateStore
    }

    /**
     * These Provides methods are unscoped, so Dagger calls them for each injection and each caller
     * gets a new proxy.
     */
    @Provides
    internal fun provideVimeo(retrofit: Retrofit) : VimeoApi {
        return retrofit.create(VimeoApi::class.java)
    }

    @Provides
    internal fun provideLive(retrofit: Retrofit) : LiveVideoApi {
        return retrofit.create(LiveVideoApi::class.java)
    }
}
