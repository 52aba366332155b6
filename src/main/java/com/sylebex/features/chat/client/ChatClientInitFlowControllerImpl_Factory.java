package com.sylebex.features.chat.client;

import a60.d_2;

import com.sylebex.features.chat.token.TokenController;

import iv.NetworkStateController;

import n70.a_2;

/**
 * Builds a ChatClientInitFlowControllerImpl from a TokenController and a NetworkStateController.
 */
public final class ChatClientInitFlowControllerImpl_Factory implements d_2<ChatClientInitFlowControllerImpl> {
    private final a_2<TokenController> tokenControllerProvider;
    private final a_2<NetworkStateController> networkStateControllerProvider;
    
    public ChatClientInitFlowControllerImpl_Factory(a_2<TokenController> tokenControllerProvider,
            a_2<NetworkStateController> networkStateControllerProvider) {
        super();
        this.tokenControllerProvider = tokenControllerProvider;
        this.networkStateControllerProvider = networkStateControllerProvider;
    }

    public static ChatClientInitFlowControllerImpl_Factory create(a_2<TokenController> tokenControllerProvider,
            a_2<NetworkStateController> networkStateControllerProvider) {
        return new ChatClientInitFlowControllerImpl_Factory(tokenControllerProvider, networkStateControllerProvider);
    }

    /**
     * Argument order mirrors the ChatClientInitFlowControllerImpl constructor: token controller
     * first, network state controller second.
     */
    public static ChatClientInitFlowControllerImpl newInstance(TokenController tokenController,
            NetworkStateController networkStateController) {
        return new ChatClientInitFlowControllerImpl(tokenController, networkStateController);
    }
    
    /**
     * Both dependencies are fetched on each call, and a new controller is made every time.
     */
    @java.lang.Override()
    public ChatClientInitFlowControllerImpl get() {
        return newInstance(tokenControllerProvider.get(), networkStateControllerProvider.get());
    }
}
