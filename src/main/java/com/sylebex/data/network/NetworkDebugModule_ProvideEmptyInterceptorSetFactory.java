/*
 * Provides a Set of Interceptor to Dagger from NetworkDebugModule.provideEmptyInterceptorSet, with
 * the same null check as the other factories here. What the set holds, and whether it can be
 * changed, is left to the module.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

public final class NetworkDebugModule_ProvideEmptyInterceptorSetFactory implements Factory<Set<Interceptor>> {
  private final NetworkDebugModule module;

  public NetworkDebugModule_ProvideEmptyInterceptorSetFactory(NetworkDebugModule module) {
    this.module = module;
  }

  @Override
  public Set<Interceptor> get() {
    return provideEmptyInterceptorSet(module);
  }

  public static NetworkDebugModule_ProvideEmptyInterceptorSetFactory create(
      NetworkDebugModule module) {
    return new NetworkDebugModule_ProvideEmptyInterceptorSetFactory(module);
  }

  public static Set<Interceptor> provideEmptyInterceptorSet(NetworkDebugModule instance) {
    // An empty set passes this check; only null is rejected.
    return Preconditions.checkNotNullFromProvides(instance.provideEmptyInterceptorSet());
  }
}
