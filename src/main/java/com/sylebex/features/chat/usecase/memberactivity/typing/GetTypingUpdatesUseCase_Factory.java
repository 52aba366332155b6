/*
 * Creates GetTypingUpdatesUseCase for Dagger from a ChatControllerContract and a
 * TypingUpdateCache, each read from its own provider when get is called. The factory stores only
 * the two providers; create wraps them, and newInstance calls the constructor directly.
 * TypingUpdateCache_Factory.get builds a new cache on each call. So two use cases share one cache
 * only if the provider given here returns the same cache object both times.
 */
package com.sylebex.features.chat.usecase.memberactivity.typing;

import dagger.internal.Factory;

import com.sylebex.features.chat.ChatControllerContract;
import com.sylebex.features.chat.usecase.memberactivity.cache.TypingUpdateCache;

import javax.inject.Provider;

public final class GetTypingUpdatesUseCase_Factory implements Factory<GetTypingUpdatesUseCase> {
  private final Provider<ChatControllerContract> chatControllerContractProvider;

  private final Provider<TypingUpdateCache> typingUpdateCacheProvider;

  public GetTypingUpdatesUseCase_Factory(
      Provider<ChatControllerContract> chatControllerContractProvider,
      Provider<TypingUpdateCache> typingUpdateCacheProvider) {
    this.chatControllerContractProvider = chatControllerContractProvider;
    this.typingUpdateCacheProvider = typingUpdateCacheProvider;
  }

  @Override
  public GetTypingUpdatesUseCase get() {
    // The controller provider is resolved before the cache provider, matching the order the
    // constructor takes its arguments.
    return newInstance(chatControllerContractProvider.get(), typingUpdateCacheProvider.get());
  }

  public static GetTypingUpdatesUseCase_Factory create(
      Provider<ChatControllerContract> chatControllerContractProvider,
      Provider<TypingUpdateCache> typingUpdateCacheProvider) {
    return new GetTypingUpdatesUseCase_Factory(chatControllerContractProvider, typingUpdateCacheProvider);
  }

  public static GetTypingUpdatesUseCase newInstance(ChatControllerContract chatControllerContract,
      TypingUpdateCache typingUpdateCache) {
    return new GetTypingUpdatesUseCase(chatControllerContract, typingUpdateCache);
  }
}
