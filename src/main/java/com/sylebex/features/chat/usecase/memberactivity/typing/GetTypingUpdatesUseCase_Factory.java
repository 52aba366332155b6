package com.sylebex.features.chat.usecase.memberactivity.typing;

import a60.d_2;

import com.sylebex.features.chat.ChatControllerContract;
import com.sylebex.features.chat.usecase.memberactivity.cache.TypingUpdateCache;

import n70.a_2;

/**
 * Builds GetTypingUpdatesUseCase from a chat controller and a TypingUpdateCache.
 */
public final class GetTypingUpdatesUseCase_Factory implements d_2<GetTypingUpdatesUseCase> {
  private final a_2<ChatControllerContract> chatControllerContractProvider;

  private final a_2<TypingUpdateCache> typingUpdateCacheProvider;

  public GetTypingUpdatesUseCase_Factory(
      a_2<ChatControllerContract> chatControllerContractProvider,
      a_2<TypingUpdateCache> typingUpdateCacheProvider) {
    this.chatControllerContractProvider = chatControllerContractProvider;
    this.typingUpdateCacheProvider = typingUpdateCacheProvider;
  }

  @Override
  public GetTypingUpdatesUseCase get() {
    // The cache provider is asked on every call. Whether use cases share one cache depends on that
    // provider, not on this factory.
    return newInstance(chatControllerContractProvider.get(), typingUpdateCacheProvider.get());
  }

  public static GetTypingUpdatesUseCase_Factory create(
      a_2<ChatControllerContract> chatControllerContractProvider,
      a_2<TypingUpdateCache> typingUpdateCacheProvider) {
    return new GetTypingUpdatesUseCase_Factory(chatControllerContractProvider, typingUpdateCacheProvider);
  }

  public static GetTypingUpdatesUseCase newInstance(ChatControllerContract chatControllerContract,
      TypingUpdateCache typingUpdateCache) {
    return new GetTypingUpdatesUseCase(chatControllerContract, typingUpdateCache);
  }
}
