/*
 * Produces ChatClientInitFlowControllerImpl instances from a TokenController and a
 * NetworkStateController. The constructor and create only keep the two Providers; get asks each
 * for a value at call time and passes them to newInstance, which calls the implementation's
 * constructor. Nothing is cached, so two get() calls yield two controllers, each receiving
 * whatever its Providers return at that moment.
 */
package com.sylebex.features.chat.client;

import dagger.internal.Factory;

import com.sylebex.features.chat.token.TokenController;

import network.NetworkStateController;

import javax.inject.Provider;

public final class ChatClientInitFlowControllerImpl_Factory implements Factory<ChatClientInitFlowControllerImpl> {
    private final Provider<TokenController> tokenControllerProvider;
    private final Provider<NetworkStateController> networkStateControllerProvider;
    
    public ChatClientInitFlowControllerImpl_Factory(Provider<TokenController> tokenControllerProvider,
            Provider<NetworkStateController> networkStateControllerProvider) {
        super();
        this.tokenControllerProvider = tokenControllerProvider;
        this.networkStateControllerProvider = networkStateControllerProvider;
    }

    public static ChatClientInitFlowControllerImpl_Factory create(Provider<TokenController> tokenControllerProvider,
            Provider<NetworkStateController> networkStateControllerProvider) {
        return new ChatClientInitFlowControllerImpl_Factory(tokenControllerProvider, networkStateControllerProvider);
    }

    public static ChatClientInitFlowControllerImpl newInstance(TokenController tokenController,
            NetworkStateController networkStateController) {
        return new ChatClientInitFlowControllerImpl(tokenController, networkStateController);
    }
    
    @java.lang.Override()
    public ChatClientInitFlowControllerImpl get() {
        // The token Provider is called before the network-state Provider, following Java's
        // left-to-right argument order.
        return newInstance(tokenControllerProvider.get(), networkStateControllerProvider.get());
    }
}
