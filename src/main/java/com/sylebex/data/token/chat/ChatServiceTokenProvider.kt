/*
 * Supplies chat tokens and token-status updates through ChatTokenProviderContract. Token requests
 * go to a network data source that the injected DataSourceFactory builds. Status updates come from
 * the injected ObservableProvider.
 */
package com.sylebex.data.token.chat

import app.chat5.ChatToken
import app.observe.ObservableProvider
import com.sylebex.data.token.chat.datasource.ChatTokenNetworkDataSource
import com.sylebex.data.token.chat.datasource.TokenStatus
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

internal class ChatServiceTokenProvider constructor(
    private val dataSourceFactory: DataSourceFactory,
    private val tokenStatusObserver: ObservableProvider<TokenStatus>
) : ChatTokenProviderContract {

    /**
     * Built on first access, so the factory runs at most once per provider and never at
     * construction.
     */
    private val chatTokenNetworkDataSource: ChatTokenNetworkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    override fun get(nonce: String?, provider: String?): Flowable<ChatToken> {
        return chatTokenNetworkDataSource.get(
            nonce = nonce,
            provider = provider
        )
    }

    /**
     * LATEST keeps only the newest pending status when a subscriber lags behind.
     */
    override fun getStatus(): Flowable<TokenStatus> {
        return tokenStatusObserver.observable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

}
